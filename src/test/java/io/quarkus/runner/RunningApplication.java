package io.quarkus.runner;

import io.quarkus.runtime.Application;
import io.quarkus.runtime.ApplicationLifecycleManager;
import io.quarkus.runtime.Quarkus;
import io.smallrye.jwt.build.Jwt;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * The program, started once per test JVM as its main class starts it, on the port that Surefire
 * configures.
 */
final class RunningApplication {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static Thread main;
    private static volatile int exitCode = -1;

    static synchronized void start() throws InterruptedException {
        if (main != null) {
            return;
        }
        ApplicationLifecycleManager.setDefaultExitCodeHandler(code -> exitCode = code);
        main = new Thread(() -> GeneratedMain.main(new String[0]));
        main.start();
        while (main.isAlive() && (Application.currentApplication() == null
                || !Application.currentApplication().isStarted())) {
            Thread.sleep(50);
        }
    }

    /** Stops the program as a signal would and returns its exit code. */
    static int stop(int code) throws InterruptedException {
        Quarkus.asyncExit(code);
        main.join(30_000);
        return exitCode;
    }

    static HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://localhost:" + System.getProperty("quarkus.http.port") + path));
    }

    /** A token that the program accepts, signed with the test key pair's private key. */
    static String token() {
        return Jwt.subject("alice").sign("privateKey.pem");
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
