package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.quarkus.runtime.Application;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

// Stops the one application that all tests share, so it runs last.
@Order(Integer.MAX_VALUE)
class StartStopTest {

    @Test
    void answersOnItsPortThenStopsGracefully() throws Exception {
        RunningApplication.start();
        assertEquals(200, RunningApplication.send(RunningApplication.request("/q/health/live")).statusCode());
        // What the application's stop runs first: from then on, new requests are refused.
        ShutdownRecorder.runShutdown();
        assertEquals(503, RunningApplication.send(RunningApplication.request("/q/health/live")).statusCode());
        assertEquals(143, RunningApplication.stop(143));
        assertNull(Application.currentApplication());
    }
}
