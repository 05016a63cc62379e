/*
 * Pairs an id with a tree value held as a single string; both fields start empty, and the setters
 * store whatever they receive, null included.
 */
package com.lansadex.core.model.appserver.dataConsole.dmc;

public class ClassTree {

    private String classTreeId = "";

    private String classTree = "";

    public String getClassTreeId() {
        return classTreeId;
    }

    public void setClassTreeId(String classTreeId) {
        this.classTreeId = classTreeId;
    }

    public String getClassTree() {
        return classTree;
    }

    public void setClassTree(String classTree) {
        this.classTree = classTree;
    }
}
