package com.prirara.magicapp.services.parsers;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * POSTs to the MAGIC API and returns the reply's body. A call that fails (no connection, an HTTP
 * error status) returns errorResponse, the text UserService routes to its error callbacks.
 */
public class JsonParser {
    private String charset = "UTF-8";
    private String errorResponse = "There seems to be some issue with the server at the moment.";

    // Each call names its url and context again, so the parser keeps neither.
    public JsonParser(String url, Context context) {
    }

    /** Sends json as the body, UTF-8, as application/json. */
    public String parseJsonObject(String url, String json, Context context) {
        return post(url, json);
    }

    /** Sends the POST with an empty body. */
    public String parsePostNoData(String url, Context context) {
        return post(url, "");
    }

    private String post(String url, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            if (!body.isEmpty()) {
                connection.setRequestProperty("Content-Type", "application/json; charset=" + charset);
            }
            OutputStream out = connection.getOutputStream();
            out.write(body.getBytes(charset));
            out.close();
            if (connection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
                return errorResponse;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                reply.write(buffer, 0, n);
            }
            in.close();
            return reply.toString(charset);
        } catch (IOException e) {
            return errorResponse;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
