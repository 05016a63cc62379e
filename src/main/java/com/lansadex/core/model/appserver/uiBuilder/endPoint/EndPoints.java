/*
 * Stores an endpoints id and an endpoints map as plain strings, both starting empty so an unset
 * value reads as "" rather than null.
 */
package com.lansadex.core.model.appserver.uiBuilder.endPoint;

public class EndPoints {

	private String endPointsId = "";
	private String endPointsMap = "";
	
	public String getEndPointsId() {
		return endPointsId;
	}
	public void setEndPointsId(String endPointsId) {
		this.endPointsId = endPointsId;
	}
	public String getEndPointsMap() {
		return endPointsMap;
	}
	public void setEndPointsMap(String endPointsMap) {
		this.endPointsMap = endPointsMap;
	}
	
	
}
