/*
 * Jackson bean pairing a version string with its update time, also kept as a string; the
 * no-argument constructor and setters let Jackson fill it, while the two-argument constructor
 * builds one directly.
 */
package com.lansadex.core.model.central.stage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StageVersion {
    private String version;
    private String updatedAt;

    public StageVersion() {
    }

    public StageVersion(String version, String updatedAt) {
        this.version = version;
        this.updatedAt = updatedAt;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
