package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.Application;

import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

// Stops the one application that all tests share, so it runs last.
@Order(Integer.MAX_VALUE)
class StartStopTest {

    @Test
    void answersOnItsPortThenStops() throws Exception {
        RunningApplication.start();
        assertTrue(RunningApplication.send(RunningApplication.request("/q/health/live")).statusCode() > 0);
        assertEquals(143, RunningApplication.stop(143));
        assertNull(Application.currentApplication());
    }
}
