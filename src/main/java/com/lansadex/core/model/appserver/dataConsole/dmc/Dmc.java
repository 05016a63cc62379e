/*
 * Models one node in a tree of Dmc objects, with an id, a name, a parent id, its own attributes
 * and its children keyed by child id. Parent and child are linked only through ids, because
 * parentId is a plain string and addChild does not set it. Jackson ignores unknown JSON properties
 * when building a Dmc.
 */
package com.lansadex.core.model.appserver.dataConsole.dmc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Dmc {

    /**
     * Resets the id, name, parent and flag, and replaces both collections with fresh empty ones.
     * attributeMap and instance keep their current values, and any list or map obtained earlier no
     * longer belongs to this object.
     */
    public void setDefault() {
        dmcId = "";
        dmcName = "";
        parentId = "";
        isConsolidate = false;
        attributes = new ArrayList<Attribute>();
        children = new HashMap<String, Dmc>();
    }

    private String dmcId = "";
    private String dmcName = "";
    private String parentId = "";
    /**
     * Because the accessors are isConsolidate() and setConsolidate(), Jackson names this property
     * consolidate, not isConsolidate.
     */
    private boolean isConsolidate = false;
    private List<Attribute> attributes = new ArrayList<>();
    private HashMap<String, Dmc> children = new HashMap<>();
    /**
     * Null until setAttributeMap runs. It is held separately from attributes, and nothing here
     * builds either one from the other.
     */
    private HashMap<String, Attribute> attributeMap;
    private String instance = "";

    public String getDmcId() {
        return dmcId;
    }

    public void setDmcId(String dmcId) {
        this.dmcId = dmcId;
    }

    public String getDmcName() {
        return dmcName;
    }

    public void setDmcName(String dmcName) {
        this.dmcName = dmcName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isConsolidate() {
        return isConsolidate;
    }

    public void setConsolidate(boolean consolidate) {
        isConsolidate = consolidate;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<Attribute> attributes) {
        this.attributes = attributes;
    }

    public HashMap<String, Dmc> getChildren() {
        return children;
    }

    public HashMap<String, Attribute> getAttributeMap() {
        return attributeMap;
    }

    public void setAttributeMap(HashMap<String, Attribute> attributeMap) {
        this.attributeMap = attributeMap;
    }

    public void setChildren(HashMap<String, Dmc> children) {
        this.children = children;
    }

    /**
     * Keys the child by its id at the moment of the call. A second child with the same id replaces
     * the first, a later change to a child's id does not move its entry, and a null child throws
     * NullPointerException.
     */
    public void addChild(Dmc child) {
        this.children.put(child.getDmcId(), child);
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }
}
