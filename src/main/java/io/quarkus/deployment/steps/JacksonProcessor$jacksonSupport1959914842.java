/*
 * Creates the Jackson support supplier by calling JacksonSupportRecorder.supplier with an empty
 * Optional. The result is stored under proxykey72 for later startup tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.jackson.runtime.JacksonSupportRecorder jacksonSupportRecorder1 = new io.quarkus.jackson.runtime.JacksonSupportRecorder();
        // The Optional is always empty here, so supplier receives no value through this argument.
        java.util.Optional optional1 = java.util.Optional.empty();
        Object supplier1 = jacksonSupportRecorder1.supplier(optional1);
        context.putValue("proxykey72", supplier1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
