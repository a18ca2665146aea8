/*
 * Creates the main router and a Mutiny router built from it, and stores them under "proxykey61"
 * and "proxykey62". initializeRouter adds the "/api" routes to "proxykey61", and finalizeRouter
 * reads both keys, so this task must run before those two. Like them, it needs the Vert.x supplier
 * under "proxykey56" to be in the context already.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        {
            deploy_0(context, $quarkus$createArray());
            return;
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        final VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig,
                managementInterfaceBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue<>(httpConfiguration),
                new io.quarkus.runtime.RuntimeValue<>(managementInterfaceConfiguration));

        //start of invocation
        final io.quarkus.runtime.RuntimeValue router = vertxHttpRecorder.initializeRouter(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey56")));
        //end of invocation

        context.putValue("proxykey61", router);
        // The router is read back right after it is stored, so createMutinyRouter receives the
        // same object that other tasks get under "proxykey61"; the putValue above must therefore
        // come first.
        final java.lang.Object mainRouter = context.getValue("proxykey61");

        //start of invocation
        final io.quarkus.runtime.RuntimeValue mutinyRouter = vertxHttpRecorder.createMutinyRouter(((io.quarkus.runtime.RuntimeValue) (mainRouter)));
        //end of invocation

        context.putValue("proxykey62", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
