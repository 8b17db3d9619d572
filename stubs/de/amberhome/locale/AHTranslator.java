/*
 * Stand-in for the AHTranslator library (written for this project from its callers): texts
 * translated through the file <FileName>_<language>.lng, read as File.ReadMap reads a map
 * ("text=translation" lines). A language with no file leaves texts as they are.
 */
package de.amberhome.locale;

import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class AHTranslator {
    private Map translations;

    public void Initialize2(String dir, String fileName, String language) throws Exception {
        String file = fileName + "_" + language + ".lng";
        translations = File.Exists(dir, file) ? File.ReadMap(dir, file) : null;
    }

    public String GetText(String text) {
        Object translated = translations == null ? null : translations.Get(text);
        return translated == null ? text : (String) translated;
    }
}
