/*
 * Starts the ArC container at startup. deploy records the step name on the context. deploy_0 then
 * passes the shared ShutdownContext and the RuntimeValue stored under proxykey37 to
 * ArcRecorder.initContainer, and stores the result under proxykey98. The
 * notifyBeanContainerListeners task reads proxykey98, so this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        Object[] arguments = $quarkus$createArray();
        try {
            deploy_0(context, arguments);
        } catch (Exception e) {
            // deploy_0 declares throws Exception but deploy declares none, so any checked failure
            // is rethrown as a RuntimeException with the original as its cause.
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] arguments) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();
        io.quarkus.runtime.ShutdownContext shutdownContext1 = (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.RuntimeValue runtimeValue1 = (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey37");
        Object arcContainer1 = arcRecorder.initContainer(shutdownContext1, runtimeValue1, false);
        context.putValue("proxykey98", arcContainer1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
