/*
 * Mutable wrapper around a single Document, null until setDocument is called.
 */
package com.lansadex.core.model.index;

public class ProcessableDocument {

    Document document;

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }
}
