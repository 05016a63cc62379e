/*
 * Holds a route and an entry-point flag; Jackson ignores unknown JSON properties, and the
 * isEntryPoint/setEntryPoint pair exposes the flag as property entryPoint, defaulting to false.
 */
package com.lansadex.core.model.appserver.uiBuilder.endPoint;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EndPointInfo {

	// Fields
	private String route;
	private boolean isEntryPoint;

	// Getter & Setter
	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public boolean isEntryPoint() {
		return isEntryPoint;
	}

	public void setEntryPoint(boolean entryPoint) {
		isEntryPoint = entryPoint;
	}

}
