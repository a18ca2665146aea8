/*
 * Starts the HTTP server by building a VertxHttpRecorder from the four HTTP configurations and
 * calling startServer with values read from the StartupContext. deploy_0 may throw IOException,
 * which deploy turns into an unchecked exception.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * Starts the HTTP server. It needs the Vert.x supplier ("proxykey56"), the shutdown context and
 * the I/O thread count supplier stored under "proxykey32", so the tasks that store them must run first.
 */
public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        {
            // deploy declares no checked exceptions, so an IOException from deploy_0 is wrapped in
            // UncheckedIOException, with the original as its cause, and rethrown. The return is
            // reached only when deploy_0 completes.
            try {
                deploy_0(context, $quarkus$createArray());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) throws java.io.IOException {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        final VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig,
                managementInterfaceBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue<>(httpConfiguration),
                new io.quarkus.runtime.RuntimeValue<>(managementInterfaceConfiguration));

        // An empty list is passed to startServer, so no WebSocket sub-protocols are offered.
        java.util.ArrayList websocketSubProtocols = new java.util.ArrayList();
        final java.util.function.Supplier vertx = ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey56"));

        // The shutdown context is looked up under the fully qualified name of ShutdownContext
        // rather than a "proxykey" string; the Vert.x and virtual-thread tasks use the same key.
        final io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) context.getValue(io.quarkus.runtime.ShutdownContext.class.getName()));
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");

        // The value under "proxykey32" is cast to a raw Supplier, so nothing checks what it
        // supplies until startServer uses it.
        final java.util.function.Supplier ioThreads = ((java.util.function.Supplier) context.getValue("proxykey32"));
        //start of invocation
        vertxHttpRecorder.startServer(vertx, shutdownContext, launchMode, false, true, ioThreads,
                websocketSubProtocols, false, true);
        //end of invocation

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
