/*
 * Runs once while ApplicationImpl is being initialized, before any start. It hands
 * configureStaticInit two lists, one of thread context providers and one of context manager
 * extensions, and each list holds a single new instance. SmallRyeContextPropagationProcessor$build
 * later completes this setup with an executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the context manager with the one thread context provider and the one context manager
 * extension that the class path offers.
 */
public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // The capacity of 1 matches the single element added; adding more only makes the list
        // grow.
        List providers = new ArrayList(1);
        providers.add(new ArcContextProvider());
        List extensions = new ArrayList(1);
        extensions.add(new MutinyContextManagerExtension());
        // SmallRyeContextPropagationRecorder.configureStaticInit()
        recorder.configureStaticInit(providers, extensions);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
