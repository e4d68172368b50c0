/*
 * Sends a CORS preflight to a health path and checks that the program echoes back the requesting
 * origin.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpRequest;

import org.junit.jupiter.api.Test;

class CorsTest {

    @Test
    void preflightAllowsTheOrigin() throws Exception {
        RunningApplication.start();
        HttpRequest.Builder preflight = RunningApplication.request("/q/health")
                .method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://a.example")
                .header("Access-Control-Request-Method", "GET");
        // orElse(null) turns a missing header into a failed assertion instead of an exception.
        assertEquals("http://a.example",
                RunningApplication.send(preflight).headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }
}
