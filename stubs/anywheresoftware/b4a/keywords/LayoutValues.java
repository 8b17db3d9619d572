/*
 * Stand-in for B4A's LayoutValues (written for this project from its callers): handed to the
 * designer scripts, which do not read it.
 */
package anywheresoftware.b4a.keywords;

public class LayoutValues {
}
