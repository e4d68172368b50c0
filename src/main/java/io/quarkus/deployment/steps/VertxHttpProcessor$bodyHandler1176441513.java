/*
 * Builds the HTTP request body handler and stores it under proxykey40. It reads nothing from the
 * StartupContext, so it has no ordering constraint with respect to the other steps here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        // Run-time HTTP settings go in wrapped in a RuntimeValue, while build-time settings are
        // passed directly; every VertxHttpProcessor step builds its recorder this same way.
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        // VertxHttpRecorder.createBodyHandler()
        startupContext.putValue("proxykey40", vertxHttpRecorder.createBodyHandler());

    }

    /**
     * Returns a new empty array each call; deploy hands it to deploy_0.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
