/*
 * Runs during start, after buildStatic has already run during class initialization. It reads the
 * executor under proxykey42 once and passes that same instance to both recorder calls.
 * configureRuntime comes first, with the ShutdownContext stored under its class name, and
 * initializeManagedExecutor comes second.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

/**
 * Finishes the context manager with the executor from proxykey42 and stores the managed executor
 * supplier under proxykey47 for SyntheticBeansProcessor.initRuntime.
 */
public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // An earlier task in doStart must have filled this key. The cast throws ClassCastException
        // if an object of another type sits there.
        ExecutorService executorService = (ExecutorService) startupContext.getValue("proxykey42");
        // SmallRyeContextPropagationRecorder.configureRuntime()
        recorder.configureRuntime(executorService,
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        // SmallRyeContextPropagationRecorder.initializeManagedExecutor()
        startupContext.putValue("proxykey47", recorder.initializeManagedExecutor(executorService));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
