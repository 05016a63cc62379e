/*
 * Drives the library's server calls over HTTP against two PlatformServerStub instances. One
 * answers as the central server; the other serves as both the app server and the configuration
 * server. Before each test the setup points CoreConstant's static URLs at fresh servers, and it
 * stops them afterwards. Tests either write with one call and read back with another, or check
 * what a server received.
 */
package com.lansadex.core.utils;

import com.google.gson.JsonObject;
import com.lansadex.core.abstarctsClass.ConfigAPIService;
import com.lansadex.core.abstarctsClass.LoggerAPIService;
import com.lansadex.core.model.appserver.dataConsole.dmc.Dmc;
import com.lansadex.core.model.central.response.Response;
import com.lansadex.core.stubs.PlatformServerStub;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The server jobs through the library's own calls, against the stand-in in stubs/: one stand-in
 * plays the central server, another the app and configuration server.
 */
class PlatformServerTest {

    private PlatformServerStub central;
    private PlatformServerStub app;

    @BeforeEach
    void start() throws Exception {
        central = new PlatformServerStub(0);
        app = new PlatformServerStub(0);
        CoreConstant.CENTRAL_SERVER_URL = central.url();
        CoreConstant.APP_SERVER_URL = app.url();
        // App and configuration calls reach the same server, so data set through either call is
        // visible to both.
        CoreConstant.CONFIGURATION_SERVER_URL = app.url();
    }

    @AfterEach
    void stop() {
        central.stop();
        app.stop();
    }

    private static Dmc dmc(String id, String name) {
        Dmc dmc = new Dmc();
        dmc.setDmcId(id);
        dmc.setDmcName(name);
        return dmc;
    }

    @Test
    void configObjectsAreStoredAndReadBackByField() {
        String url = CoreConstant.CONFIGURATION_SERVER_URL;
        assertEquals(CoreConstant.SUCCESS, CoreUtilities.setConfigObjectByFields(url, CoreConstant.DMC, dmc("d1", "Orders"), "token").getStatus());
        // The second DMC is kept alongside the first because its id differs.
        CoreUtilities.setConfigObjectByFields(url, CoreConstant.DMC, dmc("d2", "Customers"), "token");

        assertEquals("Customers", CoreUtilities.getConfigObjectByFields(url, CoreConstant.DMC, "d2", null, Dmc.class).getDmcName());
        assertEquals("Orders", CoreUtilities.callConfigByField(url, CoreConstant.DMC, "d1", "", Dmc.class).getDmcName());
        assertEquals(2, ((List<?>) CoreUtilities.getConfigResponseByFields(url, CoreConstant.DMC, null, null).getData()).size());
        // Asking for two types gives a map with one list per type; the list is empty for a type
        // with nothing stored.
        Map<?, ?> byType = (Map<?, ?>) CoreUtilities.getConfigResponseByFieldsArray(url, CoreConstant.DMC, CoreConstant.FLOW).getData();
        assertEquals(2, ((List<?>) byType.get(CoreConstant.DMC)).size());
        assertEquals(0, ((List<?>) byType.get(CoreConstant.FLOW)).size());

        // The raw call returns the reply body, which the test turns into a DMC itself.
        String reply = CoreUtilities.requestAnyServer(url, CoreConstant.API_GET_FIELDS, "", "{\"type\":\"dmc\",\"id\":\"d1\"}");
        assertEquals("Orders", CoreUtilities.stringToObject(reply, Dmc.class).getDmcName());
    }

    @Test
    void configAPIServiceGetReturnsTheServersResponse() throws Exception {
        CoreUtilities.setConfigObjectByFields(app.url(), CoreConstant.DMC, dmc("d1", "Orders"), "token");
        Response response = new ConfigAPIService(app.url(), null).get(Map.of("type", CoreConstant.DMC, "id", "d1"));
        assertEquals(CoreConstant.SUCCESS, response.getStatus());
        // A single object's data arrives as a map, not as a typed DMC.
        assertEquals("Orders", ((Map<?, ?>) response.getData()).get("dmcName"));
    }

    @Test
    void loggerAPIServicePostsTheTaggedLog() throws Exception {
        // The stream name given to the service travels inside the posted log object, together with
        // the method, level and message.
        new LoggerAPIService(app.url(), "plugin-stream").setLog("connect", "ERROR", "refused", "{}");
        List<JsonObject> logs = app.received(CoreConstant.API_LOG);
        assertEquals(1, logs.size());
        JsonObject log = logs.get(0).getAsJsonObject("log");
        assertEquals("connect", log.get("method").getAsString());
        assertEquals("ERROR", log.get("level").getAsString());
        assertEquals("refused", log.get("message").getAsString());
        assertEquals("plugin-stream", log.get("logStreamName").getAsString());
    }

    @Test
    void centralAppAndConfigRequestsReachTheirServer() {
        String body = "{\"type\":\"flow\",\"data\":{\"id\":\"f1\"}}";
        assertTrue(CoreUtilities.requestCentral(CoreConstant.API_SET_FIELDS, body, "token").contains(CoreConstant.SUCCESS));
        // Two app-server calls and one config call all reach the app server, and each repeated set
        // of f1 is counted: 1 flow on central, 3 on app.
        CoreUtilities.requestAppServer(CoreConstant.API_SET_FIELDS, "token", body);
        CoreUtilities.requestAppServer(CoreConstant.API_SET_FIELDS, "token", body);
        CoreUtilities.requestConfig(app.url(), CoreConstant.API_SET_FIELDS, body, "token");

        assertEquals(1, ((List<?>) CoreUtilities.getConfigResponseByFields(central.url(), CoreConstant.FLOW, null, null).getData()).size());
        assertEquals(3, ((List<?>) CoreUtilities.getConfigResponseByFields(app.url(), CoreConstant.FLOW, null, null).getData()).size());
        assertEquals(CoreConstant.CENTRAL_SERVER_URL, CoreUtilities.getCentralServerURL().toString());
    }

    @Test
    void refreshTokenIsValidatedByTheCentralServer() {
        assertTrue(CoreUtilities.validateRefreshToken("refresh", "access"));
        // An empty refresh token is refused.
        assertFalse(CoreUtilities.validateRefreshToken("", "access"));
    }

    @Test
    void dataSyncReachesEveryEndpoint() {
        CoreUtilities.dataSyncSendToServer(app.url(), CoreConstant.DMC);
        // Each data sync endpoint must have received a body that names the DMC type.
        for (String endpoint : CoreConstant.DATA_SYNC_SERVERS_ENDPOINTS_LIST) {
            assertEquals(CoreConstant.DMC, app.received(endpoint).get(0).get("type").getAsString(), endpoint);
        }
    }

    @Test
    void callsToAServerThatIsDownFailQuietly() throws Exception {
        int port;
        // Binding port 0 and closing the socket leaves a port with nothing listening, so calls to
        // it fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        CoreConstant.CENTRAL_SERVER_URL = "http://127.0.0.1:" + port + "/";
        // A failed call gives an empty string, a response without a status, or false, instead of
        // throwing.
        assertEquals("", CoreUtilities.requestCentral(CoreConstant.API_VALIDATE, "{}", "token"));
        assertNull(CoreUtilities.requestAnyServerResponse(CoreConstant.CENTRAL_SERVER_URL, CoreConstant.API_GET_FIELDS, "", "{}").getStatus());
        assertFalse(CoreUtilities.validateRefreshToken("refresh", "access"));
    }
}
