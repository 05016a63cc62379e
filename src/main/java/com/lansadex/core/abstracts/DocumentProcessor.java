package com.lansadex.core.abstracts;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.lansadex.core.model.index.Document;

/**
 * Base for document processing steps; unlike Processor, process may throw JsonProcessingException.
 */
public abstract class DocumentProcessor {

    /**
     * Processes a document.
     *
     * @param document the document to process
     * @throws JsonProcessingException if processing fails
     */
    public abstract void process(Document document) throws JsonProcessingException;
}
