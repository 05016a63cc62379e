/*
 * Groups two bundles of object lists into one holder: a DataConsole bundle with one list for each
 * of nineteen imported model types, and a UIBuilder bundle with one list for each of eight
 * UI-related types. Both bundles are created eagerly when a CodeMerge is built, so the two
 * top-level getters return a usable object until a setter replaces it. Inside each bundle every
 * list starts null and is only filled by its setter. Nothing here copies, combines or validates
 * the lists, so callers fill and read them directly.
 */
package com.lansadex.core.model.appserver.dataConsole.template;

import com.lansadex.core.model.appserver.dataConsole.connection.Connection;
import com.lansadex.core.model.appserver.dataConsole.connector.Connector;
import com.lansadex.core.model.appserver.dataConsole.consolidation.ClassAggregation;
import com.lansadex.core.model.appserver.dataConsole.consolidation.ConsolidationConfig;
import com.lansadex.core.model.appserver.dataConsole.consolidation.Linking;
import com.lansadex.core.model.appserver.dataConsole.consolidation.LinkingObject;
import com.lansadex.core.model.appserver.dataConsole.dmc.Dmc;
import com.lansadex.core.model.appserver.dataConsole.dmc.SementicType;
import com.lansadex.core.model.appserver.dataConsole.enduser.EndUserApplication;
import com.lansadex.core.model.appserver.dataConsole.fileStorage.FileObj;
import com.lansadex.core.model.appserver.dataConsole.fileStorage.FolderObj;
import com.lansadex.core.model.appserver.dataConsole.flow.Flow;
import com.lansadex.core.model.appserver.dataConsole.indexBuild.IndexBuild;
import com.lansadex.core.model.appserver.dataConsole.plugin.MvnBuild;
import com.lansadex.core.model.appserver.dataConsole.selfHostedDB.DatabaseConfig;
import com.lansadex.core.model.appserver.dataConsole.selfHostedDB.InstanceConfig;
import com.lansadex.core.model.appserver.dataConsole.selfHostedDB.TableConfig;
import com.lansadex.core.model.appserver.uiBuilder.block.Alpine;
import com.lansadex.core.model.appserver.uiBuilder.block.Block;
import com.lansadex.core.model.appserver.uiBuilder.block.Component;
import com.lansadex.core.model.appserver.uiBuilder.compositeComponent.CompositeComponent;
import com.lansadex.core.model.appserver.uiBuilder.endPoint.EndPoints;
import com.lansadex.core.model.appserver.uiBuilder.function.Function;
import com.lansadex.core.model.appserver.uiBuilder.page.Page;
import com.lansadex.core.model.appserver.uiBuilder.query.QueryObj;
import com.lansadex.core.model.central.plugin.Plugin;
import com.lansadex.core.model.central.plugin.PluginVersion;

import java.util.List;

/**
 * Callers reach the data console bundle either through its accessors or through the public field,
 * while the UI builder bundle is reachable only through its accessors.
 */
public class CodeMerge {

	// DataConsole property
	public DataConsole dataConsole = new DataConsole();
	
	// UiBuilder property
	private UIBuilder uiBuilder = new UIBuilder();

	// class DataConsole property
	public static class DataConsole {
		// Fields
		private List<Connector> connector;
		/**
		 * Each list field in this bundle, connector above included, is null until its setter runs,
		 * so readers must expect null rather than an empty list for any type that was never
		 * assigned.
		 */
		private List<Connection> connection;
		private List<Dmc> dmc;
		private List<IndexBuild> indexBuild;
		private List<Flow> flow;
		private List<FileObj> fileObj;
		private List<FolderObj> folderObj;
		private List<Plugin> plugin;
		private List<PluginVersion> pluginVersion;
		private List<MvnBuild> mvnBuild;
		private List<DatabaseConfig> databaseConfig;
		private List<InstanceConfig> instanceConfig;
		private List<TableConfig> tableConfig;
		private List<LinkingObject> linkingObject;
		private List<Linking> linking;
		private List<ClassAggregation> classAggregation;
		private List<ConsolidationConfig> consolidationConfig;
		private List<SementicType> sementicType;
		private List<EndUserApplication> endUserApplication;

