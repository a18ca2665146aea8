/*
 * Container bean that builds ConnectorLifecycle and hands out its one application-wide instance.
 * create() makes the object and fills its Event field from an EventProvider for
 * ConnectorCompletedEvent. get() asks the active application context, which calls create() only
 * when no instance exists yet. The type and qualifier sets decide which injection points and
 * lookups this bean satisfies.
 */
package io.debezium.server;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.Liveness;

/**
 * Application-scoped bean for ConnectorLifecycle. Its @Liveness qualifier puts it among the
 * liveness checks of the health reporter; @Default lets DebeziumServer inject it. get() returns the
 * contextual instance of the application context.
 */
public class ConnectorLifecycle_Bean implements InjectableBean, Supplier {

    /**
     * Every type an injection point may ask for: the class, its three interfaces and Object.
     */
    private final Set types;
    private final Set qualifiers;
    private final EventProvider completedEventProvider;

    @Override
    public ConnectorLifecycle create(CreationalContext creationalContext) {
        ConnectorLifecycle instance = new ConnectorLifecycle();
        // Injection point #1 (jakarta.enterprise.event.Event<io.debezium.server.events.ConnectorCompletedEvent>)
        CreationalContextImpl<?> ctx = CreationalContextImpl.child(completedEventProvider, creationalContext);
        // The child context ties objects created for the Event to the creational context of this
        // instance.
        instance.completedEvent = completedEventProvider.get(ctx);
        return instance;
    }

    @Override
    public ConnectorLifecycle get(CreationalContext creationalContext) {
        return (ConnectorLifecycle) Arc.container().getActiveContext(ApplicationScoped.class).get(this, creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getBeanClass() {
        return ConnectorLifecycle.class;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public boolean equals(Object other) {
        // Two beans are equal when their identifiers match, whichever class implements them; the
        // fixed hashCode keeps equal beans hashing alike.
        if (other == this) return true;
        if (other instanceof InjectableBean)
            return "N_NvkIBYsoH0kum1JszjZk23dho".equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        return 188480939;
    }

    @Override
    public String toString() {
        return Beans.toString(ConnectorLifecycle_Bean.this);
    }

    public ConnectorLifecycle_Bean() {
        // The empty qualifier set matches the unqualified Event<ConnectorCompletedEvent> injection
        // point in ConnectorLifecycle.
        completedEventProvider = new EventProvider(io.debezium.server.events.ConnectorCompletedEvent.class, Set.of(), null);
        types = Sets.of(ConnectorLifecycle.class, org.eclipse.microprofile.health.HealthCheck.class,
                io.debezium.engine.DebeziumEngine.ConnectorCallback.class, io.debezium.engine.DebeziumEngine.CompletionCallback.class, Object.class);
        // Default and Liveness let both an unqualified injection point and a @Liveness lookup find
        // this bean; Any matches lookups for any qualifier.
        qualifiers = Sets.of(Liveness.Literal.INSTANCE, Default.Literal.INSTANCE, Any.Literal.INSTANCE);
    }

    @Override
    public String getIdentifier() {
        return "N_NvkIBYsoH0kum1JszjZk23dho";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so a caller holding it as a Supplier gets the bean, not an
        // instance.
        return ConnectorLifecycle_Bean.this;
    }
}
