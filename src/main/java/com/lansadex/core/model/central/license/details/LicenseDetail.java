/*
 * Jackson-mapped holder for license configurations, kept both as a flat list and as lists grouped
 * under a key. The two collections are set separately, so nothing keeps them in step. Both start
 * null until setDefault or a setter runs.
 */
package com.lansadex.core.model.central.license.details;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LicenseDetail {
    private List<LicenseConfig> license;
    private HashMap<String,List<LicenseConfig>> licenseMap; // key : serverType

    /**
     * Gives both collections fresh empty instances so callers can add without null checks; it
     * replaces, and drops, anything already held.
     */
    public void setDefault() {
        this.license = new ArrayList<>();
        this.licenseMap = new HashMap<>();
    }

    public HashMap<String, List<LicenseConfig>> getLicenseMap() {
        return licenseMap;
    }

    public void setLicenseMap(HashMap<String, List<LicenseConfig>> licenseMap) {
        this.licenseMap = licenseMap;
    }

    public List<LicenseConfig> getLicense() {
        return license;
    }

    public void setLicense(List<LicenseConfig> license) {
        this.license = license;
    }
}
