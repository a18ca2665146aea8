/*
 * Builds the beans and observers the container starts with, and returns them with the names of the
 * known qualifiers. Beans that others depend on are created first and passed into their
 * dependents' constructors. Each dependent therefore resolves the very bean object registered
 * here. The observers are wired to the DebeziumServer and certificate-listener beans, which is how
 * shutdown, completion and certificate-update events reach their methods. Every other component
 * kind is passed as an empty collection or map.
 */
package io.quarkus.arc.setup;

import io.debezium.server.ConnectorLifecycle_Bean;
import io.debezium.server.DebeziumServerConfig_GRevdkaQOPvfzHbrT5pN4WFSM6E_Synthetic_Bean;
import io.debezium.server.DebeziumServer_Bean;
import io.debezium.server.DebeziumServer_Observer_Synthetic_yxbzsjfVdK90Hy855fOO3h4WYv4;
import io.debezium.server.DebeziumServer_Observer_connectorCompleted_MccH1SubLPJTjSGMU5WqErutjC4;
import io.debezium.server.DebeziumServer_Observer_stop_yMpCZhmgvv79zBZyHwCy4l6x_EI;
import io.debezium.server.SignalResource_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.jackson.runtime.ConfigurationCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_Xs3Jd8LqV0eRk5uNh1WbYc7PmTo_Bean;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener_Bean;
import io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener_Observer_onCertificateUpdate_Rz4KmW0pXc7sNf2yLh9TqBv1dJg;
import io.smallrye.health.SmallRyeHealthReporter_Bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registers the application's beans and observers with the container, and the qualifiers that
 * they and the container use.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        List beans = new ArrayList();
        List observers = new ArrayList();
        ConnectorLifecycle_Bean connectorLifecycleBean = new ConnectorLifecycle_Bean();
        beans.add(connectorLifecycleBean);
        // Given the ConnectorLifecycle bean, the type of DebeziumServer's injected health field.
        DebeziumServer_Bean debeziumServerBean = new DebeziumServer_Bean(connectorLifecycleBean);
        beans.add(debeziumServerBean);
        DebeziumServerConfig_GRevdkaQOPvfzHbrT5pN4WFSM6E_Synthetic_Bean debeziumServerConfigBean = new DebeziumServerConfig_GRevdkaQOPvfzHbrT5pN4WFSM6E_Synthetic_Bean();
        beans.add(debeziumServerConfigBean);
        // Passed in the order SignalResource_Bean expects: the config provider first, the server
        // provider second.
        beans.add(new SignalResource_Bean(debeziumServerConfigBean, debeziumServerBean));
        beans.add(new SmallRyeHealthReporter_Bean());
        beans.add(new CurrentVertxRequest_Bean());
        // Its instance comes from the supplier that the SyntheticBeansProcessor runtime task
        // registers under the same identifier; until then, creating it throws CreationException.
        beans.add(new Supplied_Synthetic_Bean("i7GqB0o2yk9pDnRsT4e1WcZjXhA", TlsConfigurationRegistry.class));
        HttpCertificateUpdateEventListener_Bean httpCertificateUpdateEventListenerBean = new HttpCertificateUpdateEventListener_Bean();
        beans.add(httpCertificateUpdateEventListenerBean);
        Supplied_Synthetic_Bean jacksonSupportBean = new Supplied_Synthetic_Bean("Kx3uVbXGFt2qLIc0nbCFv8o7Qx4", JacksonSupport.class);
        // The same object is passed to the two Jackson beans below, which depend on it.
        beans.add(jacksonSupportBean);
        beans.add(new ConfigurationCustomizer_Bean(jacksonSupportBean));
        beans.add(new ObjectMapperProducer_ProducerMethod_objectMapper_Xs3Jd8LqV0eRk5uNh1WbYc7PmTo_Bean(jacksonSupportBean));
        observers.add(new DebeziumServer_Observer_Synthetic_yxbzsjfVdK90Hy855fOO3h4WYv4());
        // Both observers below are given the DebeziumServer bean, whose connectorCompleted and
        // stop methods take ConnectorCompletedEvent and ShutdownEvent.
        observers.add(new DebeziumServer_Observer_connectorCompleted_MccH1SubLPJTjSGMU5WqErutjC4(debeziumServerBean));
        observers.add(new DebeziumServer_Observer_stop_yMpCZhmgvv79zBZyHwCy4l6x_EI(debeziumServerBean));
        observers.add(new HttpCertificateUpdateEventListener_Observer_onCertificateUpdate_Rz4KmW0pXc7sNf2yLh9TqBv1dJg(httpCertificateUpdateEventListenerBean));
        // Names of every qualifier annotation the container recognises, including the health
        // qualifiers such as @Liveness that ConnectorLifecycle carries.
        Set qualifiers = Set.of("jakarta.enterprise.inject.Any", "jakarta.enterprise.inject.Default", "jakarta.inject.Named",
                "jakarta.enterprise.context.Initialized", "jakarta.enterprise.context.BeforeDestroyed", "jakarta.enterprise.context.Destroyed",
                "org.eclipse.microprofile.health.Liveness", "org.eclipse.microprofile.health.Readiness",
                "org.eclipse.microprofile.health.Startup", "io.smallrye.health.api.Wellness", "io.smallrye.health.api.HealthGroup");
        return new Components(beans, observers, Collections.emptyList(), Collections.emptySet(), Collections.emptyMap(),
                Collections::emptyList, Collections.emptyMap(), qualifiers, Map.of());
    }
}
