/*
 * Stand-in for the agency's servers (sign-in, staff lookup, COVID answers, note upload), which
 * can't be had here. An HTTPS server on 127.0.0.1:443 that works from users.csv and
 * clinicians.csv beside this file; the hosts file there and the key store the build makes point
 * the app's own URLs at it. It renders no PDF: it keeps each note it receives for the tests to read.
 */
package agency;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AgencyServer {

    /** What one request carried: its path, its fields and its files (multipart only). */
    public static class Received {
        public final String path;
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        Received(String path) {
            this.path = path;
        }
    }

    private static AgencyServer running;
    private HttpsServer server;

    public final List<Received> notes = Collections.synchronizedList(new ArrayList<Received>());
    public final List<Received> emails = Collections.synchronizedList(new ArrayList<Received>());

    /**
     * Starts the server and returns it. Each Robolectric sandbox loads this class anew, so the
     * running server is noted in the JVM's properties, and a sandbox takes the port over from
     * another's.
     */
    public static synchronized AgencyServer start() throws Exception {
        if (running == null || System.getProperties().get("agency.server") != running.server) {
            Object other = System.getProperties().get("agency.server");
            if (other != null) {
                ((HttpsServer) other).stop(0);
            }
            running = new AgencyServer();
            System.getProperties().put("agency.server", running.server);
        }
        return running;
    }

    private AgencyServer() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "target/stub-server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Received received = new Received(path);
        JsonObject answer = new JsonObject();
        if (endpoint.equals("login")) {
            JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            String[] user = find("users.csv", 0, request.get("username").getAsString());
            boolean ok = user != null && user[1].equals(request.get("password").getAsString());
            answer.addProperty("success", String.valueOf(ok));
            if (ok) {
                JsonObject details = new JsonObject();
                details.addProperty("name", user[2]);
                details.addProperty("api_url", user[3]);
                answer.add("user", details);
            }
        } else if (endpoint.equals("getclinicianname")) {
            readForm(body, received.fields);
            String[] clinician = find("clinicians.csv", 0, received.fields.get("Clinician_Id"));
            answer.addProperty("success", String.valueOf(clinician != null));
            if (clinician != null) {
                JsonObject data = new JsonObject();
                data.addProperty("Clinician_Id", clinician[0]);
                data.addProperty("First_Name", clinician[1]);
                data.addProperty("Last_Name", clinician[2]);
                data.addProperty("Discipline", clinician[3]);
                answer.add("data", data);
            }
        } else if (endpoint.equals("sendEmail")) {
            readForm(body, received.fields);
            emails.add(received);
            answer.addProperty("success", "true");
        } else if (type.startsWith("multipart/form-data")) {
            readMultipart(body, type.substring(type.indexOf("boundary=") + 9), received);
            notes.add(received);
            boolean complete = !received.fields.getOrDefault("mr_number", "").isEmpty()
                    && !received.fields.getOrDefault("patient_name", "").isEmpty()
                    && !received.fields.getOrDefault("clinician_id", "").isEmpty()
                    && received.files.containsKey("patient_signature");
            answer.addProperty("success", String.valueOf(complete));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] reply = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The row of a data file whose given column holds the value, or null. */
    private static String[] find(String file, int column, String value) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/server", file))) {
            String[] row = line.split(",", -1);
            if (row[column].equals(value)) {
                return row;
            }
        }
        return null;
    }

    private static void readForm(byte[] body, Map<String, String> fields) throws IOException {
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void readMultipart(byte[] body, String boundary, Received received) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, part.length() - 2);
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            if (attribute(headers, "filename") != null) {
                received.files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                received.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf("; " + key + "=\"");
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
