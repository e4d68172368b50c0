/*
 * Sends a valid bearer token to each of six health paths and expects status 200 and an UP status
 * in each JSON body.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.Test;

class HealthTest {

    @Test
    void everyHealthPathIsUp() throws Exception {
        RunningApplication.start();
        for (String path : List.of("/q/health", "/q/health/live", "/q/health/ready", "/q/health/group",
                "/q/health/well", "/q/health/started")) {
            HttpResponse<String> response = RunningApplication.send(RunningApplication.request(path)
                    .header("Authorization", "Bearer " + RunningApplication.token()));
            assertEquals(200, response.statusCode(), path);
            // Spaces are removed first, so both "status":"UP" and "status": "UP" match. The path
            // serves as the failure message.
            assertTrue(response.body().replace(" ", "").contains("\"status\":\"UP\""), path);
        }
    }
}
