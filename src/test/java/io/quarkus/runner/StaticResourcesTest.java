/*
 * Requests every path that the static resources step lists, checks the content type of five of
 * them, and expects 404 for an unlisted font.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class StaticResourcesTest {

    @Test
    void servesEveryListedPathAndNoOther() throws Exception {
        RunningApplication.start();
        // The paths as StaticResourcesProcessor.runtimeInit lists them.
        Matcher listed = Pattern.compile("result\\.add\\(\"(/[^\"]*)\"\\)").matcher(Files.readString(Path.of(
                "src/main/java/io/quarkus/deployment/steps/StaticResourcesProcessor$runtimeInit1493424519.java")));
        int count = 0;
        for (; listed.find(); count++) {
            assertEquals(200, RunningApplication.send(RunningApplication.request(listed.group(1))).statusCode(),
                    listed.group(1));
        }
        // The count must equal the number of listed paths exactly, so changing the list means
        // changing this number.
        assertEquals(88, count);
        Map<String, String> types = Map.of("/app.bundle.js", "javascript", "/fonts/overpass-bold.woff2", "font",
                "/images/pfbg_768.jpg", "image/jpeg", "/images/user.svg", "image/svg+xml", "/health-ui/", "text/html");
        for (Map.Entry<String, String> type : types.entrySet()) {
            HttpResponse<String> response = RunningApplication.send(RunningApplication.request(type.getKey()));
            // A substring check, so javascript matches both application/javascript and
            // text/javascript. A missing header becomes an empty string and fails.
            assertTrue(response.headers().firstValue("Content-Type").orElse("").contains(type.getValue()),
                    type.getKey());
        }
        assertEquals(404, RunningApplication.send(RunningApplication.request("/fonts/nothing.woff2")).statusCode());
    }
}
