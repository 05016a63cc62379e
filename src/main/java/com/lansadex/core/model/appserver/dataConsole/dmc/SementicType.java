/*
 * Carries the text-processing settings of one semantic type as a mutable bean. These are a
 * property id and a name, tokenization on or off with a free-form config string, the indexing
 * forms and separator flag, language detection, a dictionary name, four extraction flags and a URL
 * flag. All fields start empty or false, and each setter stores its argument unchanged. Attribute
 * has flags with the same four extraction names and refers to a semantic type through a plain
 * string, but nothing here copies values between the two or looks one up from the other.
 */
package com.lansadex.core.model.appserver.dataConsole.dmc;

/**
 * Unlike Attribute and Dmc, this class has no annotation telling Jackson to ignore unknown JSON
 * properties.
 */
public class SementicType {
    private String propertyId = "";
    private String name = "";
    /**
     * tokenize and tokenizationConfig are set independently, so a config string can be present
     * while tokenize stays false.
     */
    private boolean tokenize = false;
    private String tokenizationConfig = "";
    /**
     * indexAsNormalized, indexAsLowercase and indexAsExact are separate booleans, so any mix of
     * them, including all false, can be stored.
     */
    private boolean indexAsNormalized = false;
    private boolean indexAsLowercase = false;
    private boolean indexAsExact = false;
    private boolean indexSeparators = false;
    private boolean detectLanguage = false;
    /**
     * handleThisMetas and dictionary are kept as raw strings and are not parsed or checked here.
     */
    private String handleThisMetas = "";
    private String dictionary = "";
    private boolean extractSpellCheckNgram = false;
    private boolean extractPhoneticForms = false;
    private boolean extractNamedEntities = false;
    private boolean extractRelatedTerms = false;
    /**
     * processAsUrl is independent of the tokenizing and indexing flags; setting it changes no
     * other field.
     */
    private boolean processAsUrl = false;

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isTokenize() {
        return tokenize;
    }

    public void setTokenize(boolean tokenize) {
        this.tokenize = tokenize;
    }

    public String getTokenizationConfig() {
        return tokenizationConfig;
    }

    public void setTokenizationConfig(String tokenizationConfig) {
        this.tokenizationConfig = tokenizationConfig;
    }

    public boolean isIndexAsNormalized() {
        return indexAsNormalized;
    }

    public void setIndexAsNormalized(boolean indexAsNormalized) {
        this.indexAsNormalized = indexAsNormalized;
    }

    public boolean isIndexAsLowercase() {
        return indexAsLowercase;
    }

    public void setIndexAsLowercase(boolean indexAsLowercase) {
        this.indexAsLowercase = indexAsLowercase;
    }

    public boolean isIndexAsExact() {
        return indexAsExact;
    }

    public void setIndexAsExact(boolean indexAsExact) {
        this.indexAsExact = indexAsExact;
    }

    public boolean isIndexSeparators() {
        return indexSeparators;
    }

    public void setIndexSeparators(boolean indexSeparators) {
        this.indexSeparators = indexSeparators;
    }

    public boolean isDetectLanguage() {
        return detectLanguage;
    }

    public void setDetectLanguage(boolean detectLanguage) {
        this.detectLanguage = detectLanguage;
    }

    public String getHandleThisMetas() {
        return handleThisMetas;
    }

    public void setHandleThisMetas(String handleThisMetas) {
        this.handleThisMetas = handleThisMetas;
    }

    public String getDictionary() {
        return dictionary;
    }

    public void setDictionary(String dictionary) {
        this.dictionary = dictionary;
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

    public boolean isProcessAsUrl() {
        return processAsUrl;
    }

    public void setProcessAsUrl(boolean processAsUrl) {
        this.processAsUrl = processAsUrl;
    }
}
