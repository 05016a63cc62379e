/*
 * Holds one page record as four string fields, each defaulting to "" so a new instance or a JSON
 * payload missing a property yields an empty string rather than null; unknown JSON properties are
 * skipped instead of failing the read.
 */
package com.lansadex.core.model.appserver.uiBuilder.page;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Page {

    private String id = "";
    private String pageObj = "";
    private String route = "";
    private String htmlFile = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPageObj() {
        return pageObj;
    }

    public void setPageObj(String pageObj) {
        this.pageObj = pageObj;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getHtmlFile() {
        return htmlFile;
    }

    public void setHtmlFile(String htmlFile) {
        this.htmlFile = htmlFile;
    }
}
