package com.lansadex.core.interfaces.framework;

import com.lansadex.core.model.index.Document;

/**
 * Unlike DocumentProcessor, this contract declares no checked exception.
 */
public interface Processor {

    /**
     * Processes a document.
     *
     * @param document the document to process
     */
    void processDocument(Document document);
}
