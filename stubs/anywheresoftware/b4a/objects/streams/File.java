// Stand-in for the B4A runtime's File keyword, written from this app's calls: the app's folders
// (DirAssets is the APK's assets, read with the names matched case-insensitively; DirInternal,
// DirRootExternal), Exists/Delete/MakeDir/IsDirectory/Combine/Copy/Size, and OpenInput/OpenOutput with
// their stream wrappers.
package anywheresoftware.b4a.objects.streams;

import android.content.res.AssetManager;
import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class File {
    private static final String ASSETS_DIR = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS_DIR;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().toString();
    }

    public static boolean getExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** The name of the asset that matches fileName ignoring case (each path part), or null. */
    private static String findAsset(String fileName) throws IOException {
        AssetManager am = BA.applicationContext.getAssets();
        String folder = "";
        String found = null;
        for (String part : fileName.split("/")) {
            if (part.length() == 0)
                continue;
            found = null;
            String[] names = am.list(folder);
            if (names != null)
                for (String n : names)
                    if (n.equalsIgnoreCase(part)) {
                        found = folder.length() == 0 ? n : folder + "/" + n;
                        break;
                    }
            if (found == null)
                return null;
            folder = found;
        }
        return found;
    }

    public static boolean Exists(String dir, String fileName) throws IOException {
        if (dir.equals(ASSETS_DIR))
            return findAsset(fileName) != null;
        return new java.io.File(dir, fileName).exists();
    }

    public static boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public static boolean IsDirectory(String dir, String fileName) {
        return new java.io.File(dir, fileName).isDirectory();
    }

    /** The length in bytes of a file (0 when it does not exist). */
    public static long Size(String dir, String fileName) {
        // For DirAssets this stub looks for a file named AssetsDir/fileName on disk, so an asset's
        // size comes back as 0, while B4A's File.Size returns the asset's length.
        return new java.io.File(dir, fileName).length();
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        InputStream in = OpenInput(dirSource, fileSource).getObject();
        try {
            OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0)
                    out.write(buffer, 0, n);
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        if (dir.equals(ASSETS_DIR)) {
            String name = findAsset(fileName);
            if (name == null)
                throw new java.io.FileNotFoundException(fileName);
            w.setObject(BA.applicationContext.getAssets().open(name));
        } else {
            w.setObject(new FileInputStream(new java.io.File(dir, fileName)));
        }
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return w;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Flush() throws IOException {
            getObject().flush();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
