/*
 * Makes the ObjectMapper when the singleton context first needs one. create gathers an instance of
 * every bean registered as ObjectMapperCustomizer, ConfigurationCustomizer among them. It resolves
 * JacksonSupport from the provider that the constructor's supplier returns, then hands these, with
 * the static build-time Jackson config, to a fresh ObjectMapperProducer. get routes through the
 * singleton context, so the mapper is built once and then reused.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.jackson.ObjectMapperCustomizer;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.inject.Singleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Singleton bean for the ObjectMapper that ObjectMapperProducer.objectMapper produces from every
 * ObjectMapperCustomizer bean. The JacksonSupport provider is supplied by the caller.
 */
public class ObjectMapperProducer_ProducerMethod_objectMapper_Xs3Jd8LqV0eRk5uNh1WbYc7PmTo_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;

    @Override
    public ObjectMapper create(CreationalContext creationalContext) {
        // Injection point #1 (@All java.util.List<io.quarkus.jackson.ObjectMapperCustomizer>)
        List<ObjectMapperCustomizer> customizers = new ArrayList<>();
        // Any.Literal.INSTANCE matches every qualifier, so no customizer is left out by qualifier;
        // with none registered, an empty list reaches the producer. Each handle's get creates or
        // fetches that customizer's instance.
        for (InstanceHandle<ObjectMapperCustomizer> customizer : Arc.container().listAll(ObjectMapperCustomizer.class, Any.Literal.INSTANCE)) {
            customizers.add(customizer.get());
        }
        // Injection point #3 (io.quarkus.jackson.runtime.JacksonSupport)
        InjectableReferenceProvider supportProvider = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The supplier is asked for the provider on every create, so it has to return one by the
        // time the mapper is first needed, not when this bean is built.
        JacksonSupport jacksonSupport = (JacksonSupport) supportProvider.get(CreationalContextImpl.child(supportProvider, creationalContext));
        // Injection point #2 (io.quarkus.jackson.runtime.JacksonBuildTimeConfig) is Config.JacksonBuildTimeConfig.
        return new ObjectMapperProducer().objectMapper(customizers, Config.JacksonBuildTimeConfig, jacksonSupport);
    }

    @Override
    public ObjectMapper get(CreationalContext creationalContext) {
        return (ObjectMapper) Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        // Reports the declaring producer class, while getImplementationClass reports the produced
        // type.
        return ObjectMapperProducer.class;
    }

    @Override
    public Class getImplementationClass() {
        return ObjectMapper.class;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        // Marks the bean as made by a method, which is why bean class and implementation class
        // differ.
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof InjectableBean)
            return "Xs3Jd8LqV0eRk5uNh1WbYc7PmTo".equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        return 1943572260;
    }

    @Override
    public String toString() {
        return Beans.toString(ObjectMapperProducer_ProducerMethod_objectMapper_Xs3Jd8LqV0eRk5uNh1WbYc7PmTo_Bean.this);
    }

    public ObjectMapperProducer_ProducerMethod_objectMapper_Xs3Jd8LqV0eRk5uNh1WbYc7PmTo_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Only ObjectMapper and Object, so an injection point asking for any other supertype of
        // ObjectMapper does not resolve to this bean.
        types = Sets.of(ObjectMapper.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "Xs3Jd8LqV0eRk5uNh1WbYc7PmTo";
    }

    @Override
    public Object get() {
        return ObjectMapperProducer_ProducerMethod_objectMapper_Xs3Jd8LqV0eRk5uNh1WbYc7PmTo_Bean.this;
    }
}
