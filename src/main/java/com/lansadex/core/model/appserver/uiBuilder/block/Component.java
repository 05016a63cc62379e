/*
 * Stores a component id, page id and component object as strings; each starts empty, so an unset
 * one reads as "" rather than null, though setters accept null.
 */
package com.lansadex.core.model.appserver.uiBuilder.block;

public class Component {

	private String componentId = "";
	private String pageId = "";
	private String componentObj = "";
	
	
	public String getComponentId() {
		return componentId;
	}
	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}
	public String getPageId() {
		return pageId;
	}
	public void setPageId(String pageId) {
		this.pageId = pageId;
	}
	public String getComponentObj() {
		return componentObj;
	}
	public void setComponentObj(String componentObj) {
		this.componentObj = componentObj;
	}
	
	
	
}
