/*
 * Bean for one name, value and type triple of a document; value is an untyped Object that readers
 * must cast, and attribute is filled in later, never by either constructor.
 */
package com.lansadex.core.model.index;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lansadex.core.model.appserver.dataConsole.dmc.Attribute;

/**
 * One named value of a Document. attribute is null until IndexUtil.cleanDocument matches the name
 * to an attribute of the Dmc.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Meta {
    private String name;
    private Object value;
    private String type;
    private Attribute attribute;

    public Meta() {
    }

    /**
     * Leaves attribute null; only setAttribute fills it, so code reading a fresh Meta must handle
     * a null attribute.
     */
    public Meta(String name, Object value, String type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Attribute getAttribute() {
        return attribute;
    }

    public void setAttribute(Attribute attribute) {
        this.attribute = attribute;
    }
}
