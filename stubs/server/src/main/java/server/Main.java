/*
 * Replacement back end: a stand-in for the app's own REST server, which can't be had here. It serves the
 * routes the app calls under /hawking/v1/ and /, from an in-memory store seeded by stubs/server/seed.json.
 * Port: system property server.port or environment SERVER_PORT (default 8000); seed file: server.seed /
 * SERVER_SEED. SMS codes are printed here and readable at GET /_dev/sms?phone= from this machine only.
 */
package server;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class Main {
    private Main() {
    }

    static String setting(String property, String env, String def) {
        String v = System.getProperty(property);
        if (v == null || v.isEmpty()) v = System.getenv(env);
        return v == null || v.isEmpty() ? def : v;
    }

    /** The seed file: the setting, else stubs/server/seed.json from the working directory or its parents. */
    public static Path seedPath() {
        String s = setting("server.seed", "SERVER_SEED", null);
        if (s != null) return Paths.get(s);
        Path dir = Paths.get("").toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path p = d.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(p)) return p;
        }
        return dir.resolve("stubs/server/seed.json");
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(setting("server.port", "SERVER_PORT", "8000"));
        ApiServer server = ApiServer.fromSeed(seedPath());
        int bound = server.start(port);
        System.out.println("Replacement back end listening on http://127.0.0.1:" + bound + "/ (and /hawking/v1/)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
