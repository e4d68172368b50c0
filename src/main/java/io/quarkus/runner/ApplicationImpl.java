/*
 * Shares one StartupContext through a static field, so any task can read a value that an earlier
 * task stored, whether the earlier one ran at class initialization or at start. A failure in
 * either phase goes through failed, which closes the context and wraps the cause. doStop closes
 * that same context on a normal stop.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;

import java.util.logging.Handler;

/**
 * Runs the static-init tasks when the class is initialized and the runtime-init tasks on start, in
 * the order in which each one finds the keys that it reads.
 */
public class ApplicationImpl extends Application {

    /**
     * In this class it is assigned only in the static block below, then read by doStart and
     * doStop.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        try {
            new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556().deploy(startupContext);
            new ArcProcessor$generateResources686947423().deploy(startupContext);
            new MessageBundleProcessor$initBundleContext87446725().deploy(startupContext);
            new SmallRyeContextPropagationProcessor$buildStatic850855720().deploy(startupContext);
            new QuteProcessor$initialize583145651().deploy(startupContext);
            new SecurityProcessor$gatherSecurityChecks364299317().deploy(startupContext);
            new SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
        } catch (Throwable thrown) {
            // A RuntimeException leaving a static initializer reaches the caller as
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw failed(startupContext, thrown);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        StartupContext startupContext = STARTUP_CONTEXT;
        // Stored before any task runs, so the arguments are already in the context when the first
        // task starts.
        startupContext.setCommandLineArguments(args);
        try {
            new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324().deploy(startupContext);
            // The keys that ThreadPoolSetup$createExecutor reads are stored by this task and the
            // next one.
            new VertxCoreProcessor$createVertxThreadFactory1036986175().deploy(startupContext);
            new VertxCoreProcessor$createVertxContextHandlers784870001().deploy(startupContext);
            new ThreadPoolSetup$createExecutor2117483448().deploy(startupContext);
            new VertxCoreProcessor$build1776260624().deploy(startupContext);
            new VertxCoreProcessor$eventLoopCount1012482323().deploy(startupContext);
            new VertxProcessor$build609260703().deploy(startupContext);
            new SmallRyeContextPropagationProcessor$build1300494616().deploy(startupContext);
            new HttpSecurityProcessor$initBasicAuth1881575400().deploy(startupContext);
            new OidcBuildStep$setup635434700().deploy(startupContext);
            new OidcBuildStep$addDefaultCacheBean1770137752().deploy(startupContext);
            new VertxHttpProcessor$cors1355075351().deploy(startupContext);
            new VertxHttpProcessor$bodyHandler1176441513().deploy(startupContext);
            new VertxHttpProcessor$preinitializeRouter1141331088().deploy(startupContext);
            new VertxHttpProcessor$initializeRouter1092737031().deploy(startupContext);
            new StaticResourcesProcessor$runtimeInit1493424519().deploy(startupContext);
            // Runs after SmallRyeContextPropagationProcessor$build and both OIDC steps, which
            // store the suppliers it reads under proxykey47, proxykey56 and proxykey58.
            new SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);
            new VertxHttpProcessor$finalizeRouter1136011590().deploy(startupContext);
            new ShutdownListenerBuildStep$setupShutdown1209845420().deploy(startupContext);
            new LifecycleEventsBuildStep$startupEvent1144526294().deploy(startupContext);
            new VertxHttpProcessor$openSocket1866188241().deploy(startupContext);
            // Reached only when every task above returned without throwing, so the time is printed
            // only after the socket task.
            Timing.printStartupTime("service", "1.0.0-SNAPSHOT", "2.7.6.Final",
                    "cdi, oidc, qute, security, smallrye-context-propagation, smallrye-health, vertx", "prod", false,
                    false);
        } catch (Throwable thrown) {
            throw failed(startupContext, thrown);
        }
    }

    // Closes what was started and makes sure that the failure reaches the console, even when
    // logging was never set up.
    private static RuntimeException failed(StartupContext startupContext, Throwable thrown) {
        // Skipped once the delayed handler is active, so handlers that are already set up stay in
        // place.
        if (!InitialConfigurator.DELAYED_HANDLER.isActivated()) {
            InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        }
        startupContext.close();
        // Returned rather than thrown, so each caller writes throw failed(...) and the compiler
        // sees the catch block end there.
        return new RuntimeException("Failed to start quarkus", thrown);
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "service";
    }
}
