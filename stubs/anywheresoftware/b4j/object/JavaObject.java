/*
 * Stand-in for the JavaObject library (written for this project from its callers): reaches a class
 * or object by name and runs its methods by name and arguments.
 */
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the current activity, else the service, else the context of the BA. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.service != null ? ba.service : ba.context);
        return this;
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    /** Runs the method of that name whose parameters take the arguments; static on a class. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] params = args == null ? new Object[0] : args;
        boolean isClass = getObject() instanceof Class;
        Class<?> cls = isClass ? (Class<?>) getObject() : getObject().getClass();
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(name) && accepts(m.getParameterTypes(), params))
                return m.invoke(isClass ? null : getObject(), params);
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    private static boolean accepts(Class<?>[] types, Object[] params) {
        if (types.length != params.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            if (params[i] != null && !MethodType.methodType(types[i]).wrap().returnType().isInstance(params[i]))
                return false;
        }
        return true;
    }
}
