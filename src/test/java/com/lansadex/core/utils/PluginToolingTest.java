/*
 * Checks the plugin tooling on the sample plugin classes. Generated skeletons must compile, and a
 * plugin folder on disk must scan into PluginDetails. Inputs and conditional branches must be read
 * from config.json and value.json, and executePlugin must build the config and connect. Folders
 * are assembled under the JUnit temp directory from the compiled sample classes. The sample
 * connection and dynamic classes report what they received through static fields, which the tests
 * clear before use.
 */
package com.lansadex.core.utils;

import com.lansadex.core.model.framework.common.PluginDetails;
import com.lansadex.core.model.framework.input.CheckboxInput;
import com.lansadex.core.model.framework.input.EmailInput;
import com.lansadex.core.model.framework.input.FileInput;
import com.lansadex.core.model.framework.input.NumberInput;
import com.lansadex.core.model.framework.input.PasswordInput;
import com.lansadex.core.model.framework.input.RadioInput;
import com.lansadex.core.model.framework.input.SelectInput;
import com.lansadex.core.model.framework.input.TextAreaInput;
import com.lansadex.core.model.framework.input.TextInput;
import com.lansadex.core.model.framework.input.UrlInput;
import com.lansadex.core.sample.SampleConfig;
import com.lansadex.core.sample.SampleConnection;
import com.lansadex.core.sample.SampleConnector;
import com.lansadex.core.sample.SampleDynamic;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The plugin jobs: skeletons, scan, form values and run, on the sample plugin of
 * com.lansadex.core.sample with the config.json and value.json of the test resources.
 */
class PluginToolingTest {

    /**
     * JUnit injects a fresh directory for each test; pluginFolder and the compile step write into
     * it.
     */
    @TempDir
    Path temp;

    /**
     * Lays out a plugin folder as the platform finds it: the classes under target/classes and the
     * form files under src/main/resources.
     */
    private File pluginFolder(Class<?>... classes) throws Exception {
        // Each call gets its own subfolder, so one test can lay out several plugins.
        Path folder = Files.createTempDirectory(temp, "plugin");
        for (Class<?> clazz : classes) {
            // The class file goes under its package path, one folder for each package segment.
            Path target = folder.resolve("target/classes/" + clazz.getName().replace('.', '/') + ".class");
            Files.createDirectories(target.getParent());
            // getResource with the simple name resolves beside the class, in its own package.
            Files.copy(Path.of(clazz.getResource(clazz.getSimpleName() + ".class").toURI()), target);
        }
        Path resources = folder.resolve("src/main/resources");
        Files.createDirectories(resources);
        for (String name : new String[]{"config.json", "value.json"}) {
            Files.copy(Path.of(getClass().getResource("/plugin/src/main/resources/" + name).toURI()), resources.resolve(name));
        }
        return folder.toFile();
    }

    private JSONUtility jsonUtility() throws Exception {
        // Reads the form files straight from the resource folder, without copying any classes.
        return CoreUtilities.getJsonUtility(new File(getClass().getResource("/plugin").toURI()).getPath());
    }

    @Test
    void everySkeletonCompilesAgainstTheLibrary() throws Exception {
        List<Path> sources = new ArrayList<>();
        for (String type : new String[]{"Connection", "Connector", "DataQuery", "Processor"}) {
            // Each file is named after the class name given to the generator, which javac requires
            // when the class is public.
            sources.add(Files.writeString(temp.resolve("My" + type + ".java"), CoreUtilities.getPluginClassByType(type, "gen", "My" + type)));
        }
        sources.add(Files.writeString(temp.resolve("MyConnectionDynamic.java"), CoreUtilities.getPluginDynamicByType("gen", "MyConnection")));

        JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
        try (StandardJavaFileManager files = compiler.getStandardFileManager(diagnostics, null, null)) {
            // Compiling with the test's own class path limits the skeletons to types the library
            // and test dependencies provide; the diagnostics become the failure message.
            boolean compiled = compiler.getTask(null, files, diagnostics,
                    List.of("-d", temp.resolve("out").toString(), "-cp", System.getProperty("java.class.path")),
                    null, files.getJavaFileObjectsFromPaths(sources)).call();
            assertTrue(compiled, diagnostics.getDiagnostics().toString());
        }
    }

    @Test
    void scanFillsPluginDetailsFromTheFolder() throws Exception {
        File folder = pluginFolder(SampleConfig.class, SampleDynamic.class, SampleConnection.class);
        // The main, config and dynamic classes are all found among the three copied classes; name,
        // description and version come from the connection's annotation.
        PluginDetails details = CoreUtilities.getPluginDetailByFolder(folder);
        assertEquals(SampleConnection.class.getName(), details.getMainClass());
        assertEquals("Connection", details.getType());
        assertEquals(SampleConfig.class.getName(), details.getConfigClass());
        assertEquals(SampleDynamic.class.getName(), details.getDynamicClass());
        assertEquals("Sample", details.getName());
        assertEquals("Sample connection", details.getDescription());
        assertEquals("2.1", details.getVersion());
        assertEquals(folder.getAbsolutePath(), details.getPath());

        // A connector folder gives type Connector and takes its connection name from the
        // ConnectorDetail annotation.
        PluginDetails connector = CoreUtilities.getClassesFromDirectory(pluginFolder(SampleConnector.class).getPath());
        assertEquals("Connector", connector.getType());
        assertEquals("Sample", connector.getConnection());
    }

