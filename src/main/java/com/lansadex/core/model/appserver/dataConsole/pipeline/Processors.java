/*
 * Holds a linked list of Processor objects by reference; the field stays null until setProcessors
 * is called, and getProcessors returns that same list.
 */
package com.lansadex.core.model.appserver.dataConsole.pipeline;

import com.lansadex.core.interfaces.framework.Processor;

import java.util.LinkedList;

public class Processors {
    LinkedList<Processor> processors;

    public LinkedList<Processor> getProcessors() {
        return processors;
    }

    public void setProcessors(LinkedList<Processor> processors) {
        this.processors = processors;
    }
}
