/*
 * Carries one query's settings as a Jackson-bindable bean: identifiers and type as strings,
 * free-form values as a map, configuration as raw JSON text, and three nested option objects.
 * Every field starts non-null, so a partly filled payload still gives usable getters unless a
 * setter is handed null. Getters return the live instances, so changes made to the returned map or
 * nested objects alter this query directly.
 */
package com.lansadex.core.model.appserver.uiBuilder.query;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lansadex.core.model.appserver.uiBuilder.query.indexQuery.Common;
import com.lansadex.core.model.appserver.uiBuilder.query.indexQuery.SearchLogic;
import com.lansadex.core.model.appserver.uiBuilder.query.indexQuery.Transform;

import java.util.HashMap;
import java.util.Map;

/**
 * Unknown JSON properties are dropped during deserialization rather than raising an error, so
 * payloads may carry extra keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryObj {

    private String queryId = "";
    private String pageId = "";
    private String queryName = "";
    private String image = "";
    private String pluginId = "";
    private String pluginVersionObjId = "";
    private String connectionId = "";
    private String queryType = "";
    /**
     * Already-parsed key/value data held in a HashMap, so entries can be added through the getter;
     * it keeps no ordering and one value per key.
     */
    private Map<String,Object> valueJson = new HashMap<>();
    /**
     * Kept as unparsed text, unlike valueJson; the default "{}" is an empty JSON object, so
     * parsing an untouched instance gives an empty result rather than an error.
     */
    private String configJson = "{}";
    /**
     * Created eagerly so getCommon(), getTransform() and getSearchLogic() return objects even when
     * the payload omits them; an explicit JSON null replaces them with null.
     */
    private Common common = new Common();
    private Transform transform = new Transform();
    private SearchLogic searchLogic = new SearchLogic();
    /**
     * Both timestamps are opaque strings that this class never sets or formats.
     */
    private String createdAt = "";
    private String updatedAt = "";

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getQueryName() {
        return queryName;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPluginId() {
        return pluginId;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public String getPluginVersionObjId() {
        return pluginVersionObjId;
    }

    public void setPluginVersionObjId(String pluginVersionObjId) {
        this.pluginVersionObjId = pluginVersionObjId;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public Map<String, Object> getValueJson() {
        return valueJson;
    }

    public void setValueJson(Map<String, Object> valueJson) {
        this.valueJson = valueJson;
    }

    public String getConfigJson() {
        return configJson;
    }

    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }

    public Common getCommon() {
        return common;
    }

    public void setCommon(Common common) {
        this.common = common;
    }

    public Transform getTransform() {
        return transform;
    }

    public void setTransform(Transform transform) {
        this.transform = transform;
    }

    public SearchLogic getSearchLogic() {
        return searchLogic;
    }

    public void setSearchLogic(SearchLogic searchLogic) {
        this.searchLogic = searchLogic;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
