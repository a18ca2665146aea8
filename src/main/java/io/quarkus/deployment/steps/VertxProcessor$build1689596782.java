/*
 * Calls VertxEventBusConsumerRecorder.configureVertx with empty consumer, codec and selector
 * collections, then calls forceStart and stores its result under "proxykey76". Both recorder calls
 * take the Vert.x supplier from "proxykey56", and configureVertx also receives the shutdown
 * context and the launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

public class VertxProcessor$build1689596782 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        {
            deploy_0(context, $quarkus$createArray());
            return;
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        // This recorder is built without any configuration, unlike the HTTP recorders in the other
        // tasks.
        final VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();

        // No message consumers, codecs or selector types are registered: the three are created empty
        // and passed to configureVertx unchanged.
        final java.util.List messageConsumerConfigurations = new java.util.ArrayList();
        final java.util.Map codecByClass = new java.util.HashMap();
        final java.util.List selectorTypes = new java.util.ArrayList();
        final java.util.function.Supplier vertx = ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey56"));
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");

        // The shutdown context is keyed by the class name of ShutdownContext and goes to
        // configureVertx together with launch mode NORMAL. forceStart runs only after
        // configureVertx returns, and it reads the supplier from "proxykey56" again rather than
        // reusing the local vertx.
        final io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) context.getValue(io.quarkus.runtime.ShutdownContext.class.getName()));
        //start of invocation
        vertxEventBusConsumerRecorder.configureVertx(vertx, messageConsumerConfigurations, launchMode, shutdownContext,
                codecByClass, selectorTypes);
        //end of invocation

        //start of invocation
        final java.lang.Object startedVertx = vertxEventBusConsumerRecorder.forceStart(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey56")));
        //end of invocation

        context.putValue("proxykey76", startedVertx);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
