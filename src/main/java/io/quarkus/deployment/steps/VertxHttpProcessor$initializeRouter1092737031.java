/*
 * Creates a second router on the Vert.x instance from proxykey45 and stores it under proxykey99.
 * It then registers six health endpoints on that router: /health, /health/live, /health/ready,
 * /health/group, /health/well and /health/started. Each route pairs a BasicRoute path with a new
 * SmallRye handler instance and the BLOCKING handler type. The router-finalizing step later reads
 * proxykey99 as the framework router and mounts it with the prefix /q/. This step therefore runs
 * after the Vert.x core step and before the finalizing step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        // The recorder constructor expects the run-time HTTP settings wrapped in a RuntimeValue.
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        // VertxHttpRecorder.initializeRouter()
        startupContext.putValue("proxykey99",
                vertxHttpRecorder.initializeRouter((Supplier) startupContext.getValue("proxykey45")));
        // VertxHttpRecorder.addRoute()
        BasicRoute healthRoute = new BasicRoute();
        // BasicRoute.setPath()
        healthRoute.setPath("/health");
        // Each route gets its own handler instance; this one serves /health.
        SmallRyeHealthHandler healthHandler = new SmallRyeHealthHandler();
        // Read back from proxykey99 for each route, so all six routes go on the router stored just
        // above, not on the main router at proxykey51.
        RuntimeValue healthRouter = (RuntimeValue) startupContext.getValue("proxykey99");
        // valueOf must match a declared HandlerType constant exactly, or it throws
        // IllegalArgumentException.
        HandlerType healthHandlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(healthRouter, healthRoute, healthHandler, healthHandlerType);
        // VertxHttpRecorder.addRoute()
        BasicRoute livenessRoute = new BasicRoute();
        // BasicRoute.setPath()
        livenessRoute.setPath("/health/live");
        // Liveness handler for /health/live, added to the same router in the same way.
        SmallRyeLivenessHandler livenessHandler = new SmallRyeLivenessHandler();
        RuntimeValue livenessRouter = (RuntimeValue) startupContext.getValue("proxykey99");
        HandlerType livenessHandlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(livenessRouter, livenessRoute, livenessHandler, livenessHandlerType);
        // VertxHttpRecorder.addRoute()
        BasicRoute readinessRoute = new BasicRoute();
        // BasicRoute.setPath()
        readinessRoute.setPath("/health/ready");
        // Readiness handler for /health/ready.
        SmallRyeReadinessHandler readinessHandler = new SmallRyeReadinessHandler();
        RuntimeValue readinessRouter = (RuntimeValue) startupContext.getValue("proxykey99");
        HandlerType readinessHandlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(readinessRouter, readinessRoute, readinessHandler, readinessHandlerType);
        // VertxHttpRecorder.addRoute()
        BasicRoute groupRoute = new BasicRoute();
        // BasicRoute.setPath()
        groupRoute.setPath("/health/group");
        // Group handler for /health/group.
        SmallRyeHealthGroupHandler groupHandler = new SmallRyeHealthGroupHandler();
        RuntimeValue groupRouter = (RuntimeValue) startupContext.getValue("proxykey99");
        HandlerType groupHandlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(groupRouter, groupRoute, groupHandler, groupHandlerType);
        // VertxHttpRecorder.addRoute()
        BasicRoute wellnessRoute = new BasicRoute();
        // BasicRoute.setPath()
        wellnessRoute.setPath("/health/well");
        // Wellness handler for /health/well.
        SmallRyeWellnessHandler wellnessHandler = new SmallRyeWellnessHandler();
        RuntimeValue wellnessRouter = (RuntimeValue) startupContext.getValue("proxykey99");
        HandlerType wellnessHandlerType = HandlerType.valueOf("BLOCKING");
        vertxHttpRecorder.addRoute(wellnessRouter, wellnessRoute, wellnessHandler, wellnessHandlerType);
        // VertxHttpRecorder.addRoute()
        BasicRoute startupRoute = new BasicRoute();
        // BasicRoute.setPath()
        startupRoute.setPath("/health/started");
        // Startup handler for /health/started.
        SmallRyeStartupHandler startupHandler = new SmallRyeStartupHandler();
        RuntimeValue startupRouter = (RuntimeValue) startupContext.getValue("proxykey99");
        HandlerType startupHandlerType = HandlerType.valueOf("BLOCKING");
        // The last of six addRoute calls. A new endpoint would repeat the same four steps: set the
        // path, create the handler, look up the router and pick the handler type.
        vertxHttpRecorder.addRoute(startupRouter, startupRoute, startupHandler, startupHandlerType);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
