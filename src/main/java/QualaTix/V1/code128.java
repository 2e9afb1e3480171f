/*
 * Keeps no state: _process_globals just returns an empty string, and getObject always throws,
 * since a code module has no object to return.
 */
package QualaTix.V1;

/**
 * Code module of the barcode family. The app only runs its _process_globals (main's
 * initializeProcessGlobals); it has no process globals and no draw function is called.
 */
public class code128 {
private static code128 mostCurrent = new code128();
public anywheresoftware.b4a.keywords.Common __c = null;
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
}
