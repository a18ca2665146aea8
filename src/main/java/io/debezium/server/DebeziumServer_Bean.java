/*
 * Defines the application-scoped DebeziumServer bean. create builds the real instance, fills its
 * beanManager and health fields from the two provider suppliers, and then starts it. get never
 * returns that instance; it returns a client proxy made on first use, which finds the instance
 * through this bean's identifier. The second provider supplier is passed in from outside, and the
 * first always wraps a BeanManagerProvider.
 */
package io.debezium.server;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.spi.BeanManager;

import java.util.Set;
import java.util.function.Supplier;

public class DebeziumServer_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The field is volatile so that a proxy written by one thread is seen fully constructed by
     * others.
     */
    private volatile DebeziumServer_ClientProxy proxy;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    /**
     * The proxy is built lazily without locking. Two threads may both see null and each build a
     * proxy, with the last write kept. The two are interchangeable, since each resolves the same
     * bean identifier and scope context.
     */
    private DebeziumServer_ClientProxy proxy() {
        DebeziumServer_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new DebeziumServer_ClientProxy("tZ0TpVVFBoa_BE4Vj8dl9Xq0xkA");
            this.proxy = proxy;
        }
        return proxy;
    }

    @Override
    public DebeziumServer create(CreationalContext creationalContext) {
        try {
            io.debezium.server.DebeziumServer instance = new io.debezium.server.DebeziumServer();

            // Injection point #1 (jakarta.enterprise.inject.spi.BeanManager)
            {
                try {
                    InjectableReferenceProvider providerInstance = (InjectableReferenceProvider) injectProviderSupplier1.get();
                    CreationalContextImpl<?> ctx = CreationalContextImpl.child(providerInstance, creationalContext);
                    instance.beanManager = (BeanManager) providerInstance.get(ctx);
                } catch (RuntimeException e) {
                    // The message names the injected type and field, and the original exception is
                    // kept as the cause.
                    throw new RuntimeException(
                            "Error injecting jakarta.enterprise.inject.spi.BeanManager io.debezium.server.DebeziumServer.beanManager", e);
                }
            }

            // Injection point #2 (io.debezium.server.ConnectorLifecycle)
            {
                try {
                    InjectableReferenceProvider providerInstance = (InjectableReferenceProvider) injectProviderSupplier2.get();
                    CreationalContextImpl<?> ctx = CreationalContextImpl.child(providerInstance, creationalContext);
                    instance.health = (io.debezium.server.ConnectorLifecycle) providerInstance.get(ctx);
                } catch (RuntimeException e) {
                    throw new RuntimeException("Error injecting io.debezium.server.ConnectorLifecycle io.debezium.server.DebeziumServer.health",
                            e);
                }
            }
            // Start the server once its dependencies are injected
            instance.start();
            return instance;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    @Override
    public DebeziumServer get(CreationalContext creationalContext) {
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return DebeziumServer.class;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by identifier alone, matching any InjectableBean that reports the same
        // one. The constant hashCode keeps this consistent.
        if (other == this) return true;
        if (other == null) return false;
        if (other instanceof InjectableBean)
            return "tZ0TpVVFBoa_BE4Vj8dl9Xq0xkA".equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        return 595721642;
    }

    @Override
    public String toString() {
        return Beans.toString(DebeziumServer_Bean.this);
    }

    /**
     * Types are DebeziumServer and Object. The class is loaded without initialisation through the
     * context class loader, and a missing class escapes unchanged via sneakyThrow.
     */
    public DebeziumServer_Bean(Supplier injectProviderSupplier2) {
        try {
            ClassLoader contextCl = Thread.currentThread().getContextClassLoader();
            BeanManagerProvider provider = new BeanManagerProvider();
            injectProviderSupplier1 = new FixedValueSupplier(provider);
            this.injectProviderSupplier2 = injectProviderSupplier2;
            // First, initialize contextual instance types
            Object[] typesArray = new Object[2];
            typesArray[0] = Class.forName("io.debezium.server.DebeziumServer", false, contextCl);
            typesArray[1] = Object.class;
            types = Sets.of(typesArray);

        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public String getIdentifier() {
        return "tZ0TpVVFBoa_BE4Vj8dl9Xq0xkA";
    }

    @Override
    public Object get() {
        return DebeziumServer_Bean.this;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
