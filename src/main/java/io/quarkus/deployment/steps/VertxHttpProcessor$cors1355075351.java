/*
 * Builds the CORS handler from the HTTP runtime configuration and stores it under "proxykey35",
 * the key finalizeRouter reads for the CORS filter it gives priority 300. Unlike the other HTTP
 * tasks, it needs only HttpConfiguration, which is handed to CORSRecorder directly rather than
 * wrapped in RuntimeValue.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        {
            deploy_0(context, $quarkus$createArray());
            return;
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.vertx.http.runtime.cors.CORSRecorder corsRecorder = new io.quarkus.vertx.http.runtime.cors.CORSRecorder(httpConfiguration);

        //start of invocation
        final io.vertx.core.Handler corsHandler = corsRecorder.corsHandler();
        //end of invocation

        context.putValue("proxykey35", corsHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
