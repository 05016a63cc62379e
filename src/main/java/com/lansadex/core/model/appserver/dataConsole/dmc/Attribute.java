/*
 * Holds the settings of one attribute, the element type of a Dmc's attribute list and attribute
 * map, as a mutable bean with one getter and one setter per field. Every field except value has an
 * initializer. An instance built by the no-arg constructor, or by Jackson from JSON that omits a
 * property, keeps those defaults: empty strings, false flags, a boost of 1.0, a decimal format of
 * "#.00" and propertyStatus true. No method checks fields or links them to one another, and each
 * setter overwrites its field with the argument as given, null included.
 */
package com.lansadex.core.model.appserver.dataConsole.dmc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching field or setter instead of failing, so
 * payloads may carry extra keys without breaking deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Attribute {
    /**
     * attributeId identifies this attribute, while dmcId names the owning Dmc only as a plain
     * string; no reference to the Dmc object itself is kept here.
     */
    private String attributeId = "";
    private String dmcId =  "";
    private String name =  "";
    private boolean primaryKey = false;
    /**
     * foreignKeyDmcName and foreignKeyAttributeName are set independently of this flag, and
     * nothing here clears them when it is false or requires them when it is true.
     */
    private boolean foreignKey = false;
    private String foreignKeyDmcName = "";
    private String foreignKeyAttributeName = "";
    private String dataType =  "";
    private String semanticType =  "";
    private String defaultValue =  "";
    private boolean index = false;
    private boolean filter = false;
    private boolean searchable = false;
    private boolean searchableWithPrefix = false;
    /**
     * multiValued and multiValuedWithUnique are separate flags, so setting the second leaves the
     * first unchanged.
     */
    private boolean multiValued = false;
    private boolean multiValuedWithUnique = false;
    private String comment =  "";
    private boolean storeTermVectors = false;
    /**
     * Boost starts at 1.0f, unlike the other primitive fields, which start at false. setBoost
     * accepts any float, including zero, negative values or NaN.
     */
    private float boost =  1.0f;
    /**
     * Typed as Object so it can hold a value of any type. It has no default, unlike the other
     * reference fields, so it is null until setValue is called.
     */
    private Object value;
    /**
     * Pattern text that defaults to "#.00"; it is stored as a string and is not parsed or
     * validated here.
     */
    private String decimalFormat = "#.00";
    private String inputFormat =  "";
    private String outputFormat =  "";
    /**
     * The only flag that defaults to true, so JSON without this key yields true, while every other
     * missing flag yields false.
     */
    private boolean propertyStatus =  true;
    private boolean exactSearchable = false;
    private boolean extractSpellCheckNgram = false;
    private boolean extractPhoneticForms = false;
    private boolean extractNamedEntities = false;
    private boolean extractRelatedTerms = false;
    private boolean tempCheck = false;
    private String fieldMapping =  "";
    /**
     * The three suggester flags are independent booleans, and any combination of them, including
     * all true, can be stored.
     */
    private boolean analyzingSuggester = false;
    private boolean fuzzySuggester = false;
    private boolean analyzingInfixSuggester = false;

    /**
     * Returns the stored reference itself, so a mutable object passed to setValue can be changed
     * through either the caller's reference or this getter.
     */
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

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

    /**
     * Jackson maps each isX/setX pair for a boolean field to a property named x; for example,
     * isPrimaryKey and setPrimaryKey map to primaryKey.
     */
    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }

    public boolean isForeignKey() {
        return foreignKey;
    }

    public void setForeignKey(boolean foreignKey) {
        this.foreignKey = foreignKey;
    }

    public String getForeignKeyDmcName() {
        return foreignKeyDmcName;
    }

    public void setForeignKeyDmcName(String foreignKeyDmcName) {
        this.foreignKeyDmcName = foreignKeyDmcName;
    }

    public String getForeignKeyAttributeName() {
        return foreignKeyAttributeName;
    }

    public void setForeignKeyAttributeName(String foreignKeyAttributeName) {
        this.foreignKeyAttributeName = foreignKeyAttributeName;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getSemanticType() {
        return semanticType;
    }

    public void setSemanticType(String semanticType) {
        this.semanticType = semanticType;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean isIndex() {
        return index;
    }

    public void setIndex(boolean index) {
        this.index = index;
    }

    public boolean isFilter() {
        return filter;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }

    public boolean isSearchableWithPrefix() {
        return searchableWithPrefix;
    }

    public void setSearchableWithPrefix(boolean searchableWithPrefix) {
        this.searchableWithPrefix = searchableWithPrefix;
    }

    public boolean isMultiValued() {
        return multiValued;
    }

    public void setMultiValued(boolean multiValued) {
        this.multiValued = multiValued;
    }

    public boolean isMultiValuedWithUnique() {
        return multiValuedWithUnique;
    }

    public void setMultiValuedWithUnique(boolean multiValuedWithUnique) {
        this.multiValuedWithUnique = multiValuedWithUnique;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean isStoreTermVectors() {
        return storeTermVectors;
    }

    public void setStoreTermVectors(boolean storeTermVectors) {
        this.storeTermVectors = storeTermVectors;
    }

    public float getBoost() {
        return boost;
    }

    public void setBoost(float boost) {
        this.boost = boost;
    }

    public String getDecimalFormat() {
        return decimalFormat;
    }

    public void setDecimalFormat(String decimalFormat) {
        this.decimalFormat = decimalFormat;
    }

    public String getInputFormat() {
        return inputFormat;
    }

    public void setInputFormat(String inputFormat) {
        this.inputFormat = inputFormat;
    }

    public String getOutputFormat() {
        return outputFormat;
    }

    public void setOutputFormat(String outputFormat) {
        this.outputFormat = outputFormat;
    }

    public boolean isPropertyStatus() {
        return propertyStatus;
    }

    public void setPropertyStatus(boolean propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public boolean isExactSearchable() {
        return exactSearchable;
    }

    public void setExactSearchable(boolean exactSearchable) {
        this.exactSearchable = exactSearchable;
    }

    public boolean isExtractSpellCheckNgram() {
        return extractSpellCheckNgram;
    }

    public void setExtractSpellCheckNgram(boolean extractSpellCheckNgram) {
        this.extractSpellCheckNgram = extractSpellCheckNgram;
    }

    public boolean isExtractPhoneticForms() {
        return extractPhoneticForms;
    }

    public void setExtractPhoneticForms(boolean extractPhoneticForms) {
        this.extractPhoneticForms = extractPhoneticForms;
    }

    public boolean isExtractNamedEntities() {
        return extractNamedEntities;
    }

    public void setExtractNamedEntities(boolean extractNamedEntities) {
        this.extractNamedEntities = extractNamedEntities;
    }

    public boolean isExtractRelatedTerms() {
        return extractRelatedTerms;
    }

    public void setExtractRelatedTerms(boolean extractRelatedTerms) {
        this.extractRelatedTerms = extractRelatedTerms;
    }

    public boolean isTempCheck() {
        return tempCheck;
    }

    public void setTempCheck(boolean tempCheck) {
        this.tempCheck = tempCheck;
    }

    public String getFieldMapping() {
        return fieldMapping;
    }

    public void setFieldMapping(String fieldMapping) {
        this.fieldMapping = fieldMapping;
    }

    public boolean isAnalyzingSuggester() {
        return analyzingSuggester;
    }

    public void setAnalyzingSuggester(boolean analyzingSuggester) {
        this.analyzingSuggester = analyzingSuggester;
    }

    public boolean isFuzzySuggester() {
        return fuzzySuggester;
    }

    public void setFuzzySuggester(boolean fuzzySuggester) {
        this.fuzzySuggester = fuzzySuggester;
    }

    public boolean isAnalyzingInfixSuggester() {
        return analyzingInfixSuggester;
    }

    public void setAnalyzingInfixSuggester(boolean analyzingInfixSuggester) {
        this.analyzingInfixSuggester = analyzingInfixSuggester;
    }
}
