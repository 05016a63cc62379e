/*
 * Jackson-bound settings for building a key, with a selected flag, key text, a java string, a
 * transform name, a method name and the fields to concatenate; unknown JSON properties are
 * ignored.
 */
package com.lansadex.core.model.appserver.dataConsole.consolidation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamicConfig {
    private boolean selected = false;
    private String key = "";
    private String java = "";
    private String keyTransform = "default";
    private String keyMethod = "concat";
    /**
     * Unlike the other fields, concatFields has no initializer and stays null until setDefault or
     * a setter assigns it.
     */
    private List<ConcatField> concatFields;

    /**
     * setDefault is not the same as the initial state: it clears keyTransform and keyMethod to
     * empty strings, while a fresh object holds "default" and "concat", and it gives concatFields
     * an empty list.
     */
    public void setDefault() {
        this.selected = false;
        this.key = "";
        this.java = "";
        this.keyTransform = "";
        this.keyMethod = "";
        this.concatFields = new ArrayList<>();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getJava() {
        return java;
    }

    public void setJava(String java) {
        this.java = java;
    }

    public String getKeyTransform() {
        return keyTransform;
    }

    public void setKeyTransform(String keyTransform) {
        this.keyTransform = keyTransform;
    }

    public String getKeyMethod() {
        return keyMethod;
    }

    public void setKeyMethod(String keyMethod) {
        this.keyMethod = keyMethod;
    }

    public List<ConcatField> getConcatFields() {
        return concatFields;
    }

    public void setConcatFields(List<ConcatField> concatFields) {
        this.concatFields = concatFields;
    }

}
