/*
 * Stand-in for the AHLocale library (written for this project from its callers): the device's
 * current locale.
 */
package de.amberhome.locale;

import anywheresoftware.b4a.BA;

import java.util.Locale;

public class AHLocale {
    private Locale locale;

    public void Initialize() {
        locale = BA.applicationContext.getResources().getConfiguration().getLocales().get(0);
    }

    public String getLanguage() {
        return locale.getLanguage();
    }
}
