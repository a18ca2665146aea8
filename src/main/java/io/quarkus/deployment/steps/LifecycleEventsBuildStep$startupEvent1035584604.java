/*
 * Startup task that has ArcRecorder handle lifecycle events in NORMAL launch mode, using the
 * shutdown context already held in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Fires StartupEvent, and registers the shutdown task that fires ShutdownEvent. It runs last, once
 * the HTTP server is open.
 */
public class LifecycleEventsBuildStep$startupEvent1035584604 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.arc.runtime.ArcRecorder arcRecorder1 = new io.quarkus.arc.runtime.ArcRecorder();
        // Read from the startup context under its class name, so it must have been stored there
        // before this task runs.
        io.quarkus.runtime.ShutdownContext shutdownContext1 = (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.LaunchMode launchMode1 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        arcRecorder1.handleLifecycleEvents(shutdownContext1, launchMode1, false);
    }

    public Object[] $quarkus$createArray() {
        // No recorded arguments, so the array is empty and deploy_0 does not read it.
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
