package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;

/**
 * Stand-in for the app's config backend, which can't be had here: serves a config JSON on
 * loopback at the app's config URL. The start command serves stubs/backend/config.json.
 */
public final class ConfigServer {

    public static HttpServer start(String configUrl, final byte[] config) throws IOException {
        URL url = new URL(configUrl);
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, config.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(config);
            }
        });
        server.start();
        return server;
    }
}
