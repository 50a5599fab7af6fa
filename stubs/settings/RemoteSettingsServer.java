// Stand-in for the remote-settings server behind Config.LINK_Json, which these machines can't
// reach: serves a body (remote-settings.json beside this file, or a test's own) on 127.0.0.1.
package settings;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class RemoteSettingsServer {
    public static final String SETTINGS = "stubs/settings/remote-settings.json";

    /** Starts serving body and returns the address to put in Config.LINK_Json. */
    public static String serve(String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/guide_online.json";
    }

    public static String settings() throws IOException {
        return new String(Files.readAllBytes(Paths.get(SETTINGS)), StandardCharsets.UTF_8);
    }
}
