/*
 * Static helpers shared across the core: they rewrite CoreConstant settings for a development run,
 * wrap POST calls to the central, app and config servers, convert between JSON and objects with
 * Gson and Jackson, and pack objects into in-memory zips. Plugin handling is a chain:
 * getClassesFromDirectory loads a plugin folder's classes, and processInterfaces and
 * processAnnotations fill a PluginDetails; getFields, JSONUtility and setFields then build the
 * configuration object that executePlugin or executeDynamicConfiguration passes to the main or
 * dynamic class. setDevEnvironment writes static fields that the URL and path helpers read later,
 * so it must run first. Most network and reflection helpers print failures and return an empty or
 * null result rather than throw.
 */
package com.lansadex.core.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.lansadex.core.client.CoreAPIClient;
import com.lansadex.core.model.appserver.dataConsole.consolidation.Edge;
import com.lansadex.core.model.appserver.dataConsole.consolidation.Linking;
import com.lansadex.core.model.appserver.dataConsole.consolidation.LinkingObject;
import com.lansadex.core.model.appserver.dataConsole.dmc.Attribute;
import com.lansadex.core.model.appserver.dataConsole.dmc.Dmc;
import com.lansadex.core.model.central.response.Response;
import com.lansadex.core.model.framework.common.InputField;
import com.lansadex.core.model.framework.common.PluginDetails;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.reflections.ReflectionUtils;
import org.xeustechnologies.jcl.JarClassLoader;

/**
 * Every member is static except getClientIp, which needs an instance. The class's only state of
 * its own is the shared date formatter; configuration lives in CoreConstant.
 */
public class CoreUtilities {

    /**
     * The pattern gives day-month-year followed by 24-hour hours, minutes and seconds, all
     * zero-padded, with dashes between the date parts and colons between the time parts.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

    /**
     * A new builder is returned on every call, so callers can append an API path without touching
     * the constant. The URL is read at call time, so it reflects any change setDevEnvironment
     * made.
     */
    public static StringBuilder getCentralServerURL() {
        return new StringBuilder(CoreConstant.CENTRAL_SERVER_URL);
    }

    /**
     * Formats the current moment in the JVM's default time zone using the pattern held by sdf.
     */
    public static String stringDate() {
        return sdf.format(new Date());
    }

    /**
     * Chooses a profile from the command-line arguments. An exact "ENV-DEV" entry wins over
     * "ENV-C", because "ENV-C" is only tested in the else branch. With null args, or with neither
     * marker, no field changes and CoreConstant keeps its defaults. The two profiles share the
     * server URLs and the Maven path, but they set different app and stage ids and put every file
     * path on a different drive.
     */
    public static void setDevEnvironment(String[] args) {
        // contains compares whole arguments and is case-sensitive, so "--ENV-DEV" or "env-dev"
        // does not match.
        if(args != null && Arrays.asList(args).contains("ENV-DEV")) {
            System.out.println("In setDevEnvironment >>> args >>>"  + toJson(args));
            // Overwrites the static ids in CoreConstant, so every later reader in the same JVM
            // sees these values.
            CoreConstant.appId = "<DEV_APP_ID>";
            CoreConstant.stageId = "<DEV_STAGE_ID>";
            CoreConstant.MAVEN_BUILD_PATH = "C:\\Program Files\\Maven\\bin\\mvn.cmd";

            CoreConstant.CENTRAL_SERVER_URL = "https://dev-central.example/";
            CoreConstant.PRODUCT_CONSOLE_SERVER_URL = "https://dev-product.example/";
            CoreConstant.PRODUCT_CONSOLE_SERVER_LOGIN_URL = "https://dev-product.example/login";
            CoreConstant.APP_SERVER_URL = "https://dev-app.example/";
            CoreConstant.CONFIGURATION_SERVER_URL = "https://dev-app.example/config/";

            // The file locations point at fixed Windows folders. getClassesFromDirectory reads
            // CORE_JAR_PATH from here when it builds a plugin class path.
            CoreConstant.CORE_JAR_PATH = "D:\\LansaDex-External\\Plugins\\CoreJar\\nocodebi-core.jar";
            CoreConstant.PLUGIN_PATH = "D:\\LansaDex-External\\Plugins\\";
            CoreConstant.M2_ZIP_PATH = "D:\\LansaDex-External\\Plugins\\m2.zip";
            CoreConstant.M2_REPO_PATH = "D:\\LansaDex-External\\Plugins\\.m2\\repository";
            CoreConstant.INDEXING_PATH = "D:\\NoCodeBI-External\\Index\\";
            CoreConstant.DATABASE_CONFIG_PATH = "D:\\LansaDex-External\\Database\\Config";
            CoreConstant.DATABASE_VIEW_PATH = "D:\\LansaDex-External\\Database\\View";
            CoreConstant.DATABASE_CENTRAL_PATH = "D:\\LansaDex-External\\Database\\Central";
            CoreConstant.DATABASE_HOSTED_PATH = "D:\\LansaDex-External\\Database\\Hosted";
            CoreConstant.CONSOLIDATION_PATH = "D:\\LansaDex-External\\Consolidation\\";
            CoreConstant.FILE_STORAGE_PATH = "D:\\LansaDex-External\\FileStorage";

            // Echoes the resolved settings to standard output. CONSOLIDATION_PATH,
            // MAVEN_BUILD_PATH and the two ids are set above but not echoed.
            System.out.println("CENTRAL_SERVER_URL >>>"+ CoreConstant.CENTRAL_SERVER_URL);
            System.out.println("PRODUCT_CONSOLE_SERVER_URL >>>"+ CoreConstant.PRODUCT_CONSOLE_SERVER_URL);
            System.out.println("APP_SERVER_URL >>>"+ CoreConstant.APP_SERVER_URL);
            System.out.println("CONFIGURATION_SERVER_URL >>>"+ CoreConstant.CONFIGURATION_SERVER_URL);
            System.out.println("PRODUCT_CONSOLE_SERVER_LOGIN_URL >>>"+ CoreConstant.PRODUCT_CONSOLE_SERVER_LOGIN_URL);
            System.out.println("CORE_JAR_PATH >>> " + CoreConstant.CORE_JAR_PATH);
            System.out.println("PLUGIN_PATH >>> " + CoreConstant.PLUGIN_PATH);
            System.out.println("M2_ZIP_PATH >>> " + CoreConstant.M2_ZIP_PATH);
            System.out.println("M2_REPO_PATH >>> " + CoreConstant.M2_REPO_PATH);
            System.out.println("INDEXING_PATH >>> " + CoreConstant.INDEXING_PATH);
            System.out.println("DATABASE_CONFIG_PATH >>> " + CoreConstant.DATABASE_CONFIG_PATH);
            System.out.println("DATABASE_VIEW_PATH >>> " + CoreConstant.DATABASE_VIEW_PATH);
            System.out.println("DATABASE_CENTRAL_PATH >>> " + CoreConstant.DATABASE_CENTRAL_PATH);
            System.out.println("DATABASE_HOSTED_PATH >>> " + CoreConstant.DATABASE_HOSTED_PATH);
            System.out.println("FILE_STORAGE_PATH >>> " + CoreConstant.FILE_STORAGE_PATH);


        } else if (args != null && Arrays.asList(args).contains("ENV-C")) {
            // Logs the arguments as the first branch does, calling Gson directly instead of
            // toJson, which produces the same text.
            System.out.println("In setDevEnvironment >>> args >>>"  + new Gson().toJson(args));
            CoreConstant.appId = "<C_APP_ID>";
            CoreConstant.stageId = "<C_STAGE_ID>";
            CoreConstant.MAVEN_BUILD_PATH = "C:\\Program Files\\Maven\\bin\\mvn.cmd";

            CoreConstant.CENTRAL_SERVER_URL = "https://dev-central.example/";
            CoreConstant.PRODUCT_CONSOLE_SERVER_URL = "https://dev-product.example/";
            CoreConstant.PRODUCT_CONSOLE_SERVER_LOGIN_URL = "https://dev-product.example/login";
            CoreConstant.APP_SERVER_URL = "https://dev-app.example/";
            CoreConstant.CONFIGURATION_SERVER_URL = "https://dev-app.example/config/";

            // Same folder layout as the ENV-DEV profile, moved to the C drive.
            CoreConstant.CORE_JAR_PATH = "C:\\LansaDex-External\\Plugins\\CoreJar\\nocodebi-core.jar";
            CoreConstant.PLUGIN_PATH = "C:\\LansaDex-External\\Plugins\\";
            CoreConstant.M2_ZIP_PATH = "C:\\LansaDex-External\\Plugins\\m2.zip";
            CoreConstant.M2_REPO_PATH = "C:\\LansaDex-External\\Plugins\\.m2\\repository";
            CoreConstant.INDEXING_PATH = "C:\\NoCodeBI-External\\Index\\";
            CoreConstant.DATABASE_CONFIG_PATH = "C:\\LansaDex-External\\Database\\Config";
            CoreConstant.DATABASE_VIEW_PATH = "C:\\LansaDex-External\\Database\\View";
            CoreConstant.DATABASE_CENTRAL_PATH = "C:\\LansaDex-External\\Database\\Central";
            CoreConstant.DATABASE_HOSTED_PATH = "C:\\LansaDex-External\\Database\\Hosted";
            CoreConstant.CONSOLIDATION_PATH = "C:\\LansaDex-External\\Consolidation\\";
            CoreConstant.FILE_STORAGE_PATH = "C:\\LansaDex-External\\FileStorage";

            System.out.println("CENTRAL_SERVER_URL >>>"+ CoreConstant.CENTRAL_SERVER_URL);
            System.out.println("PRODUCT_CONSOLE_SERVER_URL >>>"+ CoreConstant.PRODUCT_CONSOLE_SERVER_URL);
            System.out.println("APP_SERVER_URL >>>"+ CoreConstant.APP_SERVER_URL);
            System.out.println("CONFIGURATION_SERVER_URL >>>"+ CoreConstant.CONFIGURATION_SERVER_URL);
            System.out.println("PRODUCT_CONSOLE_SERVER_LOGIN_URL >>>"+ CoreConstant.PRODUCT_CONSOLE_SERVER_LOGIN_URL);
            System.out.println("CORE_JAR_PATH >>> " + CoreConstant.CORE_JAR_PATH);
            System.out.println("PLUGIN_PATH >>> " + CoreConstant.PLUGIN_PATH);
            System.out.println("M2_ZIP_PATH >>> " + CoreConstant.M2_ZIP_PATH);
            System.out.println("M2_REPO_PATH >>> " + CoreConstant.M2_REPO_PATH);
            System.out.println("INDEXING_PATH >>> " + CoreConstant.INDEXING_PATH);
            System.out.println("DATABASE_CONFIG_PATH >>> " + CoreConstant.DATABASE_CONFIG_PATH);
            System.out.println("DATABASE_VIEW_PATH >>> " + CoreConstant.DATABASE_VIEW_PATH);
            System.out.println("DATABASE_CENTRAL_PATH >>> " + CoreConstant.DATABASE_CENTRAL_PATH);
            System.out.println("DATABASE_HOSTED_PATH >>> " + CoreConstant.DATABASE_HOSTED_PATH);
            System.out.println("FILE_STORAGE_PATH >>> " + CoreConstant.FILE_STORAGE_PATH);
        }
    }

