/*
 * Jackson-bound triple of a source attribute, a direction and a target attribute; unknown JSON
 * properties are ignored on read.
 */
package com.lansadex.core.model.appserver.dataConsole.consolidation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PropertyMapping {
    private String sourceAttribute;
    private String direction;
    private String targetAttribute;

    /**
     * All three fields are null after construction; setDefault sets each one to an empty string,
     * and the setters accept any value, null included.
     */
    public void setDefault(){
        this.sourceAttribute= "";
        this.direction= "";
        this.targetAttribute= "";
    }

    public String getSourceAttribute() {
        return sourceAttribute;
    }

    public void setSourceAttribute(String sourceAttribute) {
        this.sourceAttribute = sourceAttribute;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getTargetAttribute() {
        return targetAttribute;
    }

    public void setTargetAttribute(String targetAttribute) {
        this.targetAttribute = targetAttribute;
    }
}
