/*
 * Runs templates and expressions through the running program's Qute engine, which is fetched once
 * from the ArC container after start.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.qute.Engine;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class QuteTest {

    static Engine engine;

    @BeforeAll
    static void start() throws Exception {
        RunningApplication.start();
        // Needs the container that start brings up, so it must come after
        // RunningApplication.start.
        engine = Arc.container().instance(Engine.class).get();
    }

    @Test
    void rendersIndex() {
        assertTrue(engine.getTemplate("index").render().contains("<script src=\"/app.bundle.js\"></script>"));
    }

    @Test
    void generatedResolversAnswer() {
        // Expected results: take(2) keeps a and b of three items, printed as a list; 4 mod 3 gives
        // 1; %s-%s with a and b gives a-b; yyyy of 1 January 2026 gives 2026.
        assertEquals("[a, b]", engine.parse("{items.take(2)}").data("items", List.of("a", "b", "c")).render());
        assertEquals("1", engine.parse("{x.mod(3)}").data("x", 4).render());
        assertEquals("a-b", engine.parse("{str:fmt('%s-%s', 'a', 'b')}").render());
        assertEquals("2026", engine.parse("{time:format(now, 'yyyy')}").data("now", LocalDate.of(2026, 1, 1)).render());
        assertEquals("0.0.0.0", engine.parse("{config:['quarkus.http.host']}").render());
        assertEquals("true", engine.parse("{m.containsKey('k')}").data("m", Map.of("k", 1)).render());
    }
}
