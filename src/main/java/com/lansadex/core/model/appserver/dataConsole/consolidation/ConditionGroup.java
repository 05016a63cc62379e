/*
 * Jackson-bound model that pairs a dmcId with a list of Condition entries; unknown JSON properties
 * are ignored on read.
 */
package com.lansadex.core.model.appserver.dataConsole.consolidation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ConditionGroup {
    private String dmcId;
    private List<Condition> condition;

    /**
     * Both fields stay null after construction until setDefault or a setter runs; setDefault gives
     * an empty id and a fresh empty list.
     */
    public void setDefault(){
        this.dmcId = "";
        this.condition = new ArrayList<>();
    }

    public String getDmcId() {
        return dmcId;
    }

    public void setDmcId(String dmcId) {
        this.dmcId = dmcId;
    }

    public List<Condition> getCondition() {
        return condition;
    }

    public void setCondition(List<Condition> condition) {
        this.condition = condition;
    }
}
