/*
 * Links a plugin and one of its versions to a project path and to the text of the last POM build
 * time. The constructor sets every field to an empty string, so a getter returns null only if its
 * setter was given null.
 */
package com.lansadex.core.model.appserver.dataConsole.plugin;

public class MvnBuild {
    private String mvnId;
    private String pluginId;
    private String pluginVersionId;
    /**
     * Kept as text, not as a time type; its format is whatever the caller stores.
     */
    private String lastPomBuildAt;
    private String projectPath;

    public MvnBuild(){
        this.mvnId = "";
        this.pluginId = "";
        this.pluginVersionId = "";
        this.lastPomBuildAt = "";
        this.projectPath = "";
    }

    public String getMvnId() {
        return mvnId;
    }

    public void setMvnId(String mvnId) {
        this.mvnId = mvnId;
    }

    public String getPluginId() {
        return pluginId;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public String getPluginVersionId() {
        return pluginVersionId;
    }

    public void setPluginVersionId(String pluginVersionId) {
        this.pluginVersionId = pluginVersionId;
    }

    public String getLastPomBuildAt() {
        return lastPomBuildAt;
    }

    public void setLastPomBuildAt(String lastPomBuildAt) {
        this.lastPomBuildAt = lastPomBuildAt;
    }

    public String getProjectPath() {
        return projectPath;
    }

    public void setProjectPath(String projectPath) {
        this.projectPath = projectPath;
    }
}
