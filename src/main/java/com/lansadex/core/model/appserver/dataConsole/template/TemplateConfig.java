/*
 * Pairs an Application with a list of VersionConfigObj entries, and with ignoreUnknown set Jackson
 * skips JSON properties that have no matching field instead of failing. Both fields start null
 * unless the two-argument constructor or setDefault fills them.
 */
package com.lansadex.core.model.appserver.dataConsole.template;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.lansadex.core.model.central.application.Application;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TemplateConfig {

	// Fields
	private Application application;
	private List<VersionConfigObj> versionConfigObjs;

	// Methods
	public void setDefault() {
		// Overwrites any current values with a new Application and an empty list, so it belongs
		// before filling rather than after.
		this.application = new Application();
		this.versionConfigObjs = new ArrayList<>();
	}

	// Parameterised constructor
	public TemplateConfig(Application application, List<VersionConfigObj> versionConfigObjs) {
		this.application = application;
		this.versionConfigObjs = versionConfigObjs;
	}
	
	// Default constructor
	public TemplateConfig() {
		
	}

	// Getter & Setter
	public Application getApplication() {
		return application;
	}

	public void setApplication(Application application) {
		this.application = application;
	}

	public List<VersionConfigObj> getVersionConfigObjs() {
		return versionConfigObjs;
	}

	public void setVersionConfigObjs(List<VersionConfigObj> versionConfigObjs) {
		this.versionConfigObjs = versionConfigObjs;
	}

}
