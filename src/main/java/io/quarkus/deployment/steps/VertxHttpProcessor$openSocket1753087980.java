package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

/**
 * Starts the HTTP server. It needs the Vert.x supplier ("proxykey56"), the shutdown context and
 * the supplier stored under "proxykey32", so the tasks that store them must run first.
 */
public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        {
            try {
                deploy_0(context, $quarkus$createArray());
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) throws java.io.IOException {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        final VertxHttpRecorder VertxHttpRecorder = new VertxHttpRecorder(HttpBuildTimeConfig,
                ManagementInterfaceBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue<>(HttpConfiguration),
                new io.quarkus.runtime.RuntimeValue<>(ManagementInterfaceConfiguration));

        // An empty list is passed to startServer, so that argument supplies no entries.
        java.util.ArrayList list = new java.util.ArrayList();
        final java.util.function.Supplier vertx = ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey56"));

        // The shutdown context is stored under its class name, not under a proxykey.
        final io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) context.getValue(io.quarkus.runtime.ShutdownContext.class.getName()));
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");

        // The four boolean arguments to startServer are positional and fixed. Keep their order
        // matched to startServer's parameter list when editing.
        final java.util.function.Supplier valueSupplier = ((java.util.function.Supplier) context.getValue("proxykey32"));
        //start of invocation
        VertxHttpRecorder.startServer(vertx, shutdownContext, launchMode, false, true, valueSupplier,
                list, false, true);
        //end of invocation

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
