package com.lansadex.core.model.appserver.dataConsole.consolidation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The linking graph's edges. The list is untyped, so edges read with Gson arrive as LinkedTreeMap
 * and are turned into Edge where they are used.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Linking {
    private List<Object> edge = new ArrayList<>();

    public List<Object> getEdge() {
        return edge;
    }

    public void setEdge(List<Object> edge) {
        this.edge = edge;
    }
}
