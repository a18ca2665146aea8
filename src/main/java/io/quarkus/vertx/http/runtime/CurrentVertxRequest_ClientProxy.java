/*
 * Lets one object stand for whichever CurrentVertxRequest belongs to the active request. Each
 * overridden method fetches the delegate through ClientProxies.getDelegate with the stored bean
 * and forwards the call, so these methods never touch the proxy's own inherited state.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;

import io.vertx.ext.web.RoutingContext;

/**
 * Subclass of CurrentVertxRequest that forwards each call to the instance of the active request
 * context.
 */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    private final InjectableBean bean;

    public CurrentVertxRequest_ClientProxy(InjectableBean bean) {
        this.bean = bean;
    }

    private CurrentVertxRequest arc$delegate() {
        // Looked up anew on each call rather than cached, so a proxy held across requests sees the
        // request active at the time of the call.
        return (CurrentVertxRequest) ClientProxies.getDelegate(bean);
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the current delegate, not the proxy.
        return arc$delegate();
    }

    @Override
    public RoutingContext getCurrent() {
        return arc$delegate().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
        return arc$delegate().setCurrent(current);
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return arc$delegate().setCurrent(current, otherHttpContextObject);
    }

    @Override
    public Object getOtherHttpContextObject() {
        return arc$delegate().getOtherHttpContextObject();
    }

    @Override
    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        arc$delegate().setOtherHttpContextObject(otherHttpContextObject);
    }
}
