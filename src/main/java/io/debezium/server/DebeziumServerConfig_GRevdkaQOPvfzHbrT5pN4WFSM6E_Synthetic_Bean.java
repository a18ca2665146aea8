/*
 * Supplies DebeziumServerConfig as a synthetic CDI bean whose instances are built from
 * configuration under the prefix "debezium". The constructor fixes the bean types and the params
 * map. create resolves the InjectionPoint injection, wraps params and injections in a
 * SyntheticCreationalContext and hands that to ConfigMappingCreator, and get adds the
 * dependent-instance bookkeeping on top. Checked exceptions leave create wrapped in
 * CreationException, while runtime exceptions pass through unchanged.
 */
package io.debezium.server;

import io.quarkus.arc.BeanCreator;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ConfigMappingCreator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class DebeziumServerConfig_GRevdkaQOPvfzHbrT5pN4WFSM6E_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Map params;
    private final Supplier injectProviderSupplier1;

    @Override
    public DebeziumServerConfig create(CreationalContext creationalContext) {
        // Class.forName inside doCreate can throw the checked ClassNotFoundException. The local
        // catch only handles RuntimeException, so that exception reaches the outer Throwable
        // catch, is rethrown unchanged by sneakyThrow, and is wrapped here in CreationException.
        try {
            return doCreate(creationalContext);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new CreationException(e);
        }
    }

    private DebeziumServerConfig doCreate(CreationalContext creationalContext) {
        try {
            // First, inject the bean's dependencies
            Map<SyntheticCreationalContextImpl.TypeAndQualifiers, Object> injections = new HashMap<>();

            // Injection point #1 (jakarta.enterprise.inject.spi.InjectionPoint)
            {
                ClassLoader contextCl = Thread.currentThread().getContextClassLoader();
                try {
                    // The class is loaded without being initialised, through the thread's context
                    // loader. Together with null qualifiers, the resulting type is the key the
                    // injected value is stored under.
                    Type providerType = Class.forName("jakarta.enterprise.inject.spi.InjectionPoint", false, contextCl);
                    SyntheticCreationalContextImpl.TypeAndQualifiers typeAndQualifiers = new SyntheticCreationalContextImpl.TypeAndQualifiers(providerType, null);
                    // The supplier always returns the same InjectionPointProvider built in the
                    // constructor. The child creational context attaches whatever the provider
                    // creates to this bean's context.
                    InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier1.get();
                    CreationalContextImpl<?> ctx = CreationalContextImpl.child(provider, creationalContext);
                    Object value = provider.get(ctx);
                    injections.put(typeAndQualifiers, value);
                } catch (RuntimeException e) {
                    // Only runtime failures get this message, which names the bean identifier.
                    // Checked ones go straight to the outer catch.
                    throw new RuntimeException("Error injecting synthetic injection point of bean: GRevdkaQOPvfzHbrT5pN4WFSM6E", e);
                }
            }

            // params carries the prefix and type set in the constructor, and injections holds the
            // single InjectionPoint entry resolved above.
            SyntheticCreationalContext syntheticCreationalContext = new SyntheticCreationalContextImpl(creationalContext, params, injections);
            try {
                return createSynthetic(syntheticCreationalContext);
            } catch (Exception e) {
                // Any exception from the mapping creator, checked or not, is wrapped with the bean
                // identifier and the exception's own text.
                throw new CreationException("Error creating synthetic bean [" + getIdentifier() + "]: " + e.toString(), e);
            }
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    private DebeziumServerConfig createSynthetic(SyntheticCreationalContext creationalContext) {
        BeanCreator beanCreator = new ConfigMappingCreator();
        return (DebeziumServerConfig) beanCreator.create(creationalContext);
    }

    /**
     * Each call builds a fresh instance through create, and nothing is cached. If the creational
     * context collected dependent instances, the instance is registered with its parent context so
     * those dependents stay tied to it. Otherwise it is returned as is.
     */
    @Override
    public DebeziumServerConfig get(CreationalContext creationalContext) {
        DebeziumServerConfig instance = create(creationalContext);
        CreationalContextImpl context = (CreationalContextImpl) creationalContext;
        if (!context.hasDependentInstances()) {
            return instance;
        }
        CreationalContextImpl.addDependencyToParent(DebeziumServerConfig_GRevdkaQOPvfzHbrT5pN4WFSM6E_Synthetic_Bean.this, instance, context);
        return instance;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return DebeziumServerConfig.class;
    }

    @Override
    public Class getImplementationClass() {
        return DebeziumServerConfig.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        // Equality goes by identifier alone, so any InjectableBean reporting the same identifier
        // counts as equal whatever its class. The fixed hashCode stays consistent with this.
        if (other == this) return true;
        if (other == null) return false;
        if (other instanceof InjectableBean)
            return "GRevdkaQOPvfzHbrT5pN4WFSM6E".equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        return 1679722667;
    }

    @Override
    public String toString() {
        return Beans.toString(DebeziumServerConfig_GRevdkaQOPvfzHbrT5pN4WFSM6E_Synthetic_Bean.this);
    }

    /**
     * The types set holds DebeziumServerConfig and Object. The same class is loaded a second time
     * with the same loader for the params map, so both entries refer to one Class object. A
     * missing class is rethrown unchanged from the constructor.
     */
    public DebeziumServerConfig_GRevdkaQOPvfzHbrT5pN4WFSM6E_Synthetic_Bean() {
        try {
            ClassLoader contextCl = Thread.currentThread().getContextClassLoader();
            InjectionPointProvider provider = new InjectionPointProvider();
            injectProviderSupplier1 = new FixedValueSupplier(provider);
            // First, initialize contextual instance types
            Object[] typesArray = new Object[2];
            typesArray[0] = Class.forName("io.debezium.server.DebeziumServerConfig", false, contextCl);
            typesArray[1] = Object.class;
            types = Sets.of(typesArray);

            // Then, initialize instance params
            Map paramsMap = new HashMap<>();
            // The prefix and type entries are the two params that reach ConfigMappingCreator
            // through the synthetic creational context.
            paramsMap.put("prefix", "debezium");
            Class typeClassValue = Class.forName("io.debezium.server.DebeziumServerConfig", false, Thread.currentThread().getContextClassLoader());
            paramsMap.put("type", typeClassValue);
            this.params = paramsMap;
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public String getIdentifier() {
        return "GRevdkaQOPvfzHbrT5pN4WFSM6E";
    }

    @Override
    public Object get() {
        return DebeziumServerConfig_GRevdkaQOPvfzHbrT5pN4WFSM6E_Synthetic_Bean.this;
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
