/*
 * Jackson-mapped link between a plugin and a user, holding both ids, the username, a creation time
 * string, a type and the plugin object itself. Calling setDefault fills every String field with an
 * empty string. Unknown JSON properties are ignored during deserialization.
 */
package com.lansadex.core.model.central.plugin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PluginUser {
    private String pluginUserId;
    private String pluginId;
    private String username;
    private String userId;
    private String createdAt;
    private String type;
    /**
     * Not touched by setDefault, so it stays null until setPlugin runs or the JSON supplies it.
     */
    private Plugin plugin;

    /**
     * Resets all six String fields to empty strings; the plugin reference is left as it was.
     */
    public void setDefault() {
        this.pluginUserId = "";
        this.pluginId = "";
        this.username = "";
        this.createdAt = "";
        this.type = "";
        this.userId = "";
    }

    public String getType() {
        return type;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public void setPlugin(Plugin plugin) {
        this.plugin = plugin;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPluginUserId() {
        return pluginUserId;
    }

    public void setPluginUserId(String pluginUserId) {
        this.pluginUserId = pluginUserId;
    }

    public String getPluginId() {
        return pluginId;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
