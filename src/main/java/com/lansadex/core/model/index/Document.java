/*
 * Jackson-mapped index document carrying identifiers, paging values and a MetaContainer of named
 * Meta entries, with unknown JSON properties ignored on read. Metadata written through addMeta
 * goes to the container, which updates an entry of the same name instead of adding a second one.
 * The two id constructors create an empty container; the no-argument constructor leaves it null,
 * so setMetaContainer or JSON binding must supply one before addMeta is called.
 */
package com.lansadex.core.model.index;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.TreeSet;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Document implements Cloneable {

    private String docId;
    private String dmcId;
    private String lastUpdate;
    private String  docClass;
    private String action;
    private MetaContainer metaContainer;
    /**
     * Boxed Integer so the row limit and offset can be null when not given.
     */
    private Integer rowLimit;
    private Integer rowOffset;

    /**
     * TreeSet keeps these ids sorted and without duplicates.
     */
    private TreeSet<String> temp_fetchIds;

    private String instance;

    public Document() {
    }

    public Document(final String docId, final String lastUpdate) {
        this.docId = docId;
        this.lastUpdate = lastUpdate;
        this.metaContainer = new MetaContainer();
    }

    public Document(final String docId) {
        this.docId = docId;
        this.metaContainer = new MetaContainer();
    }

    public String getDocClass() {
        return docClass;
    }

    public void setDocClass(String docClass) {
        this.docClass = docClass;
    }

    public TreeSet<String> getTemp_fetchIds() {
        return temp_fetchIds;
    }

    public void setTemp_fetchIds(TreeSet<String> temp_fetchIds) {
        this.temp_fetchIds = temp_fetchIds;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getRowLimit() {
        return rowLimit;
    }

    public void setRowLimit(Integer rowLimit) {
        this.rowLimit = rowLimit;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public Integer getRowOffset() {
        return rowOffset;
    }

    public void setRowOffset(Integer rowOffset) {
        this.rowOffset = rowOffset;
    }

    public void addMeta(final Meta meta) {
        this.metaContainer.addMeta(meta);
    }

    /**
     * Builds a Meta and sends it through addMeta(Meta), so a repeated name replaces the earlier
     * value rather than adding an entry.
     */
    public void addMeta(final String name, final Object value, final String type) {
        this.addMeta(new Meta(name, value, type));
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getDmcId() {
        return dmcId;
    }

    public void setDmcId(String dmcId) {
        this.dmcId = dmcId;
    }

    public MetaContainer getMetaContainer() {
        return metaContainer;
    }

    public void setMetaContainer(MetaContainer metaContainer) {
        this.metaContainer = metaContainer;
    }

    // Shallow clone: the MetaContainer is shared with the original
    @Override
    public Document clone() {
        try {
            // super.clone copies field references only, so the temp_fetchIds set is shared as
            // well; changes made through either copy show in both.
            Document clone = (Document) super.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            // Cannot happen since this class implements Cloneable
            throw new AssertionError();
        }
    }
}
