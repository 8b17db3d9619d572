/*
 * Stand-in for B4A's Serial and BluetoothAdmin (written for this project from its callers): the app
 * only constructs them.
 */
package anywheresoftware.b4a.objects;

public class Serial {
    public static class BluetoothAdmin {
    }
}
