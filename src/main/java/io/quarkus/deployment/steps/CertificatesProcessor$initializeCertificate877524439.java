/*
 * Validates the configured TLS certificates at startup and then publishes a supplier from the same
 * recorder. deploy_0 reads the quarkus.tls config mapping from the current SmallRyeConfig. It also
 * takes the RuntimeValue stored under proxykey76 and the shared ShutdownContext. With these it
 * calls validateCertificates, then stores getSupplier() under proxykey79.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.config.TlsConfig;

public class CertificatesProcessor$initializeCertificate877524439 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.tls.runtime.CertificateRecorder certificateRecorder1 = new io.quarkus.tls.runtime.CertificateRecorder();
        io.smallrye.config.SmallRyeConfig smallRyeConfig1 = (io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig();
        TlsConfig tlsConfig1 = smallRyeConfig1.getConfigMapping(TlsConfig.class, "quarkus.tls");
        io.quarkus.runtime.RuntimeValue runtimeValue1 = (io.quarkus.runtime.RuntimeValue)context.getValue("proxykey76");
        io.quarkus.runtime.ShutdownContext shutdownContext1 = (io.quarkus.runtime.ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext");
        // getSupplier is called on the same recorder instance after validateCertificates returns.
        // If validation throws, the task stops before anything is stored under proxykey79.
        certificateRecorder1.validateCertificates(tlsConfig1, runtimeValue1, shutdownContext1);
        Object supplier1 = certificateRecorder1.getSupplier();
        context.putValue("proxykey79", supplier1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