		// Getter & Setter
		public List<Connector> getConnector() {
			// Returns the stored list itself, not a copy, so adding to or removing from the result
			// changes this bundle's contents; the same holds for every getter in this bundle.
			return connector;
		}
		public void setConnector(List<Connector> connector) {
			// Keeps the caller's list by reference, so later changes the caller makes to it show
			// through here; passing null puts the entry back in its initial unset state.
			this.connector = connector;
		}
		public List<Connection> getConnection() {
			return connection;
		}
		public void setConnection(List<Connection> connection) {
			this.connection = connection;
		}
		public List<Dmc> getDmc() {
			return dmc;
		}
		public void setDmc(List<Dmc> dmc) {
			this.dmc = dmc;
		}
		public List<IndexBuild> getIndexBuild() {
			return indexBuild;
		}
		public void setIndexBuild(List<IndexBuild> indexBuild) {
			this.indexBuild = indexBuild;
		}
		public List<Flow> getFlow() {
			return flow;
		}
		public void setFlow(List<Flow> flow) {
			this.flow = flow;
		}
		public List<FileObj> getFileObj() {
			return fileObj;
		}
		public void setFileObj(List<FileObj> fileObj) {
			this.fileObj = fileObj;
		}
		public List<FolderObj> getFolderObj() {
			return folderObj;
		}
		public void setFolderObj(List<FolderObj> folderObj) {
			this.folderObj = folderObj;
		}
		public List<Plugin> getPlugin() {
			return plugin;
		}
		public void setPlugin(List<Plugin> plugin) {
			this.plugin = plugin;
		}
		public List<PluginVersion> getPluginVersion() {
			return pluginVersion;
		}
		public void setPluginVersion(List<PluginVersion> pluginVersion) {
			this.pluginVersion = pluginVersion;
		}
		public List<MvnBuild> getMvnBuild() {
			return mvnBuild;
		}
		public void setMvnBuild(List<MvnBuild> mvnBuild) {
			this.mvnBuild = mvnBuild;
		}
		public List<DatabaseConfig> getDatabaseConfig() {
			return databaseConfig;
		}
		public void setDatabaseConfig(List<DatabaseConfig> databaseConfig) {
			this.databaseConfig = databaseConfig;
		}
		public List<InstanceConfig> getInstanceConfig() {
			return instanceConfig;
		}
		public void setInstanceConfig(List<InstanceConfig> instanceConfig) {
			this.instanceConfig = instanceConfig;
		}
		public List<TableConfig> getTableConfig() {
			return tableConfig;
		}
		public void setTableConfig(List<TableConfig> tableConfig) {
			this.tableConfig = tableConfig;
		}
		public List<LinkingObject> getLinkingObject() {
			return linkingObject;
		}
		public void setLinkingObject(List<LinkingObject> linkingObject) {
			this.linkingObject = linkingObject;
		}
		public List<Linking> getLinking() {
			return linking;
		}
		public void setLinking(List<Linking> linking) {
			this.linking = linking;
		}
		public List<ClassAggregation> getClassAggregation() {
			return classAggregation;
		}
		public void setClassAggregation(List<ClassAggregation> classAggregation) {
			this.classAggregation = classAggregation;
		}
		public List<ConsolidationConfig> getConsolidationConfig() {
			return consolidationConfig;
		}
		public void setConsolidationConfig(List<ConsolidationConfig> consolidationConfig) {
			this.consolidationConfig = consolidationConfig;
		}
		public List<SementicType> getSementicType() {
			return sementicType;
		}
		public void setSementicType(List<SementicType> sementicType) {
			this.sementicType = sementicType;
		}
		public List<EndUserApplication> getEndUserApplication() {
			return endUserApplication;
		}
		public void setEndUserApplication(List<EndUserApplication> endUserApplication) {
			this.endUserApplication = endUserApplication;
		}

	}

	// class UI Builder property
	public static class UIBuilder {
		// Fields
		private List<QueryObj> queryObj;
		/**
		 * As in the data console bundle, each list here, queryObj included, is null until set, and
		 * every getter returns the stored list directly rather than a copy.
		 */
		private List<Page> page;
		private List<Alpine> alpine;
		private List<Block> block;
		private List<Component> component;
		private List<CompositeComponent> compositeComponent;
		/**
		 * The field and its accessors use the singular name endPoint, while the list elements are
		 * EndPoints objects.
		 */
		private List<EndPoints> endPoint;
		private List<Function> function;

		// Getter & Setter of UIBuilder
		public List<QueryObj> getQueryObj() {
			return queryObj;
		}
		public void setQueryObj(List<QueryObj> queryObj) {
			this.queryObj = queryObj;
		}
		public List<Page> getPage() {
			return page;
		}
		public void setPage(List<Page> page) {
			this.page = page;
		}
		public List<Alpine> getAlpine() {
			return alpine;
		}
		public void setAlpine(List<Alpine> alpine) {
			this.alpine = alpine;
		}
		public List<Block> getBlock() {
			return block;
		}
		public void setBlock(List<Block> block) {
			this.block = block;
		}
		public List<Component> getComponent() {
			return component;
		}
		public void setComponent(List<Component> component) {
			this.component = component;
		}
		public List<CompositeComponent> getCompositeComponent() {
			return compositeComponent;
		}
		public void setCompositeComponent(List<CompositeComponent> compositeComponent) {
			this.compositeComponent = compositeComponent;
		}
		public List<EndPoints> getEndPoint() {
			return endPoint;
		}
		public void setEndPoint(List<EndPoints> endPoint) {
			this.endPoint = endPoint;
		}
		public List<Function> getFunction() {
			return function;
		}
		public void setFunction(List<Function> function) {
			this.function = function;
		}
	}

	// Getter & Setter of DataConsole
	public DataConsole getDataConsole() {
		// Returns the instance built at construction unless it was replaced, and its lists may
		// still all be null.
		return dataConsole;
	}
	public void setDataConsole(DataConsole dataConsole) {
		// Accepts null, after which getDataConsole returns null; because the field is public,
		// assigning it directly has the same effect without going through this method.
		this.dataConsole = dataConsole;
	}

	// Getter & Setter of UiBuilder
	public UIBuilder getUiBuilder() {
		// Non-null from construction onward unless setUiBuilder was given null.
		return uiBuilder;
	}
	public void setUiBuilder(UIBuilder uiBuilder) {
		// Replaces the whole bundle, so lists held by the previous UIBuilder are no longer
		// reachable through this object.
		this.uiBuilder = uiBuilder;
	}
	
	

}
