/*
 * Builds the HTTP request body handler and stores it in the StartupContext under "proxykey64",
 * where the finalizeRouter task reads it back and passes it to finalizeRouter. deploy records the
 * step name on the context and calls deploy_0 with an empty parameter array. deploy_0 builds a
 * VertxHttpRecorder from four configuration objects and asks it for the handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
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
        // The two runtime configurations are wrapped in RuntimeValue, while the two build-time
        // ones are passed as they are; each VertxHttpRecorder in these tasks is built this same
        // way.
        final VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig,
                managementInterfaceBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue<>(httpConfiguration),
                new io.quarkus.runtime.RuntimeValue<>(managementInterfaceConfiguration));

        //start of invocation
        final io.vertx.core.Handler bodyHandler = vertxHttpRecorder.createBodyHandler();
        //end of invocation

        context.putValue("proxykey64", bodyHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
