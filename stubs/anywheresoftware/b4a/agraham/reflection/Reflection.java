// Stand-in for the B4A Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection),
// written from this app's calls: java.lang.reflect calls on Target (the default Locale's language,
// a random UUID, a window's keep-screen-on flag, a label's single-line ellipsis).
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /** The activity of the BA (or the activity the process BA last showed). */
    public Object GetActivity(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a == null ? null : a.activity;
    }

    /** Calls the static method of className; types are the parameter class names (null: none). */
    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?> c = Class.forName(className);
        return invoke(c.getMethod(method, classes(types)), null, args);
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(findMethod(target().getClass(), method, new Class<?>[0]), target(), null);
    }

    /** Calls the one-parameter method of Target; the argument is given as text and read as the type. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> c = classFor(type);
        return invoke(findMethod(target().getClass(), method, new Class<?>[]{c}), target(), new Object[]{fromString(arg, c)});
    }

    private Object target() {
        return Target instanceof ObjectWrapper ? ((ObjectWrapper<?>) Target).getObject() : Target;
    }

    private static Method findMethod(Class<?> c, String name, Class<?>[] params) throws NoSuchMethodException {
        try {
            return c.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            for (Class<?> k = c; k != null; k = k.getSuperclass()) {
                try {
                    Method m = k.getDeclaredMethod(name, params);
                    m.setAccessible(true);
                    return m;
                } catch (NoSuchMethodException ignored) {
                }
            }
            throw e;
        }
    }

    private static Object invoke(Method m, Object target, Object[] args) throws Exception {
        try {
            return m.invoke(target, args == null ? new Object[0] : args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Exception)
                throw (Exception) t;
            throw e;
        }
    }

    private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
        if (types == null)
            return new Class<?>[0];
        Class<?>[] r = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            r[i] = classFor(types[i]);
        return r;
    }

    /** "java.lang.int" and the like name the primitive types. */
    private static Class<?> classFor(String type) throws ClassNotFoundException {
        switch (type) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.byte": return byte.class;
            case "java.lang.short": return short.class;
            case "java.lang.char": return char.class;
            default: return Class.forName(type);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromString(String s, Class<?> c) {
        if (c == int.class) return (int) Double.parseDouble(s);
        if (c == long.class) return (long) Double.parseDouble(s);
        if (c == float.class) return Float.parseFloat(s);
        if (c == double.class) return Double.parseDouble(s);
        if (c == short.class) return (short) Double.parseDouble(s);
        if (c == byte.class) return (byte) Double.parseDouble(s);
        if (c == boolean.class) return Boolean.parseBoolean(s);
        if (c == char.class) return s.charAt(0);
        if (c.isEnum()) return Enum.valueOf((Class<? extends Enum>) c, s);
        return s;
    }
}
