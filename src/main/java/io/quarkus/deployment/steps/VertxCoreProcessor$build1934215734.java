/*
 * Obtains the Vert.x configuration mapping from the global config and creates the Vert.x supplier
 * on top of the executor that the thread pool task published. It derives the event-loop thread
 * count from the same mapping. It depends on ThreadPoolSetup having run earlier in doStart,
 * because the executor it needs exists only once that task has stored it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Configures Vert.x core on the worker pool under "proxykey51" and stores its supplier under
 * "proxykey56" and the event-loop thread count supplier under "proxykey32".
 */
public class VertxCoreProcessor$build1934215734 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder1 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.smallrye.config.SmallRyeConfig smallRyeConfig1 = (io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig();
        // getConfigMapping works only because Config.createRunTimeConfig registered
        // VertxConfiguration under the same quarkus.vertx prefix before building the config.
        io.quarkus.vertx.core.runtime.config.VertxConfiguration vertxConfiguration1 = smallRyeConfig1.getConfigMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig1 = Config.ThreadPoolConfig;
        io.quarkus.runtime.LaunchMode launchMode1 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        io.quarkus.runtime.ShutdownContext shutdownContext1 = (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        // No VertxOptions customizers are registered.
        java.util.List list1 = new java.util.ArrayList();
        // Published by ThreadPoolSetup, which the doStart list deploys before this task; the
        // stored object is cast to ExecutorService here.
        java.util.concurrent.ExecutorService executorService1 = (java.util.concurrent.ExecutorService)context.getValue("proxykey51");
        Object supplier1 = vertxCoreRecorder1.configureVertx(vertxConfiguration1, threadPoolConfig1, launchMode1, shutdownContext1, list1, executorService1);
        context.putValue("proxykey56", supplier1);
        // Computed from the same mapping instance, independently of the supplier created above.
        Object supplier2 = vertxCoreRecorder1.calculateEventLoopThreads(vertxConfiguration1);
        context.putValue("proxykey32", supplier2);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
