/*
 * Jackson-readable holder for two lists of Theme objects, defaults and user themes, ignoring
 * unknown JSON properties; both lists stay null on a new instance until setDefault or the setters
 * run.
 */
package com.lansadex.core.model.central.theme;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lansadex.core.model.appserver.uiBuilder.theme.Theme;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserThemes {

       List<Theme> defaultThemes;
       List<Theme> userThemes;

    /**
     * Replaces both lists with new empty ArrayLists, dropping any themes already held.
     */
    public void setDefault(){

        defaultThemes = new ArrayList<>();
        this.userThemes = new ArrayList<>();
    }

    public List<Theme> getDefaultThemes() {
        return defaultThemes;
    }

    public void setDefaultThemes(List<Theme> defaultThemes) {
        this.defaultThemes = defaultThemes;
    }

    public List<Theme> getUserThemes() {
        return userThemes;
    }

    public void setUserThemes(List<Theme> userThemes) {
        this.userThemes = userThemes;
    }
}
