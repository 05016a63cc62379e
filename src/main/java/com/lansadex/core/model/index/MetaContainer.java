/*
 * Ordered list of Meta entries looked up by name or by attribute id, serialized by Jackson under
 * the key metaList. Lookups scan the list in insertion order and return the first match. The add
 * paths differ: addMeta(Meta) and addMetas keep names unique by updating an existing entry, while
 * addMeta(name, value, type) always appends.
 */
package com.lansadex.core.model.index;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MetaContainer {

    @JsonProperty("metaList")
    private ArrayList<Meta> metaList;

    public MetaContainer() {
        this.metaList = new ArrayList<>();
    }

    @JsonProperty("metaList")
    public List<Meta> getMetaList() {
        // Returns the live list, so changes made by callers alter this container.
        return this.metaList;
    }

    @JsonProperty("metaList")
    public void setMetaList(List<Meta> metaList) {
        // Copies into a new ArrayList, so later changes to the caller's list don't reach this
        // container.
        this.metaList = new ArrayList<>(metaList);
    }

    public void addMeta(String name, Object value, String type) {
        metaList.add(new Meta(name, value, type));
    }

    public void addMeta(final Meta meta) {
        // Only the value is copied onto an existing entry of that name; its type stays. Example:
        // with title=A held, adding title=B leaves one entry with value B.
        final Meta newMeta = getMeta(meta.getName());
        if (newMeta != null) {
            newMeta.setValue(meta.getValue());
        } else {
            this.metaList.add(meta);
        }
    }

    public void addMetas(Meta[] metas) {
        for (Meta meta : metas) {
            addMeta(meta);
        }
    }

    public Iterator<Meta> iterator() {
        return this.metaList.iterator();
    }

    public List<Meta> getList() {
        return this.metaList;
    }

    public Meta getMeta(String name) {
        Meta result = null;
        Iterator<Meta> iterator = this.metaList.iterator();

        while(iterator.hasNext()) {
            Meta meta = iterator.next();
            if (meta.getName().equals(name)) {
                result = meta;
                break;
            }
        }

        return result;
    }

    public Meta getMetaByAttributeId(String attributeId){
        Meta result = null;
        Iterator<Meta> iterator = this.metaList.iterator();

        while (iterator.hasNext()){
            Meta meta = iterator.next();
            if(meta.getAttribute().getAttributeId().equals(attributeId)){
                result = meta;
                break;
            }
        }

        return result;
    }

    /**
     * Returns a new list of every entry with this name, empty if none match.
     */
    public Collection<Meta> getMetaValues(String name) {
        List<Meta> metas = new ArrayList<>();

        for (Iterator<Meta> iterator = this.metaList.iterator(); iterator.hasNext();) {
            Meta meta = iterator.next();
            if (meta.getName().equals(name)) {
                metas.add(meta);
            }
        }

        return metas;
    }

    public void deleteMeta(String name) {
        // i advances only when nothing was removed, since removal shifts the next entry into slot
        // i. Example: names a, a, b with name a removes both a entries and leaves b.
        for (int i = 0; i < this.metaList.size(); ){
            if ((this.metaList.get(i)).getName().equals(name)) {
                this.metaList.remove(i);
            }else {
                i++;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MetaContainer other = (MetaContainer) obj;
        // Lists compare element by element with Meta.equals, so order matters.
        if (this.metaList == null) {
            return other.metaList == null;
        } else return this.metaList.equals(other.metaList);
    }

    @Override
    public String toString() {
        return this.metaList.toString() + "\n";
    }

    public int size() {
        return this.metaList.size();
    }


}
