/*
 * Builds the bean container from the ArC container that initializeContainer stored under
 * proxykey98, and publishes it under proxykey100. The listener list is a new empty ArrayList, so
 * initBeanContainer gets no listeners from this task. Checked exceptions from deploy_0 are
 * rethrown wrapped in a RuntimeException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        Object[] arguments = $quarkus$createArray();
        try {
            deploy_0(context, arguments);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] arguments) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();
        java.util.List list1 = new java.util.ArrayList();
        io.quarkus.arc.ArcContainer arcContainer1 = (io.quarkus.arc.ArcContainer)context.getValue("proxykey98");
        Object beanContainer1 = arcRecorder.initBeanContainer(arcContainer1, list1);
        context.putValue("proxykey100", beanContainer1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
