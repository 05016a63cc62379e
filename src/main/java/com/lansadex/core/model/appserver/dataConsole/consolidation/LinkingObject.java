/*
 * Jackson-bound model of a link between a source class and a target class. Each side carries the
 * same set of parts: a ClassInfo, a field list, a selected field name, a DynamicConfig and a list
 * of conditions. Every field starts non-null, so JSON that omits a key leaves the initial value in
 * place, and unknown keys are ignored.
 */
package com.lansadex.core.model.appserver.dataConsole.consolidation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkingObject {

    private String linkingObjectId = "";
    private String nodeId ="";
    private String name ="";
    /**
     * Each side gets its own ClassInfo instance, so the source and target never share one object
     * unless a setter makes them.
     */
    private ClassInfo sourceClass = new ClassInfo();
    private ClassInfo targetClass =new ClassInfo();

    /**
     * The field lists start empty; their getters return the live list, so a caller that adds to it
     * changes this object.
     */
    private List<Field> sourceClassFields =new ArrayList<>();
    private List<Field> targetClassFields = new ArrayList<>();

    /**
     * The selected field names are kept as plain strings, separate from the Field lists; nothing
     * here checks that they match an entry in them.
     */
    private String targetClassSelectedField ="";
    private String sourceClassSelectedField ="";

    /**
     * These start from DynamicConfig's constructor, so they hold keyTransform "default" and
     * keyMethod "concat", not the empty values that DynamicConfig.setDefault would give.
     */
    private DynamicConfig sourceDynamic = new DynamicConfig();
    private DynamicConfig targetDynamic = new DynamicConfig();

    /**
     * The source and target conditions are separate lists, filled independently.
     */
    private List<Condition> sourceConditions = new ArrayList<>();
    private List<Condition> targetConditions = new ArrayList<>();

    // Getters and Setters
    public String getLinkingObjectId() {
        return linkingObjectId;
    }

    public void setLinkingObjectId(String linkingObjectId) {
        this.linkingObjectId = linkingObjectId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ClassInfo getSourceClass() {
        return sourceClass;
    }

    /**
     * Setters store the given reference directly, so passing null replaces the non-null default.
     */
    public void setSourceClass(ClassInfo sourceClass) {
        this.sourceClass = sourceClass;
    }

    public ClassInfo getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(ClassInfo targetClass) {
        this.targetClass = targetClass;
    }

    public List<Field> getSourceClassFields() {
        return sourceClassFields;
    }

    public void setSourceClassFields(List<Field> sourceClassFields) {
        this.sourceClassFields = sourceClassFields;
    }

    public List<Field> getTargetClassFields() {
        return targetClassFields;
    }

    public void setTargetClassFields(List<Field> targetClassFields) {
        this.targetClassFields = targetClassFields;
    }

    public String getTargetClassSelectedField() {
        return targetClassSelectedField;
    }

    public void setTargetClassSelectedField(String targetClassSelectedField) {
        this.targetClassSelectedField = targetClassSelectedField;
    }

    public String getSourceClassSelectedField() {
        return sourceClassSelectedField;
    }

    public void setSourceClassSelectedField(String sourceClassSelectedField) {
        this.sourceClassSelectedField = sourceClassSelectedField;
    }

    public DynamicConfig getSourceDynamic() {
        return sourceDynamic;
    }

    public void setSourceDynamic(DynamicConfig sourceDynamic) {
        this.sourceDynamic = sourceDynamic;
    }

    public DynamicConfig getTargetDynamic() {
        return targetDynamic;
    }

    public void setTargetDynamic(DynamicConfig targetDynamic) {
        this.targetDynamic = targetDynamic;
    }

    public List<Condition> getSourceConditions() {
        return sourceConditions;
    }

    public void setSourceConditions(List<Condition> sourceConditions) {
        this.sourceConditions = sourceConditions;
    }

    public List<Condition> getTargetConditions() {
        return targetConditions;
    }

    public void setTargetConditions(List<Condition> targetConditions) {
        this.targetConditions = targetConditions;
    }

    /**
     * Nested entry for one field in either side's list. It has no ignoreUnknown annotation of its
     * own, and all three strings start null.
     */
    public static class Field {

        private String attributeId;
        private String dmcId;

        private String name;

        // Getters and Setters
        public String getAttributeId() {
            return attributeId;
        }

        public void setAttributeId(String attributeId) {
            this.attributeId = attributeId;
        }

        public String getDmcId() {
            return dmcId;
        }

        public void setDmcId(String dmcId) {
            this.dmcId = dmcId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
