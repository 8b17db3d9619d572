/*
 * Stand-in for B4A's List (written for this project from its callers): the app only constructs it.
 */
package anywheresoftware.b4a.objects.collections;

public class List {
}
