package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Stores the execution context handler under "proxykey48" and the Vert.x thread factory under
 * "proxykey44". The executor setup reads both, so this task must run before it.
 */
public class VertxCoreProcessor$createVertxContextHandlers1522547101 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder1 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.runtime.LaunchMode launchMode1 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object threadFactory1 = vertxCoreRecorder1.createThreadFactory(launchMode1);
        context.putValue("proxykey44", threadFactory1);
        Object contextHandler1 = vertxCoreRecorder1.executionContextHandler(false);
        context.putValue("proxykey48", contextHandler1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
