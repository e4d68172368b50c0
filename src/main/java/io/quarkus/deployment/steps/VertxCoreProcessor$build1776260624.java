/*
 * Creates the core Vert.x setup and stores its supplier under proxykey45, along with the results
 * of mainSupplier and bossSupplier under proxykey48 and proxykey49. It reads proxykey42 as an
 * ExecutorService, so it must run after the thread-pool step. The router, server and Vert.x
 * configuration steps all read proxykey45 and cast it to Supplier, so they depend on this step
 * running first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
        // Empty list, so configureVertx gets no customizers from this step.
        List customizers = new ArrayList();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdownContext = (ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        // The object the thread-pool step stored under proxykey42; this cast needs it to implement
        // ExecutorService.
        ExecutorService executorService = (ExecutorService) startupContext
                .getValue("proxykey42");
        // VertxCoreRecorder.configureVertx()
        startupContext.putValue("proxykey45",
                vertxCoreRecorder.configureVertx(vertxConfiguration, launchMode, shutdownContext, customizers,
                        executorService));
        // VertxCoreRecorder.mainSupplier()
        startupContext.putValue("proxykey48", vertxCoreRecorder.mainSupplier());
        // VertxCoreRecorder.bossSupplier()
        startupContext.putValue("proxykey49", vertxCoreRecorder.bossSupplier());

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
