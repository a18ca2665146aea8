/*
 * Sets up the JSON formatter for console logging. deploy_0 passes the static JsonLogConfig_2 to
 * initializeConsoleJsonLogging and stores the result under proxykey19. setupLoggingRuntimeInit
 * puts proxykey19 into a one-element list for initializeLogging, so this task must run before that
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingJsonProcessor$setUpConsoleFormatter2013017725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingJsonProcessor.setUpConsoleFormatter");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.logging.json.runtime.LoggingJsonRecorder loggingJsonRecorder1 = new io.quarkus.logging.json.runtime.LoggingJsonRecorder();
        // The file and syslog formatter tasks read the same Config.JsonLogConfig_2 field, so all
        // three formatters are built from one configuration object.
        io.quarkus.logging.json.runtime.JsonLogConfig jsonLogConfig1 = Config.JsonLogConfig_2;
        Object runtimeValue1 = loggingJsonRecorder1.initializeConsoleJsonLogging(jsonLogConfig1);
        context.putValue("proxykey19", runtimeValue1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
