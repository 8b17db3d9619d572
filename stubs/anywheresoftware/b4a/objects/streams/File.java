/*
 * Stand-in for B4A's File (written for this project from its callers): the app's files folder, its
 * packaged assets, and maps written as text, a "key=value" line each.
 */
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class File {
    /** The name that stands for the packaged assets. */
    private static final String ASSETS = "AssetsDir";

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirAssets() {
        return ASSETS;
    }

    public static boolean Exists(String dir, String fileName) throws IOException {
        if (!dir.equals(ASSETS))
            return new java.io.File(dir, fileName).exists();
        for (String name : BA.applicationContext.getAssets().list(""))
            if (name.equals(fileName))
                return true;
        return false;
    }

    private static InputStream OpenInput(String dir, String fileName) throws IOException {
        return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
    }

    /** Replaces the file with every entry of the map, a "key=value" line each. */
    public static void WriteMap(String dir, String fileName, Map map) throws IOException {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), StandardCharsets.UTF_8)) {
            for (java.util.Map.Entry<Object, Object> entry : map.getObject().entrySet())
                writer.write(entry.getKey() + "=" + entry.getValue() + "\n");
        }
    }

    /** Reads a file written by WriteMap; the values are Strings, in the order written. */
    public static Map ReadMap(String dir, String fileName) throws IOException {
        Map map = new Map();
        map.Initialize();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int split = line.indexOf('=');
                if (split > 0)
                    map.Put(line.substring(0, split), line.substring(split + 1));
            }
        }
        return map;
    }
}
