package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Passes a fixed set of deprecated runtime property names to the recorder. Nothing is stored in
 * the context.
 */
public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder deprecatedRuntimePropertiesRecorder1 = new io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder();
        // LinkedHashSet keeps insertion order, so the names reach the recorder in the order they
        // are added below. A repeated name would be kept only once.
        java.util.LinkedHashSet linkedHashSet1 = new java.util.LinkedHashSet();
        java.util.Set set1 = (java.util.Set)linkedHashSet1;
        java.lang.String string1 = "quarkus.management.ssl.certificate.key-store-key-password-key";
        // The add results are never read. All nine names are distinct, so every add returns true.
        boolean boolean1 = set1.add(string1);
        java.lang.String string2 = "quarkus.management.ssl.certificate.key-store-key-alias";
        boolean boolean2 = set1.add(string2);
        java.lang.String string3 = "quarkus.http.auth.form.redirect-after-login";
        boolean boolean3 = set1.add(string3);
        java.lang.String string4 = "quarkus.http.ssl.certificate.key-store-key-password-key";
        boolean boolean4 = set1.add(string4);
        java.lang.String string5 = "quarkus.http.ssl.certificate.key-store-key-alias";
        boolean boolean5 = set1.add(string5);
        java.lang.String string6 = "quarkus.log.console.color";
        boolean boolean6 = set1.add(string6);
        java.lang.String string7 = "quarkus.management.ssl.certificate.key-store-key-password";
        boolean boolean7 = set1.add(string7);
        java.lang.String string8 = "quarkus.log.handler.console.color";
        boolean boolean8 = set1.add(string8);
        java.lang.String string9 = "quarkus.http.ssl.certificate.key-store-key-password";
        boolean boolean9 = set1.add(string9);
        deprecatedRuntimePropertiesRecorder1.reportDeprecatedProperties(set1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
