/*
 * Builds an HttpSecurityRecorder from the static HTTP run-time and build-time config fields and
 * stores what setupBasicAuth returns under proxykey21. deploy records the step name and then
 * passes deploy_0 the empty array from $quarkus$createArray, which deploy_0 never reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * Stores the basic authentication mechanism supplier under proxykey21 for
 * SyntheticBeansProcessor.initRuntime.
 */
public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        // The same build-time config object goes both to the recorder's constructor and to
        // setupBasicAuth.
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(
                new RuntimeValue(Config.HttpConfiguration), httpBuildTimeConfig);
        // HttpSecurityRecorder.setupBasicAuth()
        startupContext.putValue("proxykey21", httpSecurityRecorder.setupBasicAuth(httpBuildTimeConfig));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
