/*
 * Stand-in for B4A's AsyncStreams (written for this project from its callers): the app only
 * constructs it.
 */
package anywheresoftware.b4a.randomaccessfile;

public class AsyncStreams {
}
