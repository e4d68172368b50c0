/*
 * Runs during start with a new OidcRecorder, passing setupTokenCache the OIDC config root and the
 * Supplier that an earlier task left under proxykey45. ApplicationImpl.doStart calls it right
 * after OidcBuildStep$setup, which reads the same key, and ahead of
 * SyntheticBeansProcessor$initRuntime.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

/**
 * Stores the token introspection and user info cache supplier under proxykey56 for
 * SyntheticBeansProcessor.initRuntime.
 */
public class OidcBuildStep$addDefaultCacheBean1770137752 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        OidcRecorder oidcRecorder = new OidcRecorder();
        // OidcRecorder.setupTokenCache()
        startupContext.putValue("proxykey56", oidcRecorder.setupTokenCache(Config.OidcConfig,
                (Supplier) startupContext.getValue("proxykey45")));

    }

    /**
     * Always an empty array; deploy_0 never reads its objects parameter.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
