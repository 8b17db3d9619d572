/*
 * Stand-in for B4A's IntentWrapper (written for this project from its callers): wraps an Intent.
 */
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
