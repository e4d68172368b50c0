/*
 * Creates the CORS handler from the run-time HTTP configuration and stores it under proxykey19.
 * The router-finalizing step reads that key as the Handler for its priority-300 filter, so this
 * step must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        CORSRecorder corsRecorder = new CORSRecorder(httpConfiguration);
        // CORSRecorder.corsHandler()
        startupContext.putValue("proxykey19", corsRecorder.corsHandler());

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
