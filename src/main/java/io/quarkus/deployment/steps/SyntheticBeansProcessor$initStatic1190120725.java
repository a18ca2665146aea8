/*
 * At static init, takes the supplier that an earlier task stored in the shared startup context,
 * wraps it through ArcRecorder.createFunction and registers it with the container under one bean
 * identifier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the static-init synthetic beans their suppliers: the JacksonSupport supplier under
 * "proxykey72", so the Jackson task must run first.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        ArcRecorder arcRecorder = new ArcRecorder();
        java.util.HashMap hashMap1 = new java.util.HashMap();
        // This is read from the same StartupContext that every task in ApplicationImpl shares, so
        // the task that stores this key has to be deployed earlier in the static-init list.
        java.util.function.Supplier supplier1 = (java.util.function.Supplier)context.getValue("proxykey72");
        hashMap1.put("Kx3uVbXGFt2qLIc0nbCFv8o7Qx4", arcRecorder.createFunction(supplier1));
        arcRecorder.initStaticSupplierBeans(hashMap1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
