/*
 * Gives the container a request-scoped CurrentVertxRequest. get hands out one shared client proxy,
 * while create makes the per-request instance that the proxy looks up on each call. The proxy is
 * built on the first get and cached in a volatile field.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Request-scoped bean for CurrentVertxRequest, which the RESTEasy handler fills with the request
 * it serves. Callers always receive the client proxy.
 */
public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Cached proxy; concurrent first calls may each build one, and either works the same, because
     * a proxy holds only this bean.
     */
    private volatile CurrentVertxRequest_ClientProxy proxy;

    @Override
    public CurrentVertxRequest create(CreationalContext creationalContext) {
        // A plain instance with nothing injected; the request context calls this when a request
        // first needs the bean.
        return new CurrentVertxRequest();
    }

    @Override
    public CurrentVertxRequest get(CreationalContext creationalContext) {
        CurrentVertxRequest_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new CurrentVertxRequest_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return CurrentVertxRequest.class;
    }

    @Override
    public Class getScope() {
        return RequestScoped.class;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof InjectableBean)
            return "DcYmoCsmoDvtL0Z59UqXWS_HYas".equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed number, independent of state.
        return 225630765;
    }

    @Override
    public String toString() {
        return Beans.toString(CurrentVertxRequest_Bean.this);
    }

    public CurrentVertxRequest_Bean() {
        // No constructor arguments, since this bean has nothing to resolve.
        types = Sets.of(CurrentVertxRequest.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "DcYmoCsmoDvtL0Z59UqXWS_HYas";
    }

    @Override
    public Object get() {
        return CurrentVertxRequest_Bean.this;
    }
}
