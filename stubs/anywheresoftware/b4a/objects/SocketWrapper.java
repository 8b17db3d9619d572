/*
 * Stand-in for B4A's SocketWrapper and ServerSocketWrapper (written for this project from its
 * callers): the app only constructs them.
 */
package anywheresoftware.b4a.objects;

public class SocketWrapper {
    public static class ServerSocketWrapper {
    }
}
