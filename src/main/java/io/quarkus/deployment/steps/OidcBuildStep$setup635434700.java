package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

/**
 * Creates the OIDC tenant contexts on the Vert.x instance from proxykey45 and stores the tenant
 * config bean supplier under proxykey58 for SyntheticBeansProcessor.initRuntime.
 */
public class OidcBuildStep$setup635434700 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        OidcRecorder oidcRecorder = new OidcRecorder();
        // OidcRecorder.setup()
        startupContext.putValue("proxykey58", oidcRecorder.setup(Config.OidcConfig,
                (Supplier) startupContext.getValue("proxykey45"), Config.TlsConfig));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
