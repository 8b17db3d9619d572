/*
 * Stand-in for B4A's RuntimePermissions (written for this project from its callers): the app only constructs it.
 */
package anywheresoftware.b4a.objects;

public class RuntimePermissions {
}
