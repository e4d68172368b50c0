/*
 * Runs during start: reads the Vert.x configuration root from Config, and first use of Config
 * loads and fills every root. The recorder derives the count from it. This is the sixth task in
 * doStart, well before VertxHttpProcessor$openSocket, the last one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Stores the number of event loops under proxykey29 for openSocket.
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // VertxCoreRecorder.calculateEventLoopThreads()
        startupContext.putValue("proxykey29", vertxCoreRecorder.calculateEventLoopThreads(Config.VertxConfiguration));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
