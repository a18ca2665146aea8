package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Hands the shutdown listeners to the shutdown recorder: the logging listener under "proxykey69" and
 * the graceful shutdown filter under "proxykey115", so the logging and finalizeRouter tasks must run
 * first. On stop they let the HTTP requests in flight complete within quarkus.shutdown.timeout.
 */
public class ShutdownListenerBuildStep$setupShutdown1386714357 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.runtime.shutdown.ShutdownRecorder shutdownRecorder1 = new io.quarkus.runtime.shutdown.ShutdownRecorder(Config.ShutdownConfig);
        java.util.List list1 = new java.util.ArrayList(2);
        list1.add(context.getValue("proxykey69"));
        list1.add(context.getValue("proxykey115"));
        shutdownRecorder1.setListeners(list1, false);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
