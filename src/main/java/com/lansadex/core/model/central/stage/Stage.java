/*
 * Jackson-mapped deployment stage of an app, holding its identity and display fields, its users
 * and installed plugins, a version, a storage resource and one ServerStageConfig for each of
 * eleven server roles. setDefault is the only place that builds the nested objects; the
 * no-argument constructor leaves every reference field null and the booleans false. The nested
 * objects are shared by reference through the getters, so callers change a stage by editing what
 * they get back. Only setUsers guards against null; every other setter stores its argument as
 * given, null included.
 */
package com.lansadex.core.model.central.stage;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Stage {
    private String stageId;
    private String appId;
    private String name;
    private String type;
    private String url;
    private String color;
    private String indexPage;
    /**
     * Kept non-null by setUsers, which swaps null for an empty list.
     */
    private List<StageUser> users;
    /**
     * Can be null after setInstalledPlugIns(null) or a JSON null, since its setter has no guard.
     */
    private List<PluginStageConfig> installedPlugIns;
    private StageVersion version;
    /**
     * Storage uses the license type directly, not a ServerStageConfig, so it carries no auto-scale
     * flag.
     */
    private ServerStageLicense storageResource;
    /**
     * The eleven fields from here down share one type and are set one by one; adding a server role
     * needs its own field, accessors and a line in setDefault.
     */
    private ServerStageConfig serverAdmin;
    private ServerStageConfig serverConsolidation;
    private ServerStageConfig serverWorkflow;
    private ServerStageConfig serverConfiguration;
    private ServerStageConfig serverFlow;
    private ServerStageConfig serverSecurityProvider;
    private ServerStageConfig serverView;
    private ServerStageConfig serverConnector;
    private ServerStageConfig serverSearch;
    private ServerStageConfig serverHostedDB;
    private ServerStageConfig serverQuery;
    /**
     * Defaults to true in setDefault but false from the bare constructor, so the value depends on
     * which path built the object.
     */
    private boolean cloudDeployment;
    private String premiseSHA;
    private String createdAt;
    private String updatedAt;
    private boolean active;

    /**
     * Gives every field a value. Each nested object is a new instance, and the eleven server
     * configs are not shared between fields.
     */
    public void setDefault() {
        this.stageId = "";
        this.appId = "";
        this.name = "";
        this.type = "";
        this.url = "";
        this.color = "";
        // The only non-empty string default, so a default stage points at an index page from the
        // start.
        this.indexPage = "index.html";
        this.users = new ArrayList<>();
        this.installedPlugIns = new ArrayList<>();
        // Both version parts start as empty strings, which keeps the version present but blank.
        this.version = new StageVersion("","");
        // Built with its no-argument constructor only; any defaults it needs would have to be set
        // separately.
        this.storageResource = new ServerStageLicense();

        // Built with the bare constructor, not setDefault, so each config keeps autoScale false
        // and its license list stays null until setLicenses or JSON fills it.
        this.serverAdmin = new ServerStageConfig();
        this.serverConsolidation = new ServerStageConfig();
        this.serverWorkflow = new ServerStageConfig();
        this.serverConfiguration = new ServerStageConfig();
        this.serverFlow = new ServerStageConfig();
        this.serverSecurityProvider = new ServerStageConfig();
        this.serverView = new ServerStageConfig();
        this.serverConnector = new ServerStageConfig();
        this.serverSearch = new ServerStageConfig();
        this.serverHostedDB = new ServerStageConfig();
        this.serverQuery = new ServerStageConfig();

        this.cloudDeployment = true;
        this.premiseSHA = "";
        this.createdAt = "";
        this.updatedAt = "";
        // A default stage is active and deployed to the cloud; code that builds an on-premise
        // stage has to turn off cloudDeployment and set premiseSHA itself.
        this.active = true;


    }

    public List<PluginStageConfig> getInstalledPlugIns() {
        return installedPlugIns;
    }

    public void setInstalledPlugIns(List<PluginStageConfig> installedPlugIns) {
        this.installedPlugIns = installedPlugIns;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getAppId() {
        return appId;
    }

    public ServerStageConfig getServerSearch() {
        return serverSearch;
    }

    public void setServerSearch(ServerStageConfig serverSearch) {
        this.serverSearch = serverSearch;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getIndexPage() {
        return indexPage;
    }

    public void setIndexPage(String indexPage) {
        this.indexPage = indexPage;
    }

    public List<StageUser> getUsers() {
        return users;
    }

    public void setUsers(List<StageUser> users) {
        // Unlike the other setters, null becomes an empty list here, so getUsers() stays safe to
        // iterate.
        this.users = (users!=null)? users : new ArrayList<>();
    }

    public StageVersion getVersion() {
        return version;
    }

    public void setVersion(StageVersion version) {
        this.version = version;
    }

    public ServerStageConfig getServerAdmin() {
        return serverAdmin;
    }

    public void setServerAdmin(ServerStageConfig serverAdmin) {
        this.serverAdmin = serverAdmin;
    }

    public ServerStageConfig getServerConsolidation() {
        return serverConsolidation;
    }

    public void setServerConsolidation(ServerStageConfig serverConsolidation) {
        this.serverConsolidation = serverConsolidation;
    }

    public ServerStageConfig getServerWorkflow() {
        return serverWorkflow;
    }

    public void setServerWorkflow(ServerStageConfig serverWorkflow) {
        this.serverWorkflow = serverWorkflow;
    }

    public ServerStageConfig getServerConfiguration() {
        return serverConfiguration;
    }

    public void setServerConfiguration(ServerStageConfig serverConfiguration) {
        this.serverConfiguration = serverConfiguration;
    }

    public ServerStageLicense getStorageResource() {
        return storageResource;
    }

    public void setStorageResource(ServerStageLicense storageResource) {
        this.storageResource = storageResource;
    }

    public ServerStageConfig getServerFlow() {
        return serverFlow;
    }

    public void setServerFlow(ServerStageConfig serverFlow) {
        this.serverFlow = serverFlow;
    }

    public ServerStageConfig getServerSecurityProvider() {
        return serverSecurityProvider;
    }

    public void setServerSecurityProvider(ServerStageConfig serverSecurityProvider) {
        this.serverSecurityProvider = serverSecurityProvider;
    }

    public ServerStageConfig getServerView() {
        return serverView;
    }

    public void setServerView(ServerStageConfig serverView) {
        this.serverView = serverView;
    }

    public ServerStageConfig getServerConnector() {
        return serverConnector;
    }

    public void setServerConnector(ServerStageConfig serverConnector) {
        this.serverConnector = serverConnector;
    }

    public ServerStageConfig getServerHostedDB() {
        return serverHostedDB;
    }

    public void setServerHostedDB(ServerStageConfig serverHostedDB) {
        this.serverHostedDB = serverHostedDB;
    }

    public ServerStageConfig getServerQuery() {
        return serverQuery;
    }

    public void setServerQuery(ServerStageConfig serverQuery) {
        this.serverQuery = serverQuery;
    }

    public boolean isCloudDeployment() {
        return cloudDeployment;
    }

    public void setCloudDeployment(boolean cloudDeployment) {
        this.cloudDeployment = cloudDeployment;
    }

    public String getPremiseSHA() {
        return premiseSHA;
    }

    public void setPremiseSHA(String premiseSHA) {
        this.premiseSHA = premiseSHA;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Primitive boolean accessor named isActive, so bean tools expose it as the property "active".
     */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