    public static String ensureTrailingSlash(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Sends the request through CoreAPIClient to the server named by SERVER_CENTRAL. The argument
     * order here is API, body, token, while requestAppServer takes API, token, body; both pass
     * them to CoreAPIClient as server, API, token, body. Any exception is printed and swallowed,
     * so a failed call and an empty reply both yield "".
     */
    public static String requestCentral(String API, String requestBody, String token) {
        CoreAPIClient coreAPIClient = null;
        StringBuilder result = null;

        try {
            coreAPIClient = new CoreAPIClient(CoreConstant.SERVER_CENTRAL, API, token, requestBody);
            result = coreAPIClient.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //null check
            if (result == null) {
                // The finally block guarantees a non-null builder, whether execute threw or
                // returned null, so the toString below cannot fail.
                result = new StringBuilder();
            }
        }
        return result.toString();
    }

    /**
     * Same pattern as requestCentral, but aimed at the server named by SERVER_APP. Failures also
     * come back as an empty string.
     */
    public static String requestAppServer(String API, String token, String requestBody) {
        CoreAPIClient coreAPIClient = null;
        StringBuilder result = null;

        try {
            coreAPIClient = new CoreAPIClient(CoreConstant.SERVER_APP, API, token, requestBody);
            result = coreAPIClient.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //null check
            if (result == null) {
                result = new StringBuilder();
            }
        }
        return result.toString();
    }

    /**
     * Copies the elements into a new ArrayList, so later changes to either list do not affect the
     * other. A null collection makes the ArrayList constructor throw NullPointerException.
     */
    public static <T> List<T> covertCollectionToList(Collection<T> collection) {
        return new ArrayList<>(collection);
    }

    /**
     * Makes the same copy for a List argument. A List passed to covertCollectionToList uses the
     * Collection version and gives an identical result.
     */
    public static <T> List<T> convertCollectionToList(List<T> collection) {
        return new ArrayList<>(collection);
    }

    /**
     * Parses the text with Jackson and returns one top-level field in a form that depends on its
     * JSON kind: text without quotes, objects and arrays as compact JSON text, numbers as a Number
     * and booleans as Boolean. For {"a":1,"b":"x","c":[2]}, field "a" gives Integer 1, "b" gives
     * "x" and "c" gives "[2]". A missing field, a JSON null value or malformed text each give
     * null.
     */
    public static Object getFieldFromValueJson(String valueJson, String field) {
        ObjectMapper objectMapper = new ObjectMapper();
        try {
            // readTree throws JsonProcessingException on malformed text. It is caught below, and
            // the method falls through to the final null.
            JsonNode rootNode = objectMapper.readTree(valueJson);

            // Check if the field exists
            if (rootNode.has(field)) {
                JsonNode fieldNode = rootNode.get(field);

                // Check the type of the field
                if (fieldNode.isTextual()) {
                    return fieldNode.asText(); // Return as String
                } else if (fieldNode.isObject()) {
                    return fieldNode.toString(); // Return as JSON object string
                } else if (fieldNode.isArray()) {
                    return fieldNode.toString(); // Return as JSON array string
                } else if (fieldNode.isNumber()) {
                    // numberValue keeps Jackson's own numeric type, so 3 arrives as Integer, a
                    // value too large for int as Long or BigInteger, and 3.5 as Double.
                    return fieldNode.numberValue(); // Return as Number
                } else if (fieldNode.isBoolean()) {
                    return fieldNode.asBoolean(); // Return as Boolean
                } else {
                    // Other node types are not supported
                    return null;
                }
            } else {
                // Field does not exist, return null
                return null;
            }
        } catch (JsonProcessingException e) {
            e.printStackTrace();
            // Handle JSON processing exception
        }
        return null; // Default return value
    }


    /**
     * Maps either word order of a server key to the same service name; for example,
     * "SEARCH_SERVER" and "SERVER_SEARCH" both give "appserver-search". Matching is exact and
     * case-sensitive, and unknown keys give null. A null key throws NullPointerException, because
     * a switch on a String dereferences it.
     */
    public static String getServerValue(String key) {

        switch (key) {
            case "SERVER_ADMIN":
            case "ADMIN_SERVER":
                return "appserver-admin";
            case "SERVER_CONNECTOR":
            case "CONNECTOR_SERVER":
                return "appserver-connector";
            case "SERVER_CONSOLIDATION":
            case "CONSOLIDATION_SERVER":
                return "appserver-consolidation";
            case "SERVER_SEARCH":
            case "SEARCH_SERVER":
                return "appserver-search";
            case "SERVER_VIEW":
            case "VIEW_SERVER":
                return "appserver-view";
            case "SERVER_CONFIGURATION":
            case "CONFIGURATION_SERVER":
                return "appserver-configuration";
            case "SERVER_WORKFLOW":
            case "WORKFLOW_SERVER":
                return "appserver-workflow";
            case "SERVER_FLOW":
            case "FLOW_SERVER":
                return "appserver-flow";
            case "SERVER_SECURITY_PROVIDER":
            case "SECURITY_PROVIDER_SERVER":
                return "appserver-security-provider";
            default:
                return null;
        }
    }

    /**
     * Returns the Java source of a starter plugin class as one string. fileName becomes the class
     * name, the constructor names and the annotation's name and description, so it must be a valid
     * Java identifier and must match the file the caller writes, since the class is public. For
     * fileName "Sales" and packageName "a.b", the text starts with "package a.b;" and declares
     * "public class Sales". An unknown type returns a single comment line rather than null, and a
     * null type throws NullPointerException.
     */
    public static String getPluginClassByType(String type, String packageName, String fileName) {
        switch (type) {
            case "Connection":
                // Connection template: a no-argument and a three-argument constructor, a connect
                // that reads fileStorageId from valueJSON and prints a start line and the JSON, an
                // empty disconnect, isConnected returning false and getConnection returning null.
                return "package " + packageName + ";\n" +
                        "\n" +
                        "import com.lansadex.core.interfaces.common.ConnectionDetail;\n" +
                        "import com.lansadex.core.interfaces.framework.Connection;\n" +
                        "import com.lansadex.core.interfaces.framework.Connector;\n" +
                        "import com.fasterxml.jackson.databind.JsonNode;\n" +
                        "import com.lansadex.core.abstracts.ConfigAPI;\n" +
                        "import com.lansadex.core.abstracts.LoggerAPI;\n" +
                        "import com.fasterxml.jackson.databind.ObjectMapper;\n" +
                        "import com.lansadex.core.model.appserver.dataConsole.fileStorage.FileObj;\n" +
                        "import com.lansadex.core.model.central.response.Response;\n" +
                        "import com.lansadex.core.utils.CoreConstant;\n" +
                        "import com.lansadex.core.utils.CoreUtilities;\n" +
                        "import java.io.File;\n" +
                        "import java.util.HashMap;\n" +
                        "import java.util.Map;\n" +
                        "\n" +
                        "@ConnectionDetail(name = \"" + fileName + "\", description = \"" + fileName + "\", version = \"1.0\")\n" +
                        "public class " + fileName + " implements Connection {\n" +
                        "\n" +
                        "    JsonNode valueJSON;\n" +
                        "    ConfigAPI configAPI;\n" +
                        "    LoggerAPI loggerAPI;\n" +
                        "    boolean isConnected;\n" +
                        "    ObjectMapper objectMapper = new ObjectMapper();\n" +
                        "    File file;\n" +
                        "\n" +
                        "    public " + fileName + "() {}\n" +
                        "\n" +
                        "    public " + fileName + "(JsonNode valueJSON, ConfigAPI configAPI, LoggerAPI loggerAPI) {\n" +
                        "        this.valueJSON = valueJSON;\n" +
                        "        this.configAPI = configAPI;\n" +
                        "        this.loggerAPI = loggerAPI;\n" +
                        "    }\n" +
                        "\n" +
                        "    @Override\n" +
                        "    public void connect() {\n" +
                        "        String fileStorageId = this.valueJSON.get(\"fileStorageId\").asText();\n" +
                        "        System.out.println(\"" + fileName + " >>> Connect >>> Started \");\n" +
                        "        System.out.println(\"valueJSON >>>\" + this.valueJSON);\n" +
                        "    }\n" +
                        "\n" +
                        "    @Override\n" +
                        "    public void disconnect() {}\n" +
                        "\n" +
                        "    @Override\n" +
                        "    public boolean isConnected() { return false; }\n" +
                        "\n" +
                        "    @Override\n" +
                        "    public Object getConnection() { return null; }\n" +
                        "}\n";
            // Connector template: the constructor takes the Connection first, initializeConnection
            // and closeConnection forward to it, abort disconnects, and scan only prints. There is
            // no no-argument constructor.
            case "Connector":
                return "package " + packageName + ";\n" +
                        "\n" +
                        "import com.lansadex.core.interfaces.common.ConnectorDetail;\n" +
                        "import com.lansadex.core.abstracts.IndexAPI;\n" +
                        "import com.lansadex.core.interfaces.framework.Connection;\n" +
                        "import com.lansadex.core.interfaces.framework.Connector;\n" +
                        "import com.fasterxml.jackson.databind.JsonNode;\n" +
                        "import com.lansadex.core.abstracts.ConfigAPI;\n" +
                        "import com.lansadex.core.abstracts.LoggerAPI;\n" +
                        "\n" +
                        "@ConnectorDetail(name = \"" + fileName + "\", description = \"" + fileName + "\", version = \"1.0\", connection = \"\")\n" +
                        "public class " + fileName + " implements Connector {\n" +
                        "\n" +
                        "    Connection connection = null;\n" +
                        "    JsonNode valueJSON;\n" +
                        "    ConfigAPI configAPI;\n" +
                        "    LoggerAPI loggerAPI;\n" +
                        "\n" +
                        "    public " + fileName + "(Connection connection, JsonNode valueJSON, ConfigAPI configAPI, LoggerAPI loggerAPI) {\n" +
                        "        this.connection = connection;\n" +
                        "        this.valueJSON = valueJSON;\n" +
                        "        this.configAPI = configAPI;\n" +
                        "        this.loggerAPI = loggerAPI;\n" +
                        "    }\n" +
                        "\n" +
                        "    public void initializeConnection() throws Exception {\n" +
                        "        connection.connect();\n" +
                        "    }\n" +
                        "\n" +
                        "    public void closeConnection() {\n" +
                        "        connection.disconnect();\n" +
                        "    }\n" +
                        "\n" +
                        "    @Override\n" +
                        "    public void scan(IndexAPI indexAPI) {\n" +
                        "        System.out.println(\"" + fileName + " >>> scan >>> Started\");\n" +
                        "        System.out.println(\"valueJSON >>>\" + this.valueJSON);\n" +
                        "    }\n" +
                        "\n" +
                        "    @Override\n" +
                        "    public void abort() {\n" +
                        "        connection.disconnect();\n" +
                        "    }\n" +
                        "}\n";
            // DataQuery template: the annotation is imported through a wildcard, and its
            // connection attribute is always "TestConnection" whatever fileName is. executeQuery
            // prints and returns null.
            case "DataQuery":
                return "package " + packageName + ";\n" +
                        "\n" +
                        "import com.lansadex.core.interfaces.common.*;\n" +
                        "import com.lansadex.core.interfaces.framework.DataQuery;\n" +
                        "import com.fasterxml.jackson.databind.JsonNode;\n" +
                        "import com.lansadex.core.abstracts.ConfigAPI;\n" +
                        "import com.lansadex.core.abstracts.LoggerAPI;\n" +
                        "\n" +
                        "@DataQueryDetail(name = \"" + fileName + "\", description = \"" + fileName + "\", version = \"1.0\", connection = \"TestConnection\")\n" +
                        "public class " + fileName + " implements DataQuery {\n" +
                        "\n" +
                        "    JsonNode valueJSON;\n" +
                        "    ConfigAPI configAPI;\n" +
                        "    LoggerAPI loggerAPI;\n" +
                        "\n" +
                        "    public " + fileName + "(JsonNode valueJSON, ConfigAPI configAPI, LoggerAPI loggerAPI) {\n" +
                        "        this.valueJSON = valueJSON;\n" +
                        "        this.configAPI = configAPI;\n" +
                        "        this.loggerAPI = loggerAPI;\n" +
                        "    }\n" +
                        "\n" +
                        "    @Override\n" +
                        "    public Object executeQuery() {\n" +
                        "        System.out.println(\"" + fileName + " >>> executeQuery >>> Started\");\n" +
                        "        System.out.println(\"valueJSON >>>\" + this.valueJSON);\n" +
                        "        return null;\n" +
                        "    }\n" +
                        "}\n";
            // Processor template: a three-argument constructor and a processDocument that prints a
            // start line and the JSON.
            case "Processor":
                return "package " + packageName + ";\n" +
                        "\n" +
                        "import com.lansadex.core.interfaces.common.ProcessorDetail;\n" +
                        "import com.lansadex.core.interfaces.framework.Processor;\n" +
                        "import com.lansadex.core.model.index.Document;\n" +
                        "import com.fasterxml.jackson.databind.JsonNode;\n" +
                        "import com.lansadex.core.abstracts.ConfigAPI;\n" +
                        "import com.lansadex.core.abstracts.LoggerAPI;\n" +
                        "\n" +
                        "@ProcessorDetail(name = \"" + fileName + "\", description = \"" + fileName + "\", version = \"1.0\")\n" +
                        "public class " + fileName + " implements Processor {\n" +
                        "\n" +
                        "    JsonNode valueJSON;\n" +
                        "    ConfigAPI configAPI;\n" +
                        "    LoggerAPI loggerAPI;\n" +
                        "\n" +
                        "    public " + fileName + "(JsonNode valueJSON, ConfigAPI configAPI, LoggerAPI loggerAPI) {\n" +
                        "        this.valueJSON = valueJSON;\n" +
                        "        this.configAPI = configAPI;\n" +
                        "        this.loggerAPI = loggerAPI;\n" +
                        "    }\n" +
                        "\n" +
                        "    @Override\n" +
                        "    public void processDocument(Document document) {\n" +
                        "        System.out.println(\"" + fileName + " >>> processDocument >>> Started\");\n" +
                        "        System.out.println(\"valueJSON >>>\" + this.valueJSON);\n" +
                        "    }\n" +
                        "}\n";
            default:
                return "// Unknown type: " + type;
        }
    }

    /**
     * Produces the companion class, named by appending "Dynamic" to fileName, so "Sales" yields
     * "public class SalesDynamic". It implements DynamicConfiguration and has only the
     * three-argument constructor, which stores its inputs.
     */
    public static String getPluginDynamicByType(String packageName, String fileName) {

        String code = "package " + packageName + ";\n" +
                "\n" +
                "import com.lansadex.core.interfaces.common.DynamicConfiguration;\n" +
                "import com.fasterxml.jackson.databind.JsonNode;\n" +
                "import com.lansadex.core.abstracts.ConfigAPI;\n" +
                "import com.lansadex.core.abstracts.LoggerAPI;\n" +
                "\n" +
                "public class " + fileName + "Dynamic implements DynamicConfiguration {\n" +
                "\n" +
                "    JsonNode valueJSON;\n" +
                "    ConfigAPI configAPI;\n" +
                "    LoggerAPI loggerAPI;\n" +
                "\n" +
                "    public " + fileName + "Dynamic(JsonNode valueJSON, ConfigAPI configAPI, LoggerAPI loggerAPI) {\n" +
                "        this.valueJSON = valueJSON;\n" +
                "        this.configAPI = configAPI;\n" +
                "        this.loggerAPI = loggerAPI;\n" +
                "    }\n" +
                "\n" +
                "}\n";
        return code;
    }

    /**
     * Upper-cases only the first character, using the default locale, and keeps the rest as given.
     * So "host" gives "Host" and "hOST" gives "HOST". Null and empty strings are returned
     * unchanged.
     */
    public static String capitalizeFirstLetter(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        return input.substring(0, 1).toUpperCase() + input.substring(1);
    }

    /**
     * Lists only the direct subfolders, without recursion, and ignores plain files. It returns
     * null, not an empty array, when the path does not exist, is not a directory or is null (new
     * File throws NullPointerException there, which is caught below). Callers must therefore check
     * for null.
     */
    public static File[] getFolders(String directoryPath) {
        File[] folders = null;
        File directory = null;
        try {
            directory = new File(directoryPath);
            if (directory.exists() && directory.isDirectory()) {
                folders = directory.listFiles(File::isDirectory);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return folders;
    }

    /**
     * Treats path as a plugin root and points at its resources folder, so "/plugins/sales" becomes
     * "/plugins/sales/src/main/resources/". It loads the configuration JSON and then the value
     * JSON into the returned JSONUtility, and prints both resulting lists.
     */
    public static JSONUtility getJsonUtility(String path) {

        path = path + "/src/main/resources/";
        JSONUtility jsonUtility = new JSONUtility();
        jsonUtility.getConfigJSON(path);
        System.out.println("configObjectList >>> " + jsonUtility.configObjectList);
        jsonUtility.getValueJSON(path);
        System.out.println("valueObjectList >>> " + jsonUtility.valueObjectList);
        return jsonUtility;

    }

    /**
     * Thin wrapper: resolves the folder to an absolute path, scans it with getClassesFromDirectory
     * and logs the filled PluginDetails as JSON.
     */
    public static PluginDetails getPluginDetailByFolder(File folder) {

        System.out.println("getPluginDetailByFolder >>" + folder.getAbsolutePath());
        PluginDetails pluginDetails = getClassesFromDirectory(folder.getAbsolutePath());
        System.out.println("pluginDetails >>" + new Gson().toJson(pluginDetails));
        return pluginDetails;
    }

    /**
     * Builds a class path in this search order: the folder's target/classes, the folder itself,
     * the core jar when present, and every jar in lib. It then walks the whole folder tree and
     * loads each .class file to classify it. The loader's parent is this class's own loader, so
     * shared core types resolve to the same classes the caller uses. A class that fails is logged
     * and skipped. A failure to read the folder is logged, and the PluginDetails filled so far is
     * returned, possibly empty.
     */
    public static PluginDetails getClassesFromDirectory(String directoryPath) {
        PluginDetails pluginDetails = new PluginDetails();
        try {
            List<URL> urlList = new ArrayList<>();

            // Add the root directory of the plugin
            File classDir = new File(directoryPath);

            System.out.println(">>> " + classDir.getAbsolutePath());
            // toURI adds a trailing slash for an existing directory, which makes URLClassLoader
            // treat the URL as a folder of classes rather than as a jar.
            URL classDirURL = classDir.toURI().toURL();
            urlList.add(classDirURL);

            // Add the core jar from the predefined path
            File coreJarFile = new File(CoreConstant.CORE_JAR_PATH);
            // The core jar is optional here; if the configured path is missing, it is silently
            // left off the class path.
            if (coreJarFile.exists()) {
                urlList.add(coreJarFile.toURI().toURL());
            }

            // Add all JAR files in the lib directory
            File libDir = new File(directoryPath + File.separator + "lib");
            if (libDir.exists() && libDir.isDirectory()) {
                // Only names ending in lower-case ".jar" are taken. listFiles returns null on an
                // I/O error, hence the null check below.
                File[] jarFiles = libDir.listFiles((dir, name) -> name.endsWith(".jar"));
                if (jarFiles != null) {
                    for (File jarFile : jarFiles) {
                        urlList.add(jarFile.toURI().toURL());
                    }
                }
            }

            // Create class loader from classDir/target/classes, then the URLs collected above
            urlList.add(0, new File(classDir, "target/classes").toURI().toURL());
            URL[] urls = urlList.toArray(new URL[0]);
            System.out.println(new File(classDir, "target/classes").toURI().toURL());
            // Try-with-resources closes the walk stream and the loader once every file has been
            // handled, so the loaded classes are only inspected inside this block. Files.walk
            // descends into every subfolder, including lib and target.
            try (URLClassLoader urlClassLoader = new URLClassLoader(urls, CoreUtilities.class.getClassLoader());
                 Stream<Path> paths = Files.walk(Paths.get(directoryPath))) {
                // Walk through the directory, filter out only .class files
                paths
                        .filter(path -> path.toString().endsWith(".class"))
                        .forEach(path -> {
                            try {
                                System.out.println("path >>> " + path);
                                // Get the relative path of the class file compared to the root folder
                                String relativePath = classDir.toURI().relativize(path.toUri()).getPath();
                                System.out.println(relativePath);
                                String className = relativePath.replace("target/classes/", "")
                                        .replace("/", ".")
                                        .replace("\\", ".")
                                        .replaceAll("\\.class$", "");
                                System.out.println(className);
                                // loadClass only defines the class. Inspecting its interfaces and
                                // annotations below does not run its static initializers.
                                Class<?> clazz = urlClassLoader.loadClass(className);

                                // Every class writes into the same PluginDetails, so if two
                                // classes fill the same role, the one the walk visits later wins.
                                processInterfaces(pluginDetails, clazz, directoryPath);

                            } catch (Throwable e) {
                                // Catching Throwable keeps a linkage error, such as
                                // NoClassDefFoundError, in one class from ending the whole walk.
                                System.err.println("Failed to load or process class: " + path + ", Error: " + e);
                                e.printStackTrace();
                            }
                        });
            }
        } catch (Exception e) {
            System.err.println("Failed to read directory or JAR: " + directoryPath + ", Error: " + e.getMessage());
            e.printStackTrace();
        }
        return pluginDetails;
    }


    /**
     * Looks only at the interfaces the class itself declares, not those of its superclasses, and
     * matches them by substring of the fully qualified name. The branches are tried in order, so a
     * name containing both the configuration text and the dynamic configuration text counts as
     * configuration. A main class also records its type, the plugin root and its annotation
     * values.
     */
    private static void processInterfaces(PluginDetails pluginDetails, Class<?> clazz, String directoryPath) {
        Class<?>[] interfaces = clazz.getInterfaces();
        for (Class<?> interfaceClass : interfaces) {
            String interfaceName = interfaceClass.getName();

            if (interfaceName.contains(CoreConstant.INTERFACE_CONFIGURATION)) {
                pluginDetails.setConfigClass(clazz.getName());
            } else if (interfaceName.contains(CoreConstant.INTERFACE_DYNAMIC_CONFIGURATION)) {
                pluginDetails.setDynamicClass(clazz.getName());
            } else if (isMainInterface(interfaceName)) {
                pluginDetails.setMainClass(clazz.getName());
                // Keeps the text after the last dot, so "com.x.Connector" gives the type
                // "Connector".
                pluginDetails.setType(interfaceName.substring(interfaceName.lastIndexOf('.') + 1)); // Simplify the type by extracting class name
                pluginDetails.setPath(directoryPath);
                processAnnotations(pluginDetails, clazz);
            }
        }
    }

    /**
     * Returns true when the name contains any of the five main plugin interface constants. The
     * check is a substring test, not an equality test.
     */
    private static boolean isMainInterface(String interfaceName) {
        return interfaceName.contains(CoreConstant.INTERFACE_CONNECTION) || interfaceName.contains(CoreConstant.INTERFACE_CONNECTOR)
                || interfaceName.contains(CoreConstant.INTERFACE_DATA_QUERY) || interfaceName.contains(CoreConstant.INTERFACE_PROCESSOR)
                || interfaceName.contains(CoreConstant.INTERFACE_SECURITY_SOURCE);
    }

    /**
     * Reads each annotation on the class by invoking every element method reflectively. It copies
     * the elements called name, version, description and connection, compared case-insensitively,
     * and ignores the others. When several annotations define the same element, the last one read
     * wins. A non-String value fails the cast and is logged and skipped.
     */
    private static void processAnnotations(PluginDetails pluginDetails, Class<?> clazz) {
        for (Annotation annotation : clazz.getAnnotations()) {
            for (Method method : annotation.annotationType().getDeclaredMethods()) {
                try {
                    Object value = method.invoke(annotation);
                    switch (method.getName().toLowerCase()) {
                        case "name":
                            pluginDetails.setName((String) value);
                            break;
                        case "version":
                            pluginDetails.setVersion((String) value);
                            break;
                        case "description":
                            pluginDetails.setDescription((String) value);
                            break;
                        case "connection":
                            pluginDetails.setConnection((String) value);
                            break;
                    }
                } catch (Exception e) {
                    System.err.println("Failed to process annotation: " + method.getName() + ", Error: " + e);
                }
            }
        }
    }

    /**
     * Runs one method of the plugin's dynamic configuration class. The fields from getFields get
     * their values from jsonUtility. A configuration instance is created with its no-argument
     * constructor and filled by setFields, the dynamic class is constructed with that instance,
     * and the method named by method is invoked. The map it returns is only printed, not returned,
     * and every failure is printed and swallowed. pluginDetails must already carry configClass and
     * dynamicClass, as set by getClassesFromDirectory.
     */
    public static void executeDynamicConfiguration(PluginDetails pluginDetails, JSONUtility jsonUtility, String method, File classDir) {

        HashMap<String, InputField> fields = null;
        InputField inputField = null;
        Object object = null;
        String type = null;
        Class<?> configClass = null;
        Class<?> dynamicConfigClass = null;
        Object configClassInstance = null;
        Object dynamicConfigClassInstance = null;
        HashMap<String, String> result = null;

        try {
            // getFields returns null when it fails. The loop below then throws
            // NullPointerException, which the catch at the end turns into a printed stack trace.
            fields = getFields(pluginDetails, classDir);

            for (Map.Entry<String, InputField> entry : fields.entrySet()) {
                inputField = entry.getValue();
                // The mapped type decides how the value is built. "list" always uses
                // prepareListObject, while "radio", "checkbox" and "select" use their own builders
                // only when the field is conditional. A non-conditional radio, a null type or any
                // other type falls through to getObjectBy, so a plain select is handled like any
                // other type.
                type = jsonUtility.getType(inputField.getType());
                if (type != null && type.equalsIgnoreCase("list")) {
                    object = jsonUtility.prepareListObject(inputField.getGroup(), inputField.getName());
                    inputField.setObject(object);
                } else if (type != null && type.equalsIgnoreCase("radio") && inputField.isConditional()) {
                    object = jsonUtility.prepareRadioObject(inputField.getGroup(), inputField.getName());
                    inputField.setObject(object);
                } else if (type != null && type.equalsIgnoreCase("checkbox") && inputField.isConditional()) {
                    object = jsonUtility.prepareCheckBoxObject(inputField.getGroup(), inputField.getName());
                    inputField.setObject(object);
                } else if (type != null && type.equalsIgnoreCase("select") && inputField.isConditional()) {
                    object = jsonUtility.prepareSelectObject(inputField.getGroup(), inputField.getName());
                    inputField.setObject(object);
                } else {
                    object = jsonUtility.getObjectBy(inputField.getGroup(), type, inputField.getName());
                    inputField.setObject(object);
                }
            }

            // Create class loader from classDir (use the classes directly from the directory structure)
            URL[] urls = new URL[]{new File(classDir, "target/classes").toURI().toURL()};
            URLClassLoader urlClassLoader = new URLClassLoader(urls, CoreUtilities.class.getClassLoader());
            configClass = urlClassLoader.loadClass(pluginDetails.getConfigClass());
            dynamicConfigClass = urlClassLoader.loadClass(pluginDetails.getDynamicClass());
            // The configuration class needs an accessible no-argument constructor. The dynamic
            // class needs one that takes exactly the configuration class.
            configClassInstance = configClass.getDeclaredConstructor().newInstance();

            setFields(configClassInstance, configClass, fields);
            System.out.println("configClassInstance >>" + new Gson().toJson(configClassInstance));

            dynamicConfigClassInstance = dynamicConfigClass.getDeclaredConstructor(configClass).newInstance(configClassInstance);
            System.out.println("dynamicConfigClassInstance >> " + new Gson().toJson(dynamicConfigClassInstance));
            // Invoke the requested method on the dynamic configuration class

            result = (HashMap<String, String>) dynamicConfigClass.getMethod(method).invoke(dynamicConfigClassInstance);
            urlClassLoader.close();

            System.out.println("Result >>>>" + result);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the fields in the same steps as executeDynamicConfiguration. It then constructs the
     * main class with the filled configuration object and invokes its public no-argument connect
     * method. Classes are loaded through a JarClassLoader to which no jars are added here;
     * classDir is used only by getFields. Nothing is returned, and every failure is printed and
     * swallowed.
     */
    public static void executePlugin(PluginDetails pluginDetails, JSONUtility jsonUtility, File classDir) {

        System.out.println("pluginDetails >>" + new Gson().toJson(pluginDetails));
        HashMap<String, InputField> fields = null;
        InputField inputField = null;
        Object object = null;
        String type = null;
        Class<?> configClass = null;
        Object configClassInstance = null;
        JarClassLoader jcl = null;
        Class<?> mainClass = null;
        Object mainInstance = null;

        try {
            fields = getFields(pluginDetails, classDir);
            for (Map.Entry<String, InputField> entry : fields.entrySet()) {
                inputField = entry.getValue();
                type = jsonUtility.getType(inputField.getType());
                if (type != null && type.equalsIgnoreCase("list")) {
                    object = jsonUtility.prepareListObject(inputField.getGroup(), inputField.getName());
                    inputField.setObject(object);
                } else if (type != null && type.equalsIgnoreCase("radio") && inputField.isConditional()) {
                    object = jsonUtility.prepareRadioObject(inputField.getGroup(), inputField.getName());
                    inputField.setObject(object);
                } else if (type != null && type.equalsIgnoreCase("checkbox") && inputField.isConditional()) {
                    object = jsonUtility.prepareCheckBoxObject(inputField.getGroup(), inputField.getName());
                    inputField.setObject(object);
                } else if (type != null && type.equalsIgnoreCase("select") && inputField.isConditional()) {
                    object = jsonUtility.prepareSelectObject(inputField.getGroup(), inputField.getName());
                    inputField.setObject(object);
                } else {
                    object = jsonUtility.getObjectBy(inputField.getGroup(), type, inputField.getName());
                    inputField.setObject(object);
                }
            }

            // Logs the filled field map before any plugin class is loaded, so the values
            // JSONUtility produced are visible even if loading fails.
            System.out.println("fields >>" + new Gson().toJson(fields));

            jcl = new JarClassLoader();
            mainClass = jcl.loadClass(pluginDetails.getMainClass());
            configClass = jcl.loadClass(pluginDetails.getConfigClass());
            configClassInstance = configClass.getDeclaredConstructor().newInstance();

            System.out.println("mainClass >>" + mainClass.getSimpleName());
            System.out.println("configClass >>" + configClass.getSimpleName());

            setFields(configClassInstance, configClass, fields);
            System.out.println("configClassInstance >>" + new Gson().toJson(configClassInstance));

            // The main class must have a constructor that takes exactly the configuration class.
            // The connect call below then runs on this instance.
            mainInstance = mainClass.getDeclaredConstructor(configClass).newInstance(configClassInstance);

            System.out.println("mainInstance >> " + new Gson().toJson(mainInstance));
            // Call the connect method on the main class

            mainClass.getMethod("connect").invoke(mainInstance);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * For every field of the configuration class and its superclasses, calls the setter named
     * "set" plus the capitalized field name; for example, field "host" uses setHost. The parameter
     * type is List for list fields, HashMap for conditional radio, checkbox and select fields, and
     * otherwise the runtime class of the stored value, so a String value needs exactly
     * setHost(String). The loop sits inside a single try, so the first failure, such as a field
     * with no entry in inputFields, stops all remaining fields.
     */
    public static void setFields(Object configClassInstance, Class<?> configClass, HashMap<String, InputField> inputFields) {

        String methodName = null;
        Method method = null;
        InputField inputField = null;
        String type = null;
        JSONUtility jsonUtility = new JSONUtility();
        Field[] allFields  = null;

        try {
            allFields = ReflectionUtils.getAllFields(configClass).toArray(new Field[0]);
            for (Field field : allFields) {
                // Upper-cases the first letter directly instead of calling capitalizeFirstLetter.
                // For a one-letter field "x", the setter is setX.
                methodName = "set" + field.getName().substring(0, 1).toUpperCase() + field.getName().substring(1);
                inputField = inputFields.get(field.getName());
                type = jsonUtility.getType(inputField.getType());
                if (type != null && type.equalsIgnoreCase("list")) {
                    method = configClass.getMethod(methodName, List.class);
                    method.invoke(configClassInstance, inputField.getObject());
                } else if (type != null && type.equalsIgnoreCase("radio") && inputField.isConditional()) {
                    method = configClass.getMethod(methodName, HashMap.class);
                    method.invoke(configClassInstance, inputField.getObject());
                } else if (type != null && type.equalsIgnoreCase("checkbox") && inputField.isConditional()) {
                    method = configClass.getMethod(methodName, HashMap.class);
                    method.invoke(configClassInstance, inputField.getObject());
                } else if (type != null && type.equalsIgnoreCase("select") && inputField.isConditional()) {
                    method = configClass.getMethod(methodName, HashMap.class);
                    method.invoke(configClassInstance, inputField.getObject());
                } else {
                    // getMethod matches parameter types exactly, so a setter declared with a
                    // primitive int, or with a wider type such as Object, is not found for an
                    // Integer or String value.
                    method = configClass.getMethod(methodName, inputField.getObject().getClass());
                    method.invoke(configClassInstance, inputField.getObject());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the configuration class from classDir/target/classes. For each field of that class and
     * its superclasses, it reads the annotations whose type name contains "InputField" and takes
     * their group, name, type and isConditional elements, matched by name case-insensitively. The
     * map is keyed by the Java field name, which is the key setFields looks up. It returns null if
     * loading or reading fails, and an empty map when no field qualifies.
     */
    public static HashMap<String, InputField> getFields(PluginDetails pluginDetails, File classDir) {

        HashMap<String, InputField> fields = null;
        Class<?> clazz = null;
        Field[] allFields = null;
        Annotation[] annotations = null;
        Method[] methods = null;
        String name = null;
        String group = null;
        String type = null;
        boolean isConditional = false;
        Object value = null;

        try {
            // Create class loader from classDir (use the classes directly from the directory structure)
            URL[] urls = new URL[]{new File(classDir, "target/classes").toURI().toURL()};
            URLClassLoader urlClassLoader = new URLClassLoader(urls, CoreUtilities.class.getClassLoader());
            System.out.println("JarClassLoader >>> " + pluginDetails.getConfigClass());
            clazz = urlClassLoader.loadClass(pluginDetails.getConfigClass());
            allFields = ReflectionUtils.getAllFields(clazz).toArray(new Field[0]);
            fields = new HashMap<>();
            for (Field field : allFields) {
                annotations = field.getAnnotations();
                for (Annotation annotation : annotations) {
                    // This is a substring match on the annotation's class name, so any annotation
                    // type whose name contains "InputField" is read this way.
                    if (annotation.annotationType().getName().contains("InputField")) {
                        methods = annotation.annotationType().getDeclaredMethods();
                        for (Method method : methods) {
                            value = method.invoke(annotation);
                            if (method.getName().equalsIgnoreCase("group")) {
                                group = (String)value;
                            } else if (method.getName().equalsIgnoreCase("name")) {
                                name = (String)value;
                            } else if (method.getName().equalsIgnoreCase("type")) {
                                type = (String)value;
                            } else if (method.getName().equalsIgnoreCase("isConditional")) {
                                // The element value is cast to Boolean and unboxed, so
                                // isConditional must be a boolean element.
                                isConditional = (Boolean)value;
                            }
                        }
                        // An entry is added only when group, name and type have all been set.
                        if (name != null && group != null && type != null) {
                            // InputField receives the annotation's name, the Java field name, the
                            // group, the type and the conditional flag, in that order.
                            fields.put(field.getName(), new InputField(name, field.getName(), group, type, isConditional));
                        }
                    }
                }
            }
            // The loader is closed once the metadata has been read. The map entries are built only
            // from strings and a flag.
            urlClassLoader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fields;
    }

    /**
     * Serializes the object to JSON with Jackson and writes it as the only entry of a zip held in
     * memory. readObjectFromZip reads it back using the same entry name. Serialization errors
     * surface as IOException.
     */
    public static byte[] generateZipFromObject(Object object, String entryName) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        String json = mapper.writeValueAsString(object);

        try (ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
             ZipOutputStream zos = new ZipOutputStream(byteOut)) {

            ZipEntry entry = new ZipEntry(entryName);
            zos.putNextEntry(entry);
            zos.write(json.getBytes(StandardCharsets.UTF_8));
            zos.closeEntry();
            // finish writes the zip's central directory before the bytes are taken. The streams
            // only close after the return value has been built, so without this call the array
            // would hold an incomplete archive.
            zos.finish();
            return byteOut.toByteArray();
        }
    }

    /**
     * Scans the entries in order and decodes the first one whose name exactly equals entryName,
     * reading it as UTF-8 JSON into clazz with Jackson. If no entry matches, it throws
     * FileNotFoundException.
     */
    public static <T> T readObjectFromZip(byte[] zipBytes, String entryName, Class<T> clazz) throws IOException {
        try (ByteArrayInputStream byteIn = new ByteArrayInputStream(zipBytes);
             ZipInputStream zis = new ZipInputStream(byteIn)) {

            ObjectMapper mapper = new ObjectMapper();
            ZipEntry entry;

            while ((entry = zis.getNextEntry()) != null) {
                if (entry.getName().equals(entryName)) {
                    // readAllBytes stops at the end of the current entry, not at the end of the
                    // whole archive.
                    String json = new String(zis.readAllBytes(), StandardCharsets.UTF_8);
                    return mapper.readValue(json, clazz);
                }
            }
            throw new FileNotFoundException("Entry '" + entryName + "' not found in ZIP bytes");
        }
    }

    /**
     * Works like requestCentral, but the caller names the target server in origin. Failures still
     * come back as "".
     */
    public static String requestConfig(String origin, String API, String requestBody, String token) {
        CoreAPIClient coreAPIClient = null;
        StringBuilder result = null;

        try {
            coreAPIClient = new CoreAPIClient(origin, API, token, requestBody);
            result = coreAPIClient.execute();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //null check
            if (result == null) {
                result = new StringBuilder();
            }
        }
        return result.toString();
    }

    /**
     * Posts to API_GET_FIELDS on the given base URL with an empty token. Any exception is printed
     * and gives "".
     */
    public static String requestConfigGetFields(String url, String requestBody) {

        try {
            return HttpsPostExample.callHttpsRequest(url, CoreConstant.API_GET_FIELDS, "", requestBody).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the CoreConstant whose text equals type ignoring case, spelled as the constant is,
     * so callers get one canonical form whatever case was sent. Null and unknown types give null.
     * If two constants were equal ignoring case, the first one in this array would win.
     */
    public static String getConfigConstant(String type) {
        if (type == null) {
            return null;
        }

        // List of all constants to check against
        return Arrays.stream(new String[]{
                        CoreConstant.CONNECTOR, CoreConstant.CONNECTION, CoreConstant.DMC, CoreConstant.INDEX_BUILD, CoreConstant.LINKING, CoreConstant.LINKING_OBJ,
                        CoreConstant.AGGREGATION, CoreConstant.FLOW, CoreConstant.FILE, CoreConstant.FOLDER, CoreConstant.PLUGIN, CoreConstant.PLUGIN_VERSION,
                        CoreConstant.MVN_BUILD, CoreConstant.DATABASE, CoreConstant.INSTANCE, CoreConstant.TABLE, CoreConstant.CONSOLIDATION_CONFIG, CoreConstant.SEMENTIC_TYPE,
                        CoreConstant.END_USER_APPLICATION, CoreConstant.DB_CONFIG, CoreConstant.QUERY, CoreConstant.PAGE,
                        CoreConstant.ALPINE, CoreConstant.BLOCK, CoreConstant.COMPONENT, CoreConstant.COMPOSITECOMPONENT, CoreConstant.ENDPOINTS, CoreConstant.FUNCTION
                })
                .filter(constant -> constant.equalsIgnoreCase(type))
                .findFirst()
                .orElse(null);
    }

    /**
     * Generic POST through HttpsPostExample. The reply's text is returned, and any exception gives
     * "".
     */
    public static String requestAnyServer(String url, String endPoint, String token, String requestBody) {
        try {
            return HttpsPostExample.callHttpsRequest(url, endPoint, token, requestBody).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Has three outcomes. It returns null when the reply contains "Bad Gateway" anywhere, and the
     * parsed Response otherwise. It returns an empty new Response when the call or the parsing
     * throws, since fromJson wraps parse errors in a RuntimeException that is caught here. Callers
     * must handle both null and an empty Response.
     */
    public static Response requestAnyServerResponse(String url, String endPoint, String token, String requestBody) {
        try {
            String result = HttpsPostExample.callHttpsRequest(url, endPoint, token, requestBody).toString();
            if(result.contains("Bad Gateway")) {
                return null;
            }
            return fromJson(result, Response.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Response();
    }

    public static Response callAnyServerResponse(String url, String endpoint, String token, String body) {
        try {
            if (!url.endsWith("/")) {
                url = url + "/";
            }

            if (endpoint.startsWith("/")) {
                endpoint = endpoint.substring(1);
            }

            url = url.concat(endpoint);

            HttpRequest request = HttpRequest.newBuilder()
                    .uri(URI.create(url))
                    .header("Content-Type", "application/json")
                    .header("Authorization", token)
                    .POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8))
                    .build();

            // A new HttpClient is built on every call, and send blocks until the whole body has
            // arrived as a string.
            HttpResponse<String> response = HttpClient.newHttpClient()
                    .send(request, HttpResponse.BodyHandlers.ofString());

            return fromJson(response.body(), Response.class);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new Response();
    }

    /**
     * Posts a type, plus id and dmcId when they are not blank, to API_GET_FIELDS, then converts
     * the reply's data into clazz. id and dmcId must not be null, because isEmpty is called on
     * them directly, and the resulting NullPointerException is not caught here.
     */
    public static <T> T callConfigByField(String url, String type, String id, String dmcId, Class<T> clazz) {

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("type", type);
        if(!id.isEmpty() && !id.isBlank()) {
            requestBody.put("id", id);
        }
        if(!dmcId.isEmpty() && !dmcId.isBlank()) {
            requestBody.put("dmcId", dmcId);
        }
        Response response = callAnyServerResponse(url, CoreConstant.API_GET_FIELDS, "", toJson(requestBody));
        // data is written back to JSON and read again, so it ends up as clazz whatever type Gson
        // first parsed it into.
        return fromJson(toJson(response.getData()), clazz);
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Asks the central server to validate the refresh token, authenticating with the access token.
     * It returns true only when the reply's status equals SUCCESS ignoring case. A null refresh
     * token (which Map.of rejects), an empty reply (which Gson reads as null) or unparsable text
     * each raise an exception that ends in false.
     */
    public static boolean validateRefreshToken(String refreshToken, String accessToken) {
        try {
            String responseStr = CoreUtilities.requestCentral(CoreConstant.API_VALIDATE, toJson(Map.of("refreshToken", refreshToken)), accessToken);
            Response response = fromJson(responseStr, Response.class);
            return response.getStatus().equalsIgnoreCase(CoreConstant.SUCCESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses input as a Response envelope and converts its data into clazz; a null envelope or
     * null data gives null. The first parse sits outside the try, so malformed input throws a
     * RuntimeException to the caller. A failure while converting data is printed and gives null.
     */
    public static <T> T stringToObject(String input, Class<T> clazz) {

        Response response = fromJson(input, Response.class);
        try {
            if (response == null || response.getData() == null) {
               return null;
            } else {
                return fromJson(response.getData(), clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Converts three kinds of input. A String is parsed directly. A Jackson JsonNode is first
     * written out by Jackson rather than letting Gson reflect over the node's internals. Any other
     * object is serialized by Gson and parsed back, which turns maps into clazz instances. A null
     * object becomes "null" and comes back as null, an empty string also gives null, and syntax
     * errors are rethrown as RuntimeException.
     */
    public static <T> T fromJson(Object object, Class<T> clazz) {
        Gson gson = new Gson();
        try {
            if (object instanceof String) { //object is a string
                return gson.fromJson((String) object, clazz);
            } else if (object instanceof JsonNode) { //object is jsonNode convert to string
                return gson.fromJson(new ObjectMapper().writeValueAsString(object), clazz);
            } else { //any other object
                return gson.fromJson(gson.toJson(object), clazz);
            }
        } catch (JsonSyntaxException | JsonProcessingException e) {
            throw new RuntimeException("Error converting Json to Object: " + e.getMessage(), e);
        } finally {
            gson = null;
        }
    }

    /**
     * Uses the same three input paths as fromJson, but with a List type built from clazz, so the
     * elements come out as clazz instances rather than maps. For example, "[{...},{...}]" with
     * Edge.class gives a List of two Edge objects.
     */
    public static <T> List<T> fromJsonToList(Object object, Class<T> clazz) {
        Gson gson = new Gson();
        ObjectMapper mapper = new ObjectMapper();
        try {
            Type listType = TypeToken.getParameterized(List.class, clazz).getType();

            if (object instanceof String) {
                return gson.fromJson((String) object, listType);
            } else if (object instanceof JsonNode) {
                return gson.fromJson(mapper.writeValueAsString(object), listType);
            } else {
                return gson.fromJson(gson.toJson(object), listType);
            }
        } catch (JsonSyntaxException | JsonProcessingException e) {
            throw new RuntimeException("Error converting Json to Object: " + e.getMessage(), e);
        } finally {
            gson = null;
            mapper = null;
        }
    }

    /**
     * Serializes with a fresh Gson; a null object gives the text "null".
     */
    public static String toJson(Object object) {
        Gson gson = new Gson();
        try {
            return gson.toJson(object);
        } catch (JsonSyntaxException e) {
            throw new RuntimeException("Error converting Object to String: " + e.getMessage(), e);
        } finally {
            gson = null;
        }
    }

    /**
     * Replaces each plain space with a hyphen, keeps every other character (tabs included) and
     * appends concatString, so ("My Plugin", ".zip") gives "My-Plugin.zip". A null input throws
     * NullPointerException, and a null suffix appends the text "null".
     */
    public static String replaceSpacesWithHyphen(String input, String concatString) {
        StringBuilder result = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (c == ' ') {
                result.append('-'); // Replace space with hyphen
            } else {
                result.append(c); // Keep other characters as is
            }
        }
        result.append(concatString);
        return result.toString();
    }

    /**
     * Drops every hyphen and space instead of replacing them, then appends the suffix, so ("my-big
     * plugin", "Dynamic") gives "mybigpluginDynamic". The result is also printed.
     */
    public static String replaceHyphanAndSpaces(String input, String concatString) {
        StringBuilder result = new StringBuilder();
        for (char c : input.toCharArray()) {
            // Ignore spaces and hyphens
            if (c != '-' && c != ' ') {
                result.append(c);
            }
        }
        result.append(concatString); // Append the suffix to the result
        System.out.println(result);
        return result.toString();
    }

    /**
     * Builds a body with type and, when present and not blank, id and dmcId; unlike
     * callConfigByField, it accepts null ids. A reply equal to "Bad Gateway" ignoring case gives
     * null. A failed call also ends as null, because requestConfigGetFields returns "" on failure
     * and Gson reads that as null.
     */
    public static Response getConfigResponseByFields(String url, String type, String id, String dmcId) {

        Map<String, String> requestBody = new HashMap<>();
        requestBody.put("type", type);
        if(id != null && !id.isBlank() && !id.isEmpty()) {
            requestBody.put("id", id);
        }
        if(dmcId != null && !dmcId.isBlank() && !dmcId.isEmpty()) {
            requestBody.put("dmcId", dmcId);
        }
        String result = requestConfigGetFields(url, toJson(requestBody));
        if(!result.equalsIgnoreCase("Bad Gateway")) {
            return fromJson(result, Response.class);
        }
        return null;
    }

    /**
     * Sends the types as an array, so ("u", "DMC", "FLOW") posts {"types":["DMC","FLOW"]}. There
     * is no Bad Gateway check, and an empty reply gives null.
     */
    public static Response getConfigResponseByFieldsArray(String url, String... fields) {

        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("types", fields);
        String result = requestConfigGetFields(url, toJson(requestBody));
        return fromJson(result, Response.class);
    }

    /**
     * assert is only checked when the JVM runs with assertions enabled. Otherwise a null response
     * reaches getData and throws NullPointerException.
     */
    public static <T> T getConfigObjectByFields(String url, String type, String id, String dmcId, Class<T> clazz) {
        Response response = getConfigResponseByFields(url, type, id, dmcId);
        assert response != null;
        return fromJson(response.getData(), clazz);
    }

    /**
     * Posts {"type": type, "data": data} to API_SET_FIELDS with the given token. The result has
     * the same null, parsed or empty outcomes as requestAnyServerResponse.
     */
    public static Response setConfigObjectByFields(String url, String type, Object data, String token) {

        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("type", type);
        requestBody.put("data", data);

        return requestAnyServerResponse(url, CoreConstant.API_SET_FIELDS, token, toJson(requestBody));
    }

    /**
     * For every edge that touches dmcId at either end, adds the node named by the edge's
     * direction: "from" adds the from node, "to" adds the to node, and any other direction adds
     * nothing. With an edge from A to B marked "to", both dmcId A and dmcId B add B. A missing
     * node adds an empty LinkingObject rather than being skipped, and a null linking gives an
     * empty list.
     */
    public static List<LinkingObject> getConnectedLinkingObjects(Linking linking, String dmcId, Collection<LinkingObject> linkingObjects) {
        List<LinkingObject> output = new ArrayList<>();
        if(linking != null) {
            for(Object edgeObj : linking.getEdge()) {
                // Edges may arrive as Gson LinkedTreeMap objects; those are converted to Edge
                // through a JSON round trip, and anything else is cast directly.
                Edge edge = edgeObj instanceof LinkedTreeMap ? fromJson(toJson(edgeObj), Edge.class) : (Edge) edgeObj;
                if(edge.getFrom().equals(dmcId) || edge.getTo().equals(dmcId)) {
                    if(edge.getDirection().equalsIgnoreCase("from")) {
                        output.add(getLinkingObjectFromNodeId(edge.getFrom(), linkingObjects));
                    } else if (edge.getDirection().equalsIgnoreCase("to")) {
                        output.add(getLinkingObjectFromNodeId(edge.getTo(), linkingObjects));
                    }
                }
            }
        }
        return output;
    }

    /**
     * Searches linearly and returns the first object whose nodeId equals nodeId. With no match it
     * returns a new empty LinkingObject, never null. A null nodeId throws NullPointerException on
     * the first element.
     */
    public static LinkingObject getLinkingObjectFromNodeId(String nodeId, Collection<LinkingObject> linkingObjects) {
        for(Object obj : linkingObjects) {
            // Converts Gson maps into LinkingObject in the same way as edges; other objects are
            // cast directly.
            LinkingObject linkingObj = obj instanceof LinkedTreeMap ? fromJson(toJson(obj), LinkingObject.class) : (LinkingObject) obj;
            if(nodeId.equals(linkingObj.getNodeId())) {
                return linkingObj;
            }
        }
        return new LinkingObject();
    }

    /**
     * Returns the current time from the system clock as a SQL timestamp, with millisecond
     * precision.
     */
    public static java.sql.Timestamp getTimestamp() {
        return new java.sql.Timestamp(System.currentTimeMillis());
    }

    public static long getCurrentLongTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Lower-cases each attribute's name in place and stores the same object under both its name
     * and its attributeId, so an attribute "Email" with id "a1" is reachable as "email" and as
     * "a1". A name equal to another attribute's id overwrites that entry, with later attributes
     * winning. Any failure, including a null list, is printed, and the map built so far is
     * returned.
     */
    public static HashMap<String, Attribute> prepareAttributeMap(List<Attribute> attributes) {
        HashMap<String, Attribute> attributeMap = new HashMap<>();
        try {
            for (Attribute attribute : attributes) {
                attribute.setName(attribute.getName().toLowerCase());
                attributeMap.put(attribute.getName(), attribute);
                attributeMap.put(attribute.getAttributeId(), attribute);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attributeMap;
    }

    /**
     * Converts each element to targetType through a JSON round trip, but keeps only results that
     * are Dmc, keyed by dmcId. Any other target type therefore yields an empty map, and a repeated
     * dmcId keeps the last element.
     */
    public static <T> Map<String, T> arrayToMap(List<?> ObjectList, Class<T> targetType) {
        Map<String, T> result = new HashMap<>();
        for(Object object : ObjectList) {
            T converted = fromJson(toJson(object), targetType);
            if(converted instanceof Dmc) {
                result.put(((Dmc) converted).getDmcId(), converted);
            }
        }
        return result;
    }

    /**
     * Sends the same {"type": type} body with OPEN_TOKEN to each endpoint in
     * DATA_SYNC_SERVERS_ENDPOINTS_LIST, in order. callAnyServerResponse swallows its own errors,
     * so one failing endpoint does not stop the rest, and the replies are discarded.
     */
    public static void dataSyncSendToServer(String ORIGIN, String type) {
        try {
            Map<String, String> requestBody = new HashMap<>();
            requestBody.put("type", type);
            for(String endpoint : CoreConstant.DATA_SYNC_SERVERS_ENDPOINTS_LIST) {
                callAnyServerResponse(ORIGIN, endpoint, CoreConstant.OPEN_TOKEN, toJson(requestBody));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first entry of a comma-separated forwarded header, trimmed, so "a, b" gives "a".
     * Without the header it falls back to remoteIP. An empty header gives an empty string.
     */
    public String getClientIp(String xf, String remoteIP) {
        if (xf == null) {
            return remoteIP;
        }
        return xf.split(",")[0].trim(); // If multiple IPs, get the first one
    }

}
