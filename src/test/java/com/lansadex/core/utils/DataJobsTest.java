/*
 * Runs the library's data helpers without any server: cleaning a document against a DMC, casting
 * text to typed values and formatting them back, and parsing dates and times. It also covers meta
 * lookup by name, walking a linking graph, zipped snapshots, JSON helpers, naming helpers and the
 * environment switch. Expected epochs are computed in the JVM's default zone. Two tests change
 * JVM-wide state: the default time zone and CoreConstant's static fields.
 */
package com.lansadex.core.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansadex.core.model.appserver.dataConsole.consolidation.Linking;
import com.lansadex.core.model.appserver.dataConsole.consolidation.LinkingObject;
import com.lansadex.core.model.appserver.dataConsole.dmc.Attribute;
import com.lansadex.core.model.appserver.dataConsole.dmc.Dmc;
import com.lansadex.core.model.appserver.dataConsole.template.CodeMerge;
import com.lansadex.core.model.appserver.uiBuilder.query.QueryObj;
import com.lansadex.core.model.index.Document;
import com.lansadex.core.model.index.Meta;
import com.lansadex.core.model.index.MetaContainer;
import com.lansadex.core.utils.date.DateParser;
import com.lansadex.core.utils.date.TimeParser;
import com.lansadex.core.utils.index.IndexUtil;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DataJobsTest {

    /**
     * Sets only the id, name and data type; tests add keys, formats or defaults afterwards.
     */
    private static Attribute attribute(String id, String name, String dataType) {
        Attribute attribute = new Attribute();
        attribute.setAttributeId(id);
        attribute.setName(name);
        attribute.setDataType(dataType);
        return attribute;
    }

    /**
     * Converts in the JVM's default zone; for example, midnight of 2024-03-15 in UTC gives
     * 1,710,460,800,000.
     */
    private static long epoch(LocalDateTime dateTime) {
        return dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    @Test
    void cleanDocumentKeepsTheDmcsAttributesCastAndKeyed() {
        // Id and Code are both primary keys, in this order, and that order sets the order of the
        // parts in the document id.
        Attribute id = attribute("a1", "Id", "int");
        id.setPrimaryKey(true);
        Attribute code = attribute("a2", "Code", "string");
        code.setPrimaryKey(true);
        Dmc dmc = new Dmc();
        dmc.setAttributes(List.of(id, code, attribute("a3", "Price", "double"), attribute("a4", "Born", "date")));
        dmc.setAttributeMap(CoreUtilities.prepareAttributeMap(dmc.getAttributes()));

        Document document = new Document("");
        document.addMeta("ID", " 12 ", "string");
        document.addMeta("code", "ab", "string");
        document.addMeta("PRICE", "3.14159", "string");
        document.addMeta("Born", "2024-03-15", "string");
        // No attribute has this name, so the meta is expected to be dropped.
        document.addMeta("Unknown", "x", "string");
        IndexUtil.cleanDocument(dmc, document);

        List<Meta> metas = document.getMetaContainer().getList();
        // Names match attributes whatever their case and come out in lower case, in the order they
        // were added.
        assertEquals(List.of("id", "code", "price", "born"), metas.stream().map(Meta::getName).toList());
        // " 12 " is trimmed and cast to the attribute's int; the meta's type and attribute are
        // taken from the DMC.
        assertEquals(12, metas.get(0).getValue());
        assertEquals("int", metas.get(0).getType());
        assertEquals(id, metas.get(0).getAttribute());
        // Price sets no decimal format, yet 3.14159 is expected as 3.14.
        assertEquals(3.14, metas.get(2).getValue());
        assertEquals(epoch(LocalDate.of(2024, 3, 15).atStartOfDay()), metas.get(3).getValue());
        // Key values are joined with a bar in key order, so 12 and ab give "12|ab".
        assertEquals("12|ab", document.getDocId());
        // Plain concatenation would give "12ab" both for these keys and for the keys 1 and 2ab;
        // the bar keeps the two ids apart.
        Document split = new Document("");
        split.addMeta("id", "1", "string");
        split.addMeta("code", "2ab", "string");
        IndexUtil.cleanDocument(dmc, split);
        assertEquals("1|2ab", split.getDocId());

        Document unkeyed = new Document("");
        unkeyed.addMeta("price", "2", "string");
        IndexUtil.cleanDocument(dmc, unkeyed);
        // With no key value only the length is checked: 36 characters, the size of a UUID's text
        // form.
        assertEquals(36, unkeyed.getDocId().length());
    }

    @Test
    void castValueGivesEachDataTypeItsJavaValue() {
        // The type passed to castValue, not the attribute's double, decides the cast; the format
        // and the default feed the cases below.
        Attribute number = attribute("n", "n", "double");
        number.setDecimalFormat("0.00");
        number.setDefaultValue("7");
        assertEquals(42, AttributeCastingUtil.castValue(" 42 ", "Integer", number));
        // Nine billion is beyond the int range, so it must come back as a Long.
        assertEquals(9000000000L, AttributeCastingUtil.castValue("9000000000", "long", number));
        assertEquals(3.14f, AttributeCastingUtil.castValue("3.14159", "float", number));
        // The 0.00 format rounds rather than truncates: 2.499 becomes 2.50, which reads as 2.5.
        assertEquals(2.5, AttributeCastingUtil.castValue("2.499", "double", number));
        // Empty text falls back to the default, 7, cast to int.
        assertEquals(7, AttributeCastingUtil.castValue("", "int", number));
        assertEquals(true, AttributeCastingUtil.castValue("TRUE", "boolean", number));
        assertEquals("text", AttributeCastingUtil.castValue(" text ", "string", number));
        // Unreadable input and null give null instead of throwing.
        assertNull(AttributeCastingUtil.castValue("abc", "int", number));
        assertNull(AttributeCastingUtil.castValue(null, "int", number));

        Attribute date = attribute("d", "d", "date");
        // A bare date is read as dd-MM-yyyy at local midnight.
        assertEquals(epoch(LocalDate.of(2024, 3, 15).atStartOfDay()), AttributeCastingUtil.castValue("15-03-2024", "date", date));
        assertEquals(epoch(LocalDateTime.of(2024, 3, 15, 18, 30)), AttributeCastingUtil.castValue("2024-03-15T18:30:00", "datetime", date));
        assertEquals(epoch(LocalDateTime.of(2024, 3, 15, 18, 30)), AttributeCastingUtil.castValue("2024-03-15 18:30:00", "timestamp", date));
        // A time is milliseconds since midnight with no zone applied: 18 × 3,600,000 + 30 × 60,000
        // = 66,600,000.
        assertEquals(66_600_000L, AttributeCastingUtil.castValue("18:30", "time", date));
        assertNull(AttributeCastingUtil.castValue("someday", "date", date));

        Attribute multi = attribute("m", "m", "int");
        multi.setMultiValued(true);
        // Each list element of a multi-valued attribute is trimmed and cast on its own.
        assertEquals(List.of(1, 2), AttributeCastingUtil.castValue(List.of("1", " 2"), "int", multi));
    }

    @Test
    void dateAndTimeParsersReadTheirPatternsOrTheAttributesFormat() {
        Attribute custom = attribute("c", "c", "date");
        custom.setInputFormat("yyyyMMdd");
        assertEquals(epoch(LocalDate.of(2024, 3, 15).atStartOfDay()), DateParser.parseToEpochMillis("20240315", custom));
        // A set input format replaces the built-in patterns; unlike castValue, the parsers throw
        // on text they cannot read.
        assertThrows(RuntimeException.class, () -> DateParser.parseToEpochMillis("15-03-2024", custom));
        // With no attribute the built-in patterns are tried, including this one with seconds.
        assertEquals(epoch(LocalDateTime.of(2024, 3, 15, 18, 30, 5)), DateParser.parseToEpochMillis("15/03/2024 18:30:05", null));
        assertThrows(RuntimeException.class, () -> DateParser.parseToEpochMillis("not a date", null));

        // A single-digit hour is accepted: 8 × 3,600,000 + 25 × 60,000 = 30,300,000.
        assertEquals(30_300_000L, TimeParser.parseToTimeMillis("8:25", null));
        custom.setInputFormat("HH.mm");
        assertEquals(66_600_000L, TimeParser.parseToTimeMillis("18.30", custom));
        // The time parser also uses inputFormat, so after HH.mm is set the colon form no longer
        // parses.
        assertThrows(RuntimeException.class, () -> TimeParser.parseToTimeMillis("18:30", custom));
    }

    @Test
    void convertValueFormatsStoredValuesBack() {
        Attribute date = attribute("d", "d", "date");
        long millis = epoch(LocalDateTime.of(2024, 3, 15, 18, 30));
        // Without an output format a date is written as dd-MM-yyyy, and a datetime as dd-MM-yyyy
        // HH:mm:ss.
        assertEquals("15-03-2024", AttributeCastingUtil.convertValue(millis, date));
        date.setOutputFormat("yyyy/MM/dd");
        assertEquals("2024/03/15", AttributeCastingUtil.convertValue(millis, date));
        assertEquals("15-03-2024 18:30:00", AttributeCastingUtil.convertValue(millis, attribute("t", "t", "datetime")));
        // An int is cut, not rounded, so 3.9 gives 3.
        assertEquals(3, AttributeCastingUtil.convertValue(3.9, attribute("i", "i", "int")));
        // A string is not accepted as a stored int; the message names both the value and the type.
        RuntimeException failure = assertThrows(RuntimeException.class, () -> AttributeCastingUtil.convertValue("5", attribute("i", "i", "int")));
        assertEquals("Error converting value '5' to type 'int'", failure.getMessage());

        // Multi values arrive as bracketed text, which is split on commas, trimmed and cast to the
        // attribute's type.
        assertEquals(List.of("a", "b"), AttributeCastingUtil.convertMultiValue("[a, b]", attribute("s", "s", "String")));
        assertEquals(List.of(1L, 2L), AttributeCastingUtil.convertMultiValue("[1, 2]", attribute("l", "l", "long")));

        // The default zone is JVM-wide, so it is saved here and restored in finally whatever the
        // assertion does.
        TimeZone zone = TimeZone.getDefault();
        // Asia/Kolkata is UTC+5:30, so any zone shift in the round trip would move the minutes as
        // well as the hours.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            Attribute time = attribute("h", "h", "time");
            assertEquals("06:07:08", AttributeCastingUtil.convertValue(AttributeCastingUtil.castValue("06:07:08", "time", time), time));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    void metaContainerFindsReplacesAndDeletesByName() throws Exception {
        Document document = new Document("doc", "2024-03-15");
        document.addMeta("city", "Oslo", "string");
        // Adding through the document under a name that already exists replaces the value in
        // place; the count stays 1 and the type stays string.
        document.addMeta(new Meta("city", "Bergen", "text"));
        MetaContainer metas = document.getMetaContainer();
        assertEquals(1, metas.size());
        assertEquals("Bergen", metas.getMeta("city").getValue());
        assertEquals("string", metas.getMeta("city").getType());
        // Lookup by name is case-sensitive.
        assertNull(metas.getMeta("CITY"));

        metas.addMeta("tag", "a", "string");
        // Adding through the container keeps both metas that share a name.
        metas.addMeta("tag", "b", "string");
        metas.getMeta("city").setAttribute(attribute("a9", "city", "string"));
        metas.getMetaValues("tag").forEach(meta -> meta.setAttribute(attribute("a8", "tag", "string")));
        assertEquals(2, metas.getMetaValues("tag").size());
        assertEquals("tag", metas.getMetaByAttributeId("a8").getName());

        ObjectMapper mapper = new ObjectMapper();
        // The Jackson round trip keeps all three metas and the attribute nested inside a meta.
        Document read = mapper.readValue(mapper.writeValueAsString(document), Document.class);
        assertEquals(3, read.getMetaContainer().size());
        assertEquals("Bergen", read.getMetaContainer().getMeta("city").getValue());
        assertEquals("a9", read.getMetaContainer().getMeta("city").getAttribute().getAttributeId());

        // Deleting by name removes every meta of that name, so both tags go.
        metas.deleteMeta("tag");
        assertEquals(List.of("city"), metas.getList().stream().map(Meta::getName).toList());
    }

    @Test
    void linkingFollowsEdgesTowardsTheirDirection() {
        Gson gson = new Gson();
        // The edges are: orders to customers; items to orders pointing back at items; orders to a
        // node that is not listed; and one edge that does not touch orders.
        Linking linking = gson.fromJson("{\"edge\":["
                + "{\"from\":\"orders\",\"to\":\"customers\",\"direction\":\"to\"},"
                + "{\"from\":\"items\",\"to\":\"orders\",\"direction\":\"from\"},"
                + "{\"from\":\"orders\",\"to\":\"ghost\",\"direction\":\"to\"},"
                + "{\"from\":\"other\",\"to\":\"customers\",\"direction\":\"to\"}]}", Linking.class);
        Collection<LinkingObject> nodes = gson.fromJson("[{\"nodeId\":\"customers\",\"name\":\"Customers\"},{\"nodeId\":\"items\",\"name\":\"Items\"}]",
                new TypeToken<List<LinkingObject>>() {}.getType());

        List<LinkingObject> connected = CoreUtilities.getConnectedLinkingObjects(linking, "orders", nodes);
        // Results follow edge order, and the direction names the neighbouring end. The unlisted
        // node gives an empty object with a blank name. The unrelated edge adds nothing.
        assertEquals(List.of("Customers", "Items", ""), connected.stream().map(LinkingObject::getName).toList());
        assertEquals("", CoreUtilities.getLinkingObjectFromNodeId("nobody", nodes).getNodeId());
        // A null graph gives an empty list.
        assertTrue(CoreUtilities.getConnectedLinkingObjects(null, "orders", nodes).isEmpty());
    }

    @Test
    void zipSnapshotRoundTripsACodeMerge() throws Exception {
        CodeMerge codeMerge = new CodeMerge();
        Dmc dmc = new Dmc();
        dmc.setDmcId("d1");
        dmc.setAttributes(List.of(attribute("a1", "name", "string")));
        codeMerge.dataConsole.setDmc(List.of(dmc));
        LinkingObject linkingObject = new LinkingObject();
        linkingObject.setNodeId("n1");
        codeMerge.dataConsole.setLinkingObject(List.of(linkingObject));
        QueryObj query = new QueryObj();
        query.setQueryName("top customers");
        codeMerge.getUiBuilder().setQueryObj(List.of(query));

        // The object is written as JSON into a zip entry of the given name and read back from that
        // entry.
        byte[] zip = CoreUtilities.generateZipFromObject(codeMerge, "codeMerge.json");
        CodeMerge read = CoreUtilities.readObjectFromZip(zip, "codeMerge.json", CodeMerge.class);
        assertEquals("name", read.dataConsole.getDmc().get(0).getAttributes().get(0).getName());
        assertEquals("n1", read.dataConsole.getLinkingObject().get(0).getNodeId());
        assertEquals("top customers", read.getUiBuilder().getQueryObj().get(0).getQueryName());
        // Asking for an entry the zip does not have throws FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> CoreUtilities.readObjectFromZip(zip, "other.json", CodeMerge.class));
    }

    @Test
    void jsonHelpersConvertBetweenTextNodesMapsAndObjects() throws Exception {
        String json = "{\"dmcId\":\"d1\",\"dmcName\":\"Orders\"}";
        assertEquals("Orders", CoreUtilities.fromJson(json, Dmc.class).getDmcName());
        // fromJson accepts text, a Jackson tree or a map.
        assertEquals("Orders", CoreUtilities.fromJson(new ObjectMapper().readTree(json), Dmc.class).getDmcName());
        assertEquals("Orders", CoreUtilities.fromJson(Map.of("dmcName", "Orders"), Dmc.class).getDmcName());
        assertThrows(RuntimeException.class, () -> CoreUtilities.fromJson("{broken", Dmc.class));
        // Null is written as the JSON literal null.
        assertEquals("null", CoreUtilities.toJson(null));

        List<Dmc> dmcs = CoreUtilities.fromJsonToList("[" + json + ",{\"dmcId\":\"d2\"}]", Dmc.class);
        assertEquals("d2", dmcs.get(1).getDmcId());
        // One list may mix maps and typed objects; each DMC is keyed by its dmcId.
        Map<String, Dmc> byId = CoreUtilities.arrayToMap(new ArrayList<Object>(List.of(Map.of("dmcId", "d1"), dmcs.get(1))), Dmc.class);
        assertEquals(List.of("d1", "d2"), byId.keySet().stream().sorted().toList());
        // Converting the same DMCs to Attribute gives an empty map.
        assertTrue(CoreUtilities.arrayToMap(dmcs, Attribute.class).isEmpty());

        String value = "{\"s\":\"x\",\"o\":{\"c\":2},\"a\":[1],\"n\":1.5,\"b\":true,\"z\":null}";
        // Strings come back without quotes, objects and arrays as compact JSON text, numbers as
        // Double and booleans as Boolean.
        assertEquals("x", CoreUtilities.getFieldFromValueJson(value, "s"));
        assertEquals("{\"c\":2}", CoreUtilities.getFieldFromValueJson(value, "o"));
        assertEquals("[1]", CoreUtilities.getFieldFromValueJson(value, "a"));
        assertEquals(1.5, CoreUtilities.getFieldFromValueJson(value, "n"));
        assertEquals(true, CoreUtilities.getFieldFromValueJson(value, "b"));
        // JSON null, an absent key and unreadable text all give null.
        assertNull(CoreUtilities.getFieldFromValueJson(value, "z"));
        assertNull(CoreUtilities.getFieldFromValueJson(value, "missing"));
        assertNull(CoreUtilities.getFieldFromValueJson("{broken", "s"));
    }

    @Test
    void namingHelpers(@TempDir Path temp) throws Exception {
        // Both word orders give the same server value; lower case is not recognised.
        assertEquals("appserver-search", CoreUtilities.getServerValue("SERVER_SEARCH"));
        assertEquals("appserver-search", CoreUtilities.getServerValue("SEARCH_SERVER"));
        assertNull(CoreUtilities.getServerValue("search_server"));
        assertEquals(CoreConstant.INDEX_BUILD, CoreUtilities.getConfigConstant("INDEXBUILD"));
        assertNull(CoreUtilities.getConfigConstant("nothing"));
        assertEquals("my-app-v1", CoreUtilities.replaceSpacesWithHyphen("my app", "-v1"));
        // Hyphens and spaces are dropped before the suffix is added: "my-app x" becomes myappx,
        // then _cfg is appended.
        assertEquals("myappx_cfg", CoreUtilities.replaceHyphanAndSpaces("my-app x", "_cfg"));
        assertEquals("a/", CoreUtilities.ensureTrailingSlash("a"));
        assertEquals("a/", CoreUtilities.ensureTrailingSlash("a/"));
        assertEquals("Abc", CoreUtilities.capitalizeFirstLetter("abc"));

        CoreUtilities utilities = new CoreUtilities();
        // The first address of the comma-separated list is used, trimmed; when there is no list
        // the remote address is used.
        assertEquals("10.0.0.1", utilities.getClientIp(" 10.0.0.1 , 10.0.0.2", "10.0.0.9"));
        assertEquals("10.0.0.9", utilities.getClientIp(null, "10.0.0.9"));

        Files.createDirectory(temp.resolve("one"));
        Files.createFile(temp.resolve("file.txt"));
        // Only directories are counted, so one folder and one file give 1.
        assertEquals(1, CoreUtilities.getFolders(temp.toString()).length);
        assertNull(CoreUtilities.getFolders(temp.resolve("missing").toString()));
    }

    @Test
    void setDevEnvironmentSwitchesUrlsAndPaths() {
        String central = CoreConstant.CENTRAL_SERVER_URL;
        // An unknown flag and a null array leave the central URL unchanged.
        CoreUtilities.setDevEnvironment(new String[]{"ENV-X"});
        CoreUtilities.setDevEnvironment(null);
        assertEquals(central, CoreConstant.CENTRAL_SERVER_URL);

        // These flags rewrite static CoreConstant fields, which stay changed for the rest of the
        // JVM; PlatformServerTest sets its URLs again before each test.
        CoreUtilities.setDevEnvironment(new String[]{"ENV-C"});
        assertEquals("<C_APP_ID>", CoreConstant.appId);
        assertEquals("C:\\LansaDex-External\\Plugins\\", CoreConstant.PLUGIN_PATH);
        assertEquals("C:\\LansaDex-External\\Database\\View", CoreConstant.DATABASE_VIEW_PATH);
        assertEquals("https://dev-app.example/config/", CoreConstant.CONFIGURATION_SERVER_URL);

        // With ENV-DEV added, the app id, the plugin drive and the central URL change again.
        CoreUtilities.setDevEnvironment(new String[]{"ENV-C", "ENV-DEV"});
        assertEquals("<DEV_APP_ID>", CoreConstant.appId);
        assertEquals("D:\\LansaDex-External\\Plugins\\", CoreConstant.PLUGIN_PATH);
        assertEquals("https://dev-central.example/", CoreUtilities.getCentralServerURL().toString());
    }
}
