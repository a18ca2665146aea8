/*
 * Tells the container how to obtain HttpCertificateUpdateEventListener as a singleton. get asks
 * the singleton context, which calls create the first time and returns the held instance
 * afterwards, and create builds the listener with nothing injected. Equality goes by the bean
 * identifier, and the type set limits resolution to the listener class and Object.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for HttpCertificateUpdateEventListener, which the HTTPS server looks up to register
 * itself, so that a reloaded certificate reaches it.
 */
public class HttpCertificateUpdateEventListener_Bean implements InjectableBean, Supplier {

    private final Set types;

    @Override
    public HttpCertificateUpdateEventListener create(CreationalContext creationalContext) {
        return new HttpCertificateUpdateEventListener();
    }

    @Override
    public HttpCertificateUpdateEventListener get(CreationalContext creationalContext) {
        // Every caller gets the same instance, so a server that registers on it and a later lookup
        // share one listener.
        return (HttpCertificateUpdateEventListener) Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return HttpCertificateUpdateEventListener.class;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Any InjectableBean reporting the same identifier counts as equal, whatever its class.
        if (other instanceof InjectableBean)
            return "b9Yt0HnWq3LrV1aD5sPkJx2cE8M".equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        return 1407925386;
    }

    @Override
    public String toString() {
        return Beans.toString(HttpCertificateUpdateEventListener_Bean.this);
    }

    public HttpCertificateUpdateEventListener_Bean() {
        types = Sets.of(HttpCertificateUpdateEventListener.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "b9Yt0HnWq3LrV1aD5sPkJx2cE8M";
    }

    @Override
    public Object get() {
        // The bean serves as its own Supplier.
        return HttpCertificateUpdateEventListener_Bean.this;
    }
}
