/*
 * Delivers ConnectorCompletedEvent to DebeziumServer.connectorCompleted on the application-scoped
 * instance. The declaring bean comes from the supplier passed to the constructor. notify calls the
 * instance taken straight from the context, not through the client proxy.
 */
package io.debezium.server;

import io.debezium.server.events.ConnectorCompletedEvent;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.function.Supplier;

public class DebeziumServer_Observer_connectorCompleted_MccH1SubLPJTjSGMU5WqErutjC4 implements InjectableObserverMethod {

    private final Type observedType;

    private final Supplier declaringProviderSupplier;

    public DebeziumServer_Observer_connectorCompleted_MccH1SubLPJTjSGMU5WqErutjC4(Supplier declaringProviderSupplier) {
        try {
            // The supplier is stored here and only read when an event arrives. The event class is
            // loaded without initialisation, and a missing class is rethrown unchanged.
            this.declaringProviderSupplier = declaringProviderSupplier;
            // First, initialize the type
            observedType = Class.forName("io.debezium.server.events.ConnectorCompletedEvent", false,
                    Thread.currentThread().getContextClassLoader());

        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return DebeziumServer.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        // The supplier is asked for the declaring bean on every notification.
        Object declaringProvider = declaringProviderSupplier.get();
        InjectableContext jakartaEnterpriseContextApplicationScopedContext = Arc.container().getActiveContext(ApplicationScoped.class);
        // If no application context is active, the event is dropped without any call.
        if (jakartaEnterpriseContextApplicationScopedContext != null) {
            io.debezium.server.DebeziumServer instance = (io.debezium.server.DebeziumServer) (jakartaEnterpriseContextApplicationScopedContext
                    .get((Contextual) declaringProvider));
            // If no instance exists yet, one is created with a fresh creational context. The
            // declaring identifier points at DebeziumServer_Bean, whose create calls start(), so a
            // server not yet built is started before the event reaches it.
            if (instance == null) {
                instance = (io.debezium.server.DebeziumServer) (jakartaEnterpriseContextApplicationScopedContext.get((Contextual) declaringProvider,
                        new CreationalContextImpl<Object>((Contextual) declaringProvider)));
            }
            // The cast relies on the container delivering only events of the observed type.
            ConnectorCompletedEvent event = (ConnectorCompletedEvent) eventContext.getEvent();

            instance.connectorCompleted(event);
        }
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // This is the same identifier DebeziumServer_Bean reports, which links this observer to
        // that bean.
        return "tZ0TpVVFBoa_BE4Vj8dl9Xq0xkA";
    }

    @Override
    public String toString() {
        return "Observer [method=io.debezium.server.DebeziumServer#connectorCompleted(io.debezium.server.events.ConnectorCompletedEvent)]";
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
