/*
 * Pairs a tree identifier with the tree itself stored as a single string; both start empty, and
 * nothing here parses or validates the tree text.
 */
package com.lansadex.core.model.appserver.uiBuilder.page;

public class PageTree {

    private String pageTreeId = "";
    private String pageTree = "";

    public String getPageTreeId() {
        return pageTreeId;
    }

    public void setPageTreeId(String pageTreeId) {
        this.pageTreeId = pageTreeId;
    }

    public String getPageTree() {
        return pageTree;
    }

    public void setPageTree(String pageTree) {
        this.pageTree = pageTree;
    }
}
