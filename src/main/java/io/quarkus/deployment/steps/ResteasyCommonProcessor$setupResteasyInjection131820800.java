/*
 * Sets up RESTEasy injection by calling ResteasyInjectorFactoryRecorder.setup() and storing its
 * result under proxykey105 for later startup tasks. As in the other tasks, deploy names the build
 * step on the context before deploy_0 runs, and $quarkus$createArray supplies a zero-length
 * arguments array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder resteasyInjectorFactoryRecorder1 = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
        Object runtimeValue1 = resteasyInjectorFactoryRecorder1.setup();
        context.putValue("proxykey105", runtimeValue1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
