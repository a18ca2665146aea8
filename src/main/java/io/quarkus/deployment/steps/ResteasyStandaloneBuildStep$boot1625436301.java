/*
 * Startup task that turns the RESTEasy deployment into Vert.x handlers. It reads the Vert.x
 * supplier and the executor that earlier tasks stored in the startup context. From them and the
 * HTTP configuration it builds a request handler and a failure handler, and stores both under new
 * keys for later tasks. It then starts the recorder with the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Builds the RESTEasy request handler ("proxykey110") and failure handler ("proxykey111") on the
 * Vert.x supplier under "proxykey56" and the worker pool under "proxykey51".
 */
public class ResteasyStandaloneBuildStep$boot1625436301 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration1 = Config.HttpConfiguration;
        // The recorder takes the runtime HTTP configuration wrapped in a RuntimeValue.
        io.quarkus.runtime.RuntimeValue runtimeValue1 = new io.quarkus.runtime.RuntimeValue(httpConfiguration1);
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasyStandaloneRecorder1 = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(runtimeValue1);
        // Both values are read, not created, so this task must run after the tasks that put them;
        // a missing key yields null here.
        java.util.function.Supplier supplier1 = (java.util.function.Supplier)context.getValue("proxykey56");
        java.util.concurrent.Executor executor1 = (java.util.concurrent.Executor)context.getValue("proxykey51");
        java.util.Map map1 = java.util.Collections.emptyMap();
        io.quarkus.resteasy.runtime.ResteasyVertxConfig resteasyVertxConfig1 = Config.ResteasyVertxConfig;
        io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig1 = Config.HttpBuildTimeConfig;
        Object handler1 = resteasyStandaloneRecorder1.vertxRequestHandler(supplier1, executor1, map1, resteasyVertxConfig1, httpBuildTimeConfig1);
        context.putValue("proxykey110", handler1);
        // The proactive-auth flag comes from the build-time HTTP configuration; the other three
        // flags are fixed to false.
        Object handler2 = resteasyStandaloneRecorder1.vertxFailureHandler(supplier1, executor1, resteasyVertxConfig1, false, false, false, httpBuildTimeConfig1.auth.proactive);
        context.putValue("proxykey111", handler2);
        io.quarkus.runtime.ShutdownContext shutdownContext1 = (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        // Called only after both handlers are stored, with the shutdown context read from the
        // startup context.
        resteasyStandaloneRecorder1.start(shutdownContext1, false);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
