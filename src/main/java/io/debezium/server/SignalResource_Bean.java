/*
 * Container bean that creates SignalResource and hands out its single instance. create() builds
 * the resource and fills its config and server fields, in that order, from the two reference
 * providers given to the constructor. get() asks the active singleton context, which calls
 * create() only when no instance exists yet.
 */
package io.debezium.server;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for the JAX-RS resource SignalResource, which RESTEasy obtains from the container.
 * Both providers are supplied by the caller.
 */
public class SignalResource_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the provider for the DebeziumServerConfig field. Its get() must return an
     * InjectableReferenceProvider, or the cast in create() throws ClassCastException.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Supplies the provider for the DebeziumServer field. The component provider passes the
     * DebeziumServer bean here, so the resource receives that bean's contextual instance.
     */
    private final Supplier injectProviderSupplier2;

    @Override
    public SignalResource create(CreationalContext creationalContext) {
        SignalResource instance = new SignalResource();
        // Injection point #1 (io.debezium.server.DebeziumServerConfig)
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Each child creational context is linked to the resource's, so dependent objects made for
        // the injected value belong to this instance.
        instance.config = (DebeziumServerConfig) configProvider.get(CreationalContextImpl.child(configProvider, creationalContext));
        // Injection point #2 (io.debezium.server.DebeziumServer)
        InjectableReferenceProvider serverProvider = (InjectableReferenceProvider) injectProviderSupplier2.get();
        instance.server = (DebeziumServer) serverProvider.get(CreationalContextImpl.child(serverProvider, creationalContext));
        return instance;
    }

    @Override
    public SignalResource get(CreationalContext creationalContext) {
        return (SignalResource) Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return SignalResource.class;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Equality rests on the identifier alone; hashCode returns a fixed value so equal beans
        // always hash the same.
        if (other instanceof InjectableBean)
            return "24DEkcMLoYFRnwoxCPTOg-bBOFM".equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        return 145845121;
    }

    @Override
    public String toString() {
        return Beans.toString(SignalResource_Bean.this);
    }

    public SignalResource_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        // The only bean types are the class and Object, so the resource can be injected only by
        // its class.
        types = Sets.of(SignalResource.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "24DEkcMLoYFRnwoxCPTOg-bBOFM";
    }

    @Override
    public Object get() {
        return SignalResource_Bean.this;
    }
}
