/*
 * Configures Vert.x through the supplier at proxykey45, passing empty message-consumer and codec
 * maps. It then calls forceStart on the same supplier and stores the result under proxykey77.
 * Because it reads proxykey45, it must run after the Vert.x core step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        VertxRecorder vertxRecorder = new VertxRecorder();
        // Both maps start empty, so configureVertx gets no message consumers or codecs from this
        // step.
        Map messageConsumers = new HashMap();
        Map codecs = new HashMap();
        // VertxRecorder.configureVertx()
        vertxRecorder.configureVertx((Supplier) startupContext.getValue("proxykey45"), messageConsumers,
                LaunchMode.valueOf("NORMAL"),
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                codecs);
        // VertxRecorder.forceStart()
        startupContext.putValue("proxykey77", vertxRecorder.forceStart((Supplier) startupContext.getValue("proxykey45")));

    }

    /**
     * Returns a new empty array each call, passed on to deploy_0.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
