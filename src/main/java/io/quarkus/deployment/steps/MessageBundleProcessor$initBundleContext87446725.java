/*
 * Creates a message bundle context from two empty maps through MessageBundleRecorder.createContext
 * and stores it in the start-up context under proxykey75. deploy records the step name and then
 * passes deploy_0 the empty array from $quarkus$createArray, which deploy_0 never reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.qute.runtime.MessageBundleRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores the message bundle context under proxykey75 for SyntheticBeansProcessor.initStatic. There
 * are no message bundles, so both maps stay empty.
 */
public class MessageBundleProcessor$initBundleContext87446725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MessageBundleProcessor.initBundleContext");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        MessageBundleRecorder messageBundleRecorder = new MessageBundleRecorder();
        Map messageTemplates = new HashMap();
        Map bundleInterfaces = new HashMap();
        // MessageBundleRecorder.createContext()
        startupContext.putValue("proxykey75", messageBundleRecorder.createContext(messageTemplates, bundleInterfaces));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
