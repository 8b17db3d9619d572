/*
 * Stand-in for the Reflection library (written for this project from its callers): reads a static
 * field by class and field name.
 */
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }
}
