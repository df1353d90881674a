package testutil;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

/**
 * Starts the stub IPTV server (stubs/server/IptvServer.java, sample data) as a subprocess on a free
 * port, once per JVM; stopped at JVM exit.
 */
public class StubServer {
    private static String url;

    /** The server's base URL (also set as system property iptv.server), once it answers. */
    public static synchronized String start() throws Exception {
        if (url != null) {
            return url;
        }
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        final Process process = new ProcessBuilder(java, "stubs/server/IptvServer.java", String.valueOf(port), "stubs/server/data")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        String base = "http://127.0.0.1:" + port;
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(base + "/api/check").openConnection();
                if (connection.getResponseCode() == 200) {
                    break;
                }
            } catch (Exception e) {
                if (!process.isAlive() || System.currentTimeMillis() > end) {
                    throw new IllegalStateException("stub server did not start", e);
                }
            }
            Thread.sleep(100);
        }
        url = base;
        System.setProperty("iptv.server", url);
        return url;
    }
}
