/*
 * Holds process-wide names: mutable static ids, server URLs and filesystem paths, then final
 * endpoint paths, status words, interface names and config type keys. The non-final fields can be
 * reassigned at run time, so code that copies one into a local or a field at start-up will not see
 * a later change. CoreAPIClient avoids this by resolving its server key to a URL on each request
 * rather than when it is built.
 */
package com.lansadex.core.utils;

import com.lansadex.core.interfaces.common.Configuration;
import com.lansadex.core.interfaces.common.DynamicConfiguration;
import com.lansadex.core.interfaces.framework.Connection;
import com.lansadex.core.interfaces.framework.Connector;
import com.lansadex.core.interfaces.framework.DataQuery;
import com.lansadex.core.interfaces.framework.Processor;
import com.lansadex.core.interfaces.framework.SecuritySource;

import java.util.List;

/**
 * Shared names and settings. The ids, URLs and paths are not final: CoreUtilities.setDevEnvironment
 * replaces them, and so may a server at start-up.
 */
public class CoreConstant {

    public static String appId = "";
    public static String stageId = "";
    public static String MAVEN_BUILD_PATH = "mvn";

    /**
     * These base URLs end with a slash, and callHttpsRequest joins them to an endpoint with
     * exactly one slash, so the central URL plus API_VALIDATE ends in /api/auth/validate.
     */
    public static String CENTRAL_SERVER_URL = "https://central.example/";
    public static String PRODUCT_CONSOLE_SERVER_URL = "https://product.example/";
    public static String PRODUCT_CONSOLE_SERVER_LOGIN_URL = "https://product.example/login";
    public static String APP_SERVER_URL = "https://app.example/";
    public static String CONFIGURATION_SERVER_URL = "https://app.example/config/";

    /**
     * Absolute paths under one shared root folder, each written out in full, so moving the root
     * means editing every one of them.
     */
    public static String CORE_JAR_PATH = "/LansaDex-External/Plugins/CoreJar/lansadex-core.jar";
    public static String PLUGIN_PATH = "/LansaDex-External/Plugins/";
    public static String M2_ZIP_PATH = "/LansaDex-External/Plugins/m2.zip";
    public static String M2_REPO_PATH = "/LansaDex-External/Plugins/.m2/repository";
    public static String INDEXING_PATH = "/LansaDex-External/Index/";
    /**
     * Unlike PLUGIN_PATH, INDEXING_PATH and CONSOLIDATION_PATH, these paths have no trailing
     * slash, so a caller appending a file name must add the separator itself.
     */
    public static String DATABASE_CONFIG_PATH = "/LansaDex-External/Database/Config";
    public static String DATABASE_VIEW_PATH = "/LansaDex-External/Database/View";
    public static String DATABASE_CENTRAL_PATH = "/LansaDex-External/Database/Central";
    public static String DATABASE_HOSTED_PATH = "/LansaDex-External/Database/Hosted";
    public static String CONSOLIDATION_PATH = "/LansaDex-External/Consolidation/";
    public static String FILE_STORAGE_PATH = "/LansaDex-External/FileStorage";

    // Keys CoreAPIClient resolves to CENTRAL_SERVER_URL and APP_SERVER_URL
    public static final String SERVER_CENTRAL = "SERVER_CENTRAL";
    /**
     * CoreAPIClient compares these with equals, so any other string, such as a full origin URL, is
     * used as the URL itself.
     */
    public static final String SERVER_APP = "SERVER_APP";

    // Endpoints, joined to a server URL
    public static final String API_GET_FIELDS = "api/config/getFields";
    /**
     * Endpoints carry no leading slash; callHttpsRequest strips one if present, so both forms
     * reach the same URL.
     */
    public static final String API_SET_FIELDS = "api/config/setFields";
    public static final String API_VALIDATE = "api/auth/validate";
    public static final String API_LOG = "api/log/setLog";
    /**
     * List.of makes this list immutable, so add() throws UnsupportedOperationException; it has
     * seven entries, each a service prefix followed by api/dataSync.
     */
    public static final List<String> DATA_SYNC_SERVERS_ENDPOINTS_LIST = List.of(
            "appserver-admin/api/dataSync",
            "appserver-connector/api/dataSync",
            "appserver-consolidation/api/dataSync",
            "appserver-search/api/dataSync",
            "appserver-view/api/dataSync",
            "appserver-workflow/api/dataSync",
            "appserver-flow/api/dataSync"
    );

    // Status word of a successful Response, and the token sent on open endpoints
    public static final String SUCCESS = "SUCCESS";
    public static final String OPEN_TOKEN = "OPEN";

    // Fully qualified names: the plugin scan matches interface names with contains()
    public static final String INTERFACE_CONFIGURATION = Configuration.class.getName();
    public static final String INTERFACE_DYNAMIC_CONFIGURATION = DynamicConfiguration.class.getName();
    public static final String INTERFACE_CONNECTION = Connection.class.getName();
    public static final String INTERFACE_CONNECTOR = Connector.class.getName();
    public static final String INTERFACE_DATA_QUERY = DataQuery.class.getName();
    public static final String INTERFACE_PROCESSOR = Processor.class.getName();
    public static final String INTERFACE_SECURITY_SOURCE = SecuritySource.class.getName();

    // Config types, distinct ignoring case
    public static final String CONNECTOR = "connector";
    public static final String CONNECTION = "connection";
    public static final String DMC = "dmc";
    public static final String INDEX_BUILD = "indexBuild";
    public static final String LINKING = "linking";
    /**
     * Begins with the value of LINKING, so a prefix or contains check on "linking" also matches
     * this key.
     */
    public static final String LINKING_OBJ = "linkingObject";
    public static final String AGGREGATION = "classAggregation";
    public static final String FLOW = "flow";
    /**
     * The values differ from the constant names, e.g. FILE is fileObj, so stored type strings must
     * use the value, not the Java name.
     */
    public static final String FILE = "fileObj";
    public static final String FOLDER = "folderObj";
    public static final String PLUGIN = "plugin";
    public static final String PLUGIN_VERSION = "pluginVersion";
    public static final String MVN_BUILD = "mvnBuild";
    public static final String DATABASE = "databaseConfig";
    public static final String INSTANCE = "instanceConfig";
    public static final String TABLE = "tableConfig";
    public static final String CONSOLIDATION_CONFIG = "consolidationConfig";
    public static final String SEMENTIC_TYPE = "sementicType";
    public static final String END_USER_APPLICATION = "endUserApplication";
    /**
     * Distinct from DATABASE's databaseConfig; the two keys are not aliases.
     */
    public static final String DB_CONFIG = "dbConfig";
    public static final String QUERY = "queryObj";
    public static final String PAGE = "page";
    public static final String ALPINE = "alpine";
    public static final String BLOCK = "block";
    public static final String COMPONENT = "component";
    public static final String COMPOSITECOMPONENT = "compositeComponent";
    public static final String ENDPOINTS = "endPoint";
    public static final String FUNCTION = "function";
}
