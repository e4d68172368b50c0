/*
 * Completes HTTP routing once the routers, Vert.x supplier, executor and filter handlers are all
 * in the StartupContext. It first stores a graceful-shutdown handler under proxykey101, then
 * mounts the framework router from proxykey99 on the main router from proxykey51 with the prefix
 * /q/. Next it builds a three-entry filter list from the handlers at proxykey19, proxykey24 and
 * proxykey25. Finally it passes those filters, the Mutiny router (proxykey54), the Vert.x supplier
 * (proxykey45) and the executor (proxykey42) to finalizeRouter. It must run after every step that
 * stores those keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration httpConfiguration = Config.HttpConfiguration;
        RuntimeValue httpConfigurationValue = new RuntimeValue(httpConfiguration);
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        // VertxHttpRecorder.createGracefulShutdownHandler()
        startupContext.putValue("proxykey101", vertxHttpRecorder.createGracefulShutdownHandler());
        // VertxHttpRecorder.mountFrameworkRouter()
        RuntimeValue mainRouter = (RuntimeValue) startupContext.getValue("proxykey51");
        // Holds the health routes the initializeRouter step added, such as /health; it is handed
        // to mountFrameworkRouter together with the main router and the prefix /q/.
        RuntimeValue frameworkRouter = (RuntimeValue) startupContext.getValue("proxykey99");
        vertxHttpRecorder.mountFrameworkRouter(mainRouter, frameworkRouter, "/q/");
        // Initial capacity 3 matches the three filters added below; an ArrayList grows if more are
        // added.
        List filterList = new ArrayList(3);
        // The filters get priorities 300, 200 and 100 and are added in that descending order; the
        // CORS handler stored under proxykey19 gets the highest.
        Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
        // SimpleFilter.setHandler()
        corsFilter.setHandler((Handler) startupContext.getValue("proxykey19"));
        // SimpleFilter.setPriority()
        corsFilter.setPriority(300);
        filterList.add(corsFilter);
        // Its handler comes from proxykey24, which an earlier step must have stored; priority 200
        // places it between the CORS and permission-check filters.
        Filters.SimpleFilter authenticationFilter = new Filters.SimpleFilter();
        // SimpleFilter.setHandler()
        authenticationFilter.setHandler((Handler) startupContext.getValue("proxykey24"));
        // SimpleFilter.setPriority()
        authenticationFilter.setPriority(200);
        filterList.add(authenticationFilter);
        // Handler from proxykey25, with the lowest priority of the three, 100.
        Filters.SimpleFilter permissionCheckFilter = new Filters.SimpleFilter();
        // SimpleFilter.setHandler()
        permissionCheckFilter.setHandler((Handler) startupContext.getValue("proxykey25"));
        // SimpleFilter.setPriority()
        permissionCheckFilter.setPriority(100);
        filterList.add(permissionCheckFilter);
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig;
        // Passed where finalizeRouter takes an Optional, so that argument is empty here.
        Optional emptyOptional = Optional.empty();
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        BeanContainer beanContainer = (BeanContainer) startupContext
                .getValue("proxykey89");
        Consumer defaultRouteHandler = (Consumer) startupContext.getValue("proxykey93");
        Supplier vertxSupplier = (Supplier) startupContext.getValue("proxykey45");
        RuntimeValue mutinyRouter = (RuntimeValue) startupContext.getValue("proxykey54");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        // No body handler is required, and the argument after this flag is passed as null.
        boolean requireBodyHandler = false;
        // The same object stored under proxykey101 at the start of this method, so the handler
        // just created reaches finalizeRouter.
        GracefulShutdownFilter gracefulShutdownFilter = (GracefulShutdownFilter) startupContext.getValue("proxykey101");
        // The executor built by the thread-pool step, read here as a plain Executor.
        Executor executor = (Executor) startupContext.getValue("proxykey42");
        // VertxHttpRecorder.finalizeRouter()
        vertxHttpRecorder.finalizeRouter(beanContainer, defaultRouteHandler, filterList, vertxSupplier, liveReloadConfig,
                emptyOptional, mainRouter, mutinyRouter, "/", launchMode, requireBodyHandler, null,
                gracefulShutdownFilter, shutdownConfig, executor);

    }

    /**
     * Returns a new empty array each call; deploy passes it to deploy_0.
     */
    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
