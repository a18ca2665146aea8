/*
 * Configures Mutiny's infrastructure at startup. It hands configureMutinyInfrastructure the
 * ScheduledExecutorService stored under proxykey51, the shared ShutdownContext and the
 * ContextHandler stored under proxykey48. Nothing is stored back in the context, so the call
 * itself is the task's only effect.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure1 = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        // Each value is cast as it is read, so an object of another type under its key fails with
        // ClassCastException before the recorder is called.
        java.util.concurrent.ScheduledExecutorService scheduledExecutorService1 = (java.util.concurrent.ScheduledExecutorService)context.getValue("proxykey51");
        io.quarkus.runtime.ShutdownContext shutdownContext1 = (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        org.jboss.threads.ContextHandler contextHandler1 = (org.jboss.threads.ContextHandler)context.getValue("proxykey48");
        mutinyInfrastructure1.configureMutinyInfrastructure(scheduledExecutorService1, shutdownContext1, contextHandler1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
