/*
 * Calls setupVirtualThreads with the virtual-thread configuration, the shutdown context and launch
 * mode NORMAL, then fetches getCurrentSupplier and stores the result under "proxykey16".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class VirtualThreadsProcessor$setup282338138 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        {
            deploy_0(context, $quarkus$createArray());
            return;
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        final io.quarkus.virtual.threads.VirtualThreadsRecorder virtualThreadsRecorder = new io.quarkus.virtual.threads.VirtualThreadsRecorder();

        final io.quarkus.virtual.threads.VirtualThreadsConfig virtualThreadsConfig = io.quarkus.runtime.generated.Config.VirtualThreadsConfig_2;

        // Keyed by the ShutdownContext class name, as in the Vert.x and HTTP server tasks.
        final io.quarkus.runtime.ShutdownContext shutdownContext = ((io.quarkus.runtime.ShutdownContext) context.getValue(io.quarkus.runtime.ShutdownContext.class.getName()));
        // getCurrentSupplier is called only after setupVirtualThreads has returned, and its result
        // is stored as a plain Object, without a cast.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");

        //start of invocation
        virtualThreadsRecorder.setupVirtualThreads(virtualThreadsConfig, shutdownContext, launchMode);
        //end of invocation

        //start of invocation
        final java.lang.Object currentSupplier = virtualThreadsRecorder.getCurrentSupplier();
        //end of invocation

        context.putValue("proxykey16", currentSupplier);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
