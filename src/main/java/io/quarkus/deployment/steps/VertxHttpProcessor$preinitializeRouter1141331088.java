/*
 * Creates the main router from the Vert.x supplier at proxykey45 and stores it under proxykey51.
 * It then wraps that same router in a Mutiny router stored under proxykey54. The Mutiny router
 * reads proxykey51 back, so the two stores must stay in this order. The finalizing step reads both
 * keys and must run after this step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        // Same recorder construction as the other HTTP steps: build-time config passed directly,
        // run-time config wrapped in a RuntimeValue.
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        // VertxHttpRecorder.initializeRouter()
        startupContext.putValue("proxykey51",
                vertxHttpRecorder.initializeRouter((Supplier) startupContext.getValue("proxykey45")));
        // VertxHttpRecorder.createMutinyRouter()
        startupContext.putValue("proxykey54",
                vertxHttpRecorder.createMutinyRouter((RuntimeValue) startupContext.getValue("proxykey51")));

    }

    /**
     * Returns a new empty array each call, passed on to deploy_0.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
