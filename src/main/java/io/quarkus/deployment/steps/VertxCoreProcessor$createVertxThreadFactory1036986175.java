/*
 * Runs during start: a new VertxCoreRecorder builds a thread factory for launch mode NORMAL, the
 * same mode Config builds its configuration with. The result goes into the shared context before
 * ThreadPoolSetup$createExecutor runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

/**
 * Stores the thread factory of the worker executor under proxykey35 for ThreadPoolSetup.
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        // valueOf resolves the name to the enum constant LaunchMode.NORMAL; a name that matched no
        // constant would throw IllegalArgumentException.
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // VertxCoreRecorder.createThreadFactory()
        startupContext.putValue("proxykey35", vertxCoreRecorder.createThreadFactory(LaunchMode.valueOf("NORMAL")));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
