/*
 * Mutable holder for a theme id and a two-level string map, using plain getters and setters. The
 * constructor starts both fields empty rather than null, so a new Theme can be read at once.
 */
package com.lansadex.core.model.appserver.uiBuilder.theme;

import java.util.HashMap;

public class Theme {
    private String themeId;
    /**
     * Outer map of inner key-value string maps; the getter hands back this same map, so callers
     * edit it in place.
     */
    private HashMap<String,HashMap<String,String>> theme;

    public Theme(){
        super();
        themeId = "";
        theme = new HashMap<>();
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public HashMap<String, HashMap<String, String>> getTheme() {
        return theme;
    }

    public void setTheme(HashMap<String, HashMap<String, String>> theme) {
        this.theme = theme;
    }
}
