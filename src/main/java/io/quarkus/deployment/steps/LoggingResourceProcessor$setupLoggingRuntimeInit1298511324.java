package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Sets up logging from the log configuration, with no handlers beyond the configured ones. It runs
 * first in runtime init, so the later tasks' log lines reach the console.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, java.lang.Object[] objects) {

        LoggingSetupRecorder loggingSetupRecorder = new LoggingSetupRecorder(
                new RuntimeValue(Config.ConsoleRuntimeConfig));
        // LoggingSetupRecorder.initializeLogging()
        loggingSetupRecorder.initializeLogging(Config.LogConfig, Config.LogBuildTimeConfig, false, null,
                new ArrayList(), new ArrayList(), new ArrayList(), new RuntimeValue(Optional.empty()),
                LaunchMode.valueOf("NORMAL"));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

}
