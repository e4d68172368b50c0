package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the CDI container and stores its bean container under proxykey89 for finalizeRouter. The
 * permissions listener stored under proxykey27, when there is one, runs as soon as the bean
 * container exists.
 */
public class ArcProcessor$generateResources686947423 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            // ArcRecorder.getContainer()
            ArcContainer container = arcRecorder.getContainer(
                    (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
            List listeners = new ArrayList();
            Object permissions = startupContext.getValue("proxykey27");
            if (permissions != null) {
                listeners.add(permissions);
            }
            // ArcRecorder.initBeanContainer()
            startupContext.putValue("proxykey89", arcRecorder.initBeanContainer(container, listeners));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
