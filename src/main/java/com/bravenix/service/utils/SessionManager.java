/*
 * Thin wrapper that reads typed values from a SharedPreferences object and writes through an
 * editor, both supplied by the caller; every setter puts one value and commits at once.
 */
package com.bravenix.service.utils;

import android.content.SharedPreferences;

/*
 Class to perform particular function for session
 */
public class SessionManager {
    private SharedPreferences objPreferences;
    private SharedPreferences.Editor objEditor;


    /**
     * Writes only show up in later reads if objEditor was obtained from appPreference.
     */
    public SessionManager(SharedPreferences appPreference, SharedPreferences.Editor objEditor) {
        this.objPreferences = appPreference;
        this.objEditor = objEditor;
    }

    /*
     Clearing Preference Data
     */
    public void clearSession() {
        // Removes every key in these preferences, not only keys set through this class.
        objEditor.clear();
        objEditor.commit();
    }

    public boolean getBooleanDetail(String key) {
        // Missing keys read as false here, 0 in getIntDetail and an empty string in
        // getStringDetail.
        return objPreferences.getBoolean(key, false);
    }

    public int getIntDetail(String key) {
        return objPreferences.getInt(key, 0);
    }

    public String getStringDetail(String key) {
        return objPreferences.getString(key, "");
    }

    public void setBooleanDetail(String key, Boolean value) {
        objEditor.putBoolean(key, value);
        objEditor.commit();
    }

    public void setIntDetail(String key, int value) {
        objEditor.putInt(key, value);
        objEditor.commit();
    }

    public void setStringDetail(String key, String value) {
        objEditor.putString(key, value);
        objEditor.commit();
    }

}
