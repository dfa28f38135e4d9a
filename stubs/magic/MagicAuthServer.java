/*
 * Stand-in for the MAGIC API's auth service, the server that UserService posts to. It is not the
 * real server: it serves HTTPS on 127.0.0.1 and keeps accounts in memory, answering each call from
 * what the request holds; logout takes no body and refuses one. A refusal is an HTTP error status.
 * Its TLS key is the PKCS12 key store that the build makes with keytool, named by the system
 * property magic.stub.keystore.
 */
package magic;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class MagicAuthServer {
    private static final String PREFIX = "/MAGIC/api/auth/";
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final HttpsServer server;

    /** Starts the server on a free port of 127.0.0.1. */
    public MagicAuthServer() throws Exception {
        char[] secret = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("magic.stub.keystore"))) {
            keys.load(in, secret);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, secret);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext(PREFIX, this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws java.io.IOException {
        String call = exchange.getRequestURI().getPath().substring(PREFIX.length());
        JsonObject body = new Gson().fromJson(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        String email = body != null && body.has("email") ? body.get("email").getAsString() : null;
        String password = body != null && body.has("password") ? body.get("password").getAsString() : null;
        boolean known = email != null && passwords.containsKey(email);
        int status = 200;
        JsonObject reply = new JsonObject();
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (call.equals("signup")) {
            if (email == null || password == null || passwords.putIfAbsent(email, password) != null) {
                status = 409;
            } else {
                // The registered user, as sent, less the password.
                reply = body;
                reply.remove("password");
            }
        } else if (call.equals("login")) {
            if (known && passwords.get(email).equals(password)) {
                reply.addProperty("token", UUID.randomUUID().toString());
            } else {
                status = 401;
            }
        } else if (call.equals("forgotpassword")) {
            if (known) {
                reply.addProperty("message", "Reset allowed for " + email);
            } else {
                status = 404;
            }
        } else if (call.equals("changeforgotpassword") || call.equals("changepassword")) {
            if (known && password != null) {
                passwords.put(email, password);
                reply.addProperty("message", "Password changed for " + email);
            } else {
                status = 404;
            }
        } else if (call.equals("logout")) {
            if (body == null) {
                reply.addProperty("message", "Logged out");
            } else {
                status = 400;
            }
        } else {
            status = 404;
        }
        byte[] out = (status == 200 ? reply.toString() : "{\"error\":" + status + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }
}
