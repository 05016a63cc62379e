package com.lansadex.core.model.appserver.dataConsole.consolidation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One edge of the linking graph between two node ids. direction is "from" or "to" and names the
 * end that CoreUtilities.getConnectedLinkingObjects follows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Edge {
    private String from = "";
    private String to = "";
    private String direction = "";

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
