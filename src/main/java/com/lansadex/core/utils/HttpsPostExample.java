package com.lansadex.core.utils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON body to a platform server over http or https.
 */
public class HttpsPostExample {

    /**
     * Joins url and endpoint with one slash, sends token as the Authorization header and returns
     * the reply body. An error status's body is returned too, so callers can look into it; a
     * failed connection throws.
     */
    public static StringBuilder callHttpsRequest(String url, String endpoint, String token, String body) throws Exception {
        if (endpoint.startsWith("/")) {
            endpoint = endpoint.substring(1);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(CoreUtilities.ensureTrailingSlash(url) + endpoint).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                connection.setRequestProperty("Authorization", token);
            }
            try (OutputStream os = connection.getOutputStream()) {
                os.write(body.getBytes(StandardCharsets.UTF_8));
            }

            StringBuilder result = new StringBuilder();
            InputStream is = connection.getResponseCode() < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream();
            if (is != null) {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        result.append(line);
                    }
                }
            }
            return result;
        } finally {
            connection.disconnect();
        }
    }
}
