/*
 * Runs during doStart. It reads the thread factory and context handler that the context-handlers
 * task stored just before it, and builds the executor from the thread pool config and the shutdown
 * context. It then publishes the executor for the Vert.x core task, which casts it to an
 * ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Sets up the worker pool with the thread factory under "proxykey44" and the context handler under
 * "proxykey48", and stores it under "proxykey51".
 */
public class ThreadPoolSetup$createExecutor1043937425 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        // Filled by Config.createRunTimeConfig in ApplicationImpl's static init, which has
        // finished before any runtime task deploys.
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig1 = Config.ThreadPoolConfig;
        io.quarkus.runtime.ExecutorRecorder executorRecorder1 = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfig1);
        io.quarkus.runtime.ShutdownContext shutdownContext1 = (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed at NORMAL here, not read from configuration.
        io.quarkus.runtime.LaunchMode launchMode1 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.util.concurrent.ThreadFactory threadFactory1 = (java.util.concurrent.ThreadFactory)context.getValue("proxykey44");
        org.jboss.threads.ContextHandler contextHandler1 = (org.jboss.threads.ContextHandler)context.getValue("proxykey48");
        Object scheduledExecutorService1 = executorRecorder1.setupRunTime(shutdownContext1, launchMode1, threadFactory1, contextHandler1);
        context.putValue("proxykey51", scheduledExecutorService1);
    }

    /**
     * deploy_0 never reads this empty array.
     */
    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
