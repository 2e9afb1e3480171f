// Stand-in for the B4A JavaObject library (anywheresoftware.b4j.object.JavaObject), written from
// this app's calls: calls a public method of the wrapped object by name (mod1 asks a label for
// getLineCount).
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Calls the public method with that name whose parameters take params. */
    public Object RunMethod(String method, Object[] params) throws Exception {
        if (params == null)
            params = new Object[0];
        Object o = getObject();
        for (Method m : o.getClass().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterTypes().length != params.length)
                continue;
            if (!accepts(m.getParameterTypes(), params))
                continue;
            try {
                return m.invoke(o, params);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof Exception)
                    throw (Exception) t;
                throw e;
            }
        }
        throw new NoSuchMethodException(o.getClass().getName() + "." + method);
    }

    private static boolean accepts(Class<?>[] types, Object[] params) {
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object p = params[i];
            if (p == null) {
                if (t.isPrimitive())
                    return false;
                continue;
            }
            if (t.isPrimitive())
                t = boxed(t);
            if (!t.isInstance(p))
                return false;
        }
        return true;
    }

    private static Class<?> boxed(Class<?> t) {
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == boolean.class) return Boolean.class;
        if (t == float.class) return Float.class;
        if (t == double.class) return Double.class;
        if (t == byte.class) return Byte.class;
        if (t == short.class) return Short.class;
        return Character.class;
    }
}
