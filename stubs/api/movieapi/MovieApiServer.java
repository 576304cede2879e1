/*
 * Stand-in for the movie API at https://api.example/shine/<direct> (a server that can't be had
 * here). JDK only: HTTPS on 127.0.0.1:443 with the key in javax.net.ssl.trustStore, answering
 * {"STREAME":[...]} from stubs/api/catalogue.tsv, newest id first: latest all, featured and
 * trending by flag, a genre by genre, cai the titles holding every "*"-separated word.
 */
package movieapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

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
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MovieApiServer {

    private static final String STARTED = "movieapi.started";

    private MovieApiServer() {
    }

    /** Starts the server once per JVM; Robolectric may load this class in several sandboxes. */
    public static synchronized void start() throws Exception {
        if (System.getProperty(STARTED) != null) {
            return;
        }
        List<String[]> movies = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/api/catalogue.tsv"))) {
            if (!line.startsWith("#") && !line.trim().isEmpty()) {
                movies.add(line.split("\t"));
            }
        }
        movies.sort(Comparator.comparingInt((String[] movie) -> Integer.parseInt(movie[0])).reversed());
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/shine/", exchange -> {
            try {
                answer(exchange, movies);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        });
        server.start();
        System.setProperty(STARTED, "true");
    }

    private static void answer(HttpExchange exchange, List<String[]> movies)
            throws IOException, JSONException {
        String query = exchange.getRequestURI().getRawQuery();
        String param = "";
        String value = "";
        if (query != null) {
            String[] first = query.split("&")[0].split("=", 2);
            param = first[0];
            value = first.length > 1 ? URLDecoder.decode(first[1], "UTF-8") : "";
        }
        JSONArray list = new JSONArray();
        for (String[] movie : movies) {
            if (matches(movie, param, value)) {
                list.put(new JSONObject()
                        .put("id", Integer.parseInt(movie[0]))
                        .put("channel_title", movie[1])
                        .put("channel_rating", movie[2])
                        .put("Counter", movie[3])
                        .put("channel_thumbnail", "https://api.example/img/" + movie[0] + ".jpg")
                        .put("imgbackground", "https://api.example/img/" + movie[0] + "_bg.jpg"));
            }
        }
        byte[] body = new JSONObject().put("STREAME", list).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static boolean matches(String[] movie, String param, String value) {
        switch (param) {
            case "latest":
                return true;
            case "featured":
            case "trending":
                return listed(movie, 5, param);
            case "cai":
                String title = movie[1].toLowerCase(Locale.ROOT);
                for (String word : value.toLowerCase(Locale.ROOT).split("\\*")) {
                    if (!title.contains(word)) {
                        return false;
                    }
                }
                return true;
            default:
                return listed(movie, 4, param);
        }
    }

    /** Whether the comma-separated column (4 genres, 5 flags) names this word. */
    private static boolean listed(String[] movie, int column, String word) {
        return movie.length > column && Arrays.asList(movie[column].split(",")).contains(word);
    }
}
