/*
 * Plain bean that RunPlugin gets from CoreUtilities.getPluginDetailByFolder and hands to
 * CoreUtilities.executePlugin; each getter returns what its setter last stored, with no checks,
 * defaults or copying, so a field the scan skips reaches execution as null.
 */
package com.lansadex.core.model.framework.common;

/**
 * What a plugin scan finds in a plugin folder: class names as strings, the plugin type and the
 * values of its detail annotation. Every field is null until the scan sets it.
 */
public class PluginDetails {
    /**
     * name, description and version carry the detail annotation's values, e.g. Warehouse, its
     * description and 1.0 for WarehouseConnection.
     */
    private String name;
    private String description;
    private String version;
    private String connection;
    private String type;
    private String path;
    /**
     * These three hold class names as plain strings rather than Class objects, so whoever runs the
     * plugin must load them, and a wrong name fails only at load time.
     */
    private String mainClass;
    private String configClass;
    private String dynamicClass;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getConnection() {
        return connection;
    }

    public void setConnection(String connection) {
        this.connection = connection;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMainClass() {
        return mainClass;
    }

    public void setMainClass(String mainClass) {
        this.mainClass = mainClass;
    }

    public String getConfigClass() {
        return configClass;
    }

    public void setConfigClass(String configClass) {
        this.configClass = configClass;
    }

    public String getDynamicClass() {
        return dynamicClass;
    }

    public void setDynamicClass(String dynamicClass) {
        this.dynamicClass = dynamicClass;
    }
}
