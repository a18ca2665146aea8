/*
 * Reports deprecated runtime configuration properties. deploy_0 fills a LinkedHashSet with nine
 * fixed property names and hands the set to
 * DeprecatedRuntimePropertiesRecorder.reportDeprecatedProperties. Nothing is stored in the startup
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder deprecatedRuntimePropertiesRecorder1 = new io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder();
        // A LinkedHashSet keeps the names in insertion order and drops duplicates, so a name added
        // twice is still passed only once.
        java.util.Set set1 = new java.util.LinkedHashSet();
        set1.add("quarkus.management.ssl.certificate.key-store-key-password-key");
        set1.add("quarkus.management.ssl.certificate.key-store-key-alias");
        set1.add("quarkus.http.auth.form.redirect-after-login");
        set1.add("quarkus.http.ssl.certificate.key-store-key-password-key");
        set1.add("quarkus.http.ssl.certificate.key-store-key-alias");
        set1.add("quarkus.log.console.color");
        set1.add("quarkus.management.ssl.certificate.key-store-key-password");
        set1.add("quarkus.log.handler.console.color");
        set1.add("quarkus.http.ssl.certificate.key-store-key-password");
        // To have another deprecated key reported, add its full property name to set1 before this
        // call.
        deprecatedRuntimePropertiesRecorder1.reportDeprecatedProperties(set1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