    @Test
    void getObjectByResolvesEveryInputType() throws Exception {
        // The arguments are the group, the input type and the input name.
        JSONUtility json = jsonUtility();
        assertEquals("db.local", ((TextInput) json.getObjectBy("connection", "text", "host")).getValue());
        assertEquals("ops@example.com", ((EmailInput) json.getObjectBy("connection", "email", "owner")).getValue());
        // Whole numbers come back as Long.
        assertEquals(5432L, ((NumberInput) json.getObjectBy("connection", "number", "port")).getValue());
        assertEquals("s3cret", ((PasswordInput) json.getObjectBy("connection", "password", "secret")).getValue());
        assertEquals("https://db.local/api", ((UrlInput) json.getObjectBy("connection", "url", "endpoint")).getValue());
        assertEquals("nightly load", ((TextAreaInput) json.getObjectBy("connection", "textarea", "notes")).getValue());
        RadioInput protocol = (RadioInput) json.getObjectBy("connection", "radio", "protocol");
        assertEquals("ftp", protocol.getSelected());
        assertEquals("FTP", protocol.getOptions().get(1).getLabel());
        assertTrue(((CheckboxInput) json.getObjectBy("connection", "checkbox", "secure")).isValue());
        SelectInput region = (SelectInput) json.getObjectBy("connection", "select", "region");
        assertEquals("eu", region.getValue());
        assertEquals("asia", region.getOptions().get(1).getValue());
        assertEquals("ca.pem", ((FileInput) json.getObjectBy("connection", "file", "certificates")).getFileObjectValues().get(0).getFileName());

        // A name or a group config.json does not hold gives null.
        assertNull(json.getObjectBy("connection", "text", "missing"));
        assertNull(json.getObjectBy("other", "text", "host"));
    }

    @Test
    void conditionalInputsTakeTheBranchOfTheirChoice() throws Exception {
        JSONUtility json = jsonUtility();

        HashMap<String, Object> auth = json.prepareSelectObject("connection", "auth");
        // The select's value, basic, chooses its branch: user and pass are added, but the other
        // branch's apiKey is not.
        assertEquals("basic", ((SelectInput) auth.get("auth")).getValue());
        assertEquals("admin", ((TextInput) auth.get("user")).getValue());
        assertEquals("pw", ((PasswordInput) auth.get("pass")).getValue());
        assertNull(auth.get("apiKey"));

        // A radio input picks its branch by its selected value; a checked checkbox brings in its
        // branch, as proxy does below.
        HashMap<String, Object> format = json.prepareRadioObject("connection", "format");
        assertEquals("csv", ((RadioInput) format.get("format")).getSelected());
        assertEquals(";", ((TextInput) format.get("delimiter")).getValue());
        assertTrue(((CheckboxInput) format.get("header")).isValue());

        HashMap<String, Object> proxy = json.prepareCheckBoxObject("connection", "proxy");
        assertTrue(((CheckboxInput) proxy.get("proxy")).isValue());
        assertEquals("proxy.local", ((TextInput) proxy.get("proxyHost")).getValue());
        assertEquals(3128L, ((NumberInput) proxy.get("proxyPort")).getValue());

        // A list input gives one map of inputs per row.
        List<Object> tables = json.prepareListObject("connection", "tables");
        assertEquals(2, tables.size());
        assertEquals("customers", ((TextInput) ((Map<?, ?>) tables.get(1)).get("table")).getValue());
        assertEquals(20L, ((NumberInput) ((Map<?, ?>) tables.get(1)).get("limit")).getValue());

        // A choice with no branch in "conditions" gives the input alone.
        json.valueObjectList.put("format", Map.of("selected", "xml"));
        HashMap<String, Object> unknown = json.prepareRadioObject("connection", "format");
        assertEquals(1, unknown.size());
        assertEquals("xml", ((RadioInput) unknown.get("format")).getSelected());
    }

    @Test
    void getTypeMapsClassNamesAndShortNames() {
        JSONUtility json = new JSONUtility();
        // Class names and upper-case short names map to one short name; an unmapped name comes
        // back as given, and null gives null.
        assertEquals("text", json.getType("TextInput"));
        assertEquals("number", json.getType("NUMBER"));
        assertEquals("checkbox", json.getType("CheckboxInput"));
        assertEquals("list", json.getType("List"));
        assertEquals("color", json.getType("color"));
        assertNull(json.getType(null));
    }

    @Test
    void executePluginBuildsTheConfigAndConnects() throws Exception {
        File folder = pluginFolder(SampleConfig.class, SampleDynamic.class, SampleConnection.class);
        PluginDetails details = CoreUtilities.getPluginDetailByFolder(folder);
        JSONUtility json = CoreUtilities.getJsonUtility(folder.getPath());

        // The four @InputField fields of SampleConfig.
        assertEquals(4, CoreUtilities.getFields(details, folder).size());

        // Cleared first so that a value left by another test cannot pass these checks.
        SampleConnection.connected = null;
        // The config filled from value.json reaches SampleConnection, whose connect stores it in
        // the static field read below.
        CoreUtilities.executePlugin(details, json, folder);
        SampleConfig config = SampleConnection.connected;
        assertEquals("db.local", config.getHost().getValue());
        assertEquals(5432L, config.getPort().getValue());
        // The conditional auth field holds its branch inputs in a map.
        assertEquals("admin", ((TextInput) config.getAuth().get("user")).getValue());
        assertEquals(2, config.getTables().size());

        SampleDynamic.answered = null;
        // Calls the method named tables on a SampleDynamic built with the filled config; it
        // records the host and the row count, 2.
        CoreUtilities.executeDynamicConfiguration(details, json, "tables", folder);
        assertEquals(Map.of("host", "db.local", "tables", "2"), SampleDynamic.answered);
    }
}
