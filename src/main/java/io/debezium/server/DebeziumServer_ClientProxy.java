/*
 * Stands in for the application-scoped DebeziumServer: each overridden method looks up the current
 * instance in the scope's context and forwards the call to it. Because the proxy subclasses
 * DebeziumServer, the superclass constructor runs before bean and context are assigned. Any of
 * these methods called at that point sees bean as null and runs the inherited code on the proxy
 * itself.
 */
package io.debezium.server;

import io.debezium.engine.DebeziumEngine;
import io.debezium.server.events.ConnectorCompletedEvent;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.ShutdownEvent;

import java.util.Properties;

public class DebeziumServer_ClientProxy extends io.debezium.server.DebeziumServer implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * The bean is looked up by identifier, and the first context registered for its scope is
     * taken. Arc.container() is used directly, so the container must be available when the proxy
     * is built.
     */
    public DebeziumServer_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * Asks the context for the bean's application-scoped instance on every call, so the proxy
     * itself holds no instance.
     */
    private DebeziumServer arc$delegate() {
        return (DebeziumServer) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public DebeziumEngine.ChangeConsumer<?> getConsumer() {
        if (bean != null) {
            return arc$delegate().getConsumer();
        }
        return super.getConsumer();
    }

    @Override
    public void start() {
        if (bean != null) {
            arc$delegate().start();
        } else {
            super.start();
        }
    }

    @Override
    public void stop(ShutdownEvent event) {
        if (bean != null) {
            arc$delegate().stop(event);
        } else {
            super.stop(event);
        }
    }

    @Override
    public DebeziumEngine.Signaler getSignaler() {
        if (bean != null) {
            return arc$delegate().getSignaler();
        }
        return super.getSignaler();
    }

    @Override
    public Properties getProps() {
        if (bean != null) {
            return arc$delegate().getProps();
        }
        return super.getProps();
    }

    @Override
    public void connectorCompleted(ConnectorCompletedEvent event) {
        if (bean != null) {
            arc$delegate().connectorCompleted(event);
        } else {
            super.connectorCompleted(event);
        }
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

}
