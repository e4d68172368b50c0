/*
 * Builds the application executor and stores it in the shared StartupContext under proxykey42. The
 * Vert.x core step reads that key back as an ExecutorService, and the router-finalizing step reads
 * it as an Executor. deploy records the step name, then deploy_0 gathers its inputs: the
 * thread-pool config, the shutdown context, a ThreadFactory from proxykey35 and a ContextHandler
 * from proxykey33, which earlier steps must have stored. It passes all of them to
 * ExecutorRecorder.setupRunTime.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        ExecutorRecorder executorRecorder = new ExecutorRecorder(threadPoolConfig);
        ShutdownContext shutdownContext = (ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL instead of being read from config; valueOf throws
        // IllegalArgumentException for any name that is not a declared constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ThreadFactory threadFactory = (ThreadFactory) startupContext
                .getValue("proxykey35");
        ContextHandler contextHandler = (ContextHandler) startupContext.getValue("proxykey33");
        // ExecutorRecorder.setupRunTime()
        startupContext.putValue("proxykey42",
                executorRecorder.setupRunTime(shutdownContext, launchMode, threadFactory, contextHandler));

    }

    /**
     * Returns a new zero-length array on each call, which deploy passes to deploy_0 as its objects
     * argument.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
