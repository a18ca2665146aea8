/*
 * Observes StartupEvent so that the DebeziumServer bean is instantiated when the application
 * starts rather than on first use. notify resolves the bean by its identifier, takes the client
 * proxy and asks it for the contextual instance. If no instance exists yet, that runs
 * DebeziumServer_Bean.create, which calls start().
 */
package io.debezium.server;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.InstanceHandle;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

public class DebeziumServer_Observer_Synthetic_yxbzsjfVdK90Hy855fOO3h4WYv4 implements InjectableObserverMethod {

    private final Type observedType;

    private Supplier declaringProviderSupplier;

    private final Map params;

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
        ArcContainer container = Arc.container();
        // The handle holds the client proxy, because that bean's get returns the proxy. The
        // instance returned below is discarded; only the lookup and the creation it triggers
        // matter.
        InstanceHandle instanceHandle = container.instance(container.bean("tZ0TpVVFBoa_BE4Vj8dl9Xq0xkA"));
        ((ClientProxy) instanceHandle.get()).arc_contextualInstance();
    }

    public DebeziumServer_Observer_Synthetic_yxbzsjfVdK90Hy855fOO3h4WYv4() {
        try {
            // This observer takes no parameters.
            this.params = Collections.emptyMap();
            // First, initialize the type
            observedType = Class.forName("io.quarkus.runtime.StartupEvent", false,
                    Thread.currentThread().getContextClassLoader());

        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return null;
    }

    @Override
    public String toString() {
        return "Synthetic observer [id=tZ0TpVVFBoa_BE4Vj8dl9Xq0xkA]";
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
