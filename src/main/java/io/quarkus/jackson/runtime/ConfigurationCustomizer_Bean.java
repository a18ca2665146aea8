/*
 * Tells the container how to make the customizer. get goes through the singleton context, which
 * calls create when it holds no instance. create sets the build-time Jackson config from the
 * static Config holder and resolves JacksonSupport through a provider fetched from the
 * constructor's supplier at that moment, not at construction. Equality goes by the bean
 * identifier, and the type set decides which injection points this bean satisfies.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.jackson.ObjectMapperCustomizer;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

/**
 * Singleton bean for ConfigurationCustomizer, the customizer that applies quarkus.jackson.* and the
 * JacksonSupport to the application's ObjectMapper. The JacksonSupport provider is supplied by the
 * caller.
 */
public class ConfigurationCustomizer_Bean implements InjectableBean, Supplier {

    /**
     * Fixed in the constructor; because ObjectMapperCustomizer is among them, the ObjectMapper
     * producer's listAll lookup finds this bean.
     */
    private final Set types;
    private final Supplier injectProviderSupplier1;

    @Override
    public ConfigurationCustomizer create(CreationalContext creationalContext) {
        ConfigurationCustomizer instance = new ConfigurationCustomizer();
        // Injection point #1 (io.quarkus.jackson.runtime.JacksonBuildTimeConfig)
        instance.jacksonBuildTimeConfig = Config.JacksonBuildTimeConfig;
        // Injection point #2 (io.quarkus.jackson.runtime.JacksonSupport)
        InjectableReferenceProvider supportProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The provider gets a child of this bean's creational context, so anything it creates is
        // recorded under the customizer's creation.
        instance.jacksonSupport = (JacksonSupport) supportProvider.get(CreationalContextImpl.child(supportProvider, creationalContext));
        return instance;
    }

    @Override
    public ConfigurationCustomizer get(CreationalContext creationalContext) {
        // The singleton context returns the instance it holds and calls create only when it has
        // none, so later calls get the same customizer.
        return (ConfigurationCustomizer) Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return ConfigurationCustomizer.class;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof InjectableBean)
            return "pQ1nZk7Xo4Wm0bTfE9sVa2LhC6Y".equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        // A fixed number, independent of any state.
        return 702368519;
    }

    @Override
    public String toString() {
        return Beans.toString(ConfigurationCustomizer_Bean.this);
    }

    public ConfigurationCustomizer_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        types = Sets.of(ConfigurationCustomizer.class, ObjectMapperCustomizer.class, Comparable.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "pQ1nZk7Xo4Wm0bTfE9sVa2LhC6Y";
    }

    @Override
    public Object get() {
        // The bean serves as its own Supplier.
        return ConfigurationCustomizer_Bean.this;
    }
}
