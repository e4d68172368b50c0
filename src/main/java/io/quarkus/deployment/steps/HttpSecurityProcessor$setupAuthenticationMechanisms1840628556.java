package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.DenySecurityPolicy;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.SupplierImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores the authentication filter handler (proxykey24) and the permission check handler
 * (proxykey25) that finalizeRouter installs. When HTTP permissions are configured, it also stores
 * under proxykey27 the listener that hands them to the path matching policy once the bean
 * container exists.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(new RuntimeValue(httpConfiguration),
                httpBuildTimeConfig);
        // HttpSecurityRecorder.authenticationMechanismHandler()
        startupContext.putValue("proxykey24",
                httpSecurityRecorder.authenticationMechanismHandler(httpBuildTimeConfig.auth.proactive));
        // HttpSecurityRecorder.permissionCheckHandler()
        startupContext.putValue("proxykey25", httpSecurityRecorder.permissionCheckHandler());
        if (!httpBuildTimeConfig.auth.permissions.isEmpty()) {
            // The three built-in policies that a permission can name.
            Map policies = new HashMap();
            policies.put("deny", new SupplierImpl(new DenySecurityPolicy()));
            policies.put("permit", new SupplierImpl(new PermitSecurityPolicy()));
            policies.put("authenticated", new SupplierImpl(new AuthenticatedHttpSecurityPolicy()));
            // HttpSecurityRecorder.initPermissions()
            startupContext.putValue("proxykey27", httpSecurityRecorder.initPermissions(httpBuildTimeConfig, policies));
        }

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
