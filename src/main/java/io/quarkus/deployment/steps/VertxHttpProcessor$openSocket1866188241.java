/*
 * Starts the HTTP server using the Vert.x supplier at proxykey45, the shutdown context and a
 * supplier read from proxykey29, so it depends on the steps that store those keys. Any Throwable
 * raised while building the recorder or starting the server is rethrown unchanged through rethrow,
 * which lets checked exceptions leave deploy_0 without a throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        // Catches everything, including checked exceptions from startServer, so they can be
        // rethrown unchanged.
        try {
            HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
            HttpConfiguration httpConfiguration = Config.HttpConfiguration;
            RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
            VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
            // Empty list, so startServer gets no WebSocket subprotocols from this step.
            List websocketSubProtocols = new ArrayList();
            // VertxHttpRecorder.startServer()
            vertxHttpRecorder.startServer((Supplier) startupContext.getValue("proxykey45"),
                    (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                    LaunchMode.valueOf("NORMAL"),
                    false, true,
                    (Supplier) startupContext.getValue("proxykey29"),
                    websocketSubProtocols, false);
        } catch (Throwable thrown) {
            // rethrow always throws before it returns, so this outer throw never runs; it only
            // ends the catch block.
            throw rethrow(thrown);
        }

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time, and the original throwable,
        // checked or not, propagates unchanged.
        throw (T) thrown;
    }

}
