/*
 * Jackson-mapped settings for one server type within a stage: an auto-scale flag and the licenses
 * attached to it. Both the licenses setter and setDefault keep the list non-null.
 */
package com.lansadex.core.model.central.stage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerStageConfig {
    private boolean autoScale;
    private List<ServerStageLicense> licenses;

    public void setDefault() {
        this.autoScale = false;
        this.licenses = new ArrayList<>();
    }

    public ServerStageConfig() {
    }

    public boolean isAutoScale() {
        return autoScale;
    }

    public void setAutoScale(boolean autoScale) {
        this.autoScale = autoScale;
    }

    public List<ServerStageLicense> getLicenses() {
        return licenses;
    }

    public void setLicenses(List<ServerStageLicense> licenses) {
        // Maps null to a new empty list, so Jackson input with an explicit null or a direct null
        // call still leaves getLicenses() usable.
        this.licenses = (licenses!=null)? licenses : new ArrayList<>();
    }
}
