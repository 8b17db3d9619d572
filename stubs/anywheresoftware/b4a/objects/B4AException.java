/*
 * Stand-in for B4A's B4AException (written for this project from its callers): wraps an exception.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
}
