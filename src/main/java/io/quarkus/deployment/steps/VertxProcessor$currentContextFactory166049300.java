package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Builds the Vert.x-aware current context factory and stores it under "proxykey37". The container
 * initialisation reads that key, so this task must run before it.
 */
public class VertxProcessor$currentContextFactory166049300 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder1 = new io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder();
        Object runtimeValue1 = vertxEventBusConsumerRecorder1.currentContextFactory();
        context.putValue("proxykey37", runtimeValue1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
