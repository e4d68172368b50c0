/*
 * Runs during start and reads no configuration: a new VertxCoreRecorder builds the handler, which
 * then goes into the shared context. ApplicationImpl.doStart runs this task two steps before
 * ThreadPoolSetup$createExecutor, so the key is filled when that task looks for it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Stores the context handler of the worker executor under proxykey33 for ThreadPoolSetup.
 */
public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // VertxCoreRecorder.executionContextHandler()
        startupContext.putValue("proxykey33", vertxCoreRecorder.executionContextHandler());

    }

    /**
     * Empty; deploy_0 leaves its objects parameter unused.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
