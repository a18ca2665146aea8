package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Hands the runtime-init synthetic beans their suppliers: the TlsConfigurationRegistry supplier
 * under "proxykey79", so the certificates task must run first, and the HTTP server after.
 */
public class SyntheticBeansProcessor$initRuntime1384834211 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        ArcRecorder arcRecorder = new ArcRecorder();
        java.util.HashMap hashMap1 = new java.util.HashMap();
        java.util.function.Supplier supplier1 = (java.util.function.Supplier)context.getValue("proxykey79");
        hashMap1.put("i7GqB0o2yk9pDnRsT4e1WcZjXhA", arcRecorder.createFunction(supplier1));
        arcRecorder.initRuntimeSupplierBeans(hashMap1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
