/*
 * Singleton bean whose instance is produced at runtime by a function looked up by identifier. One
 * class serves several synthetic beans, each built with its own identifier and bean class.
 * create() finds the function in ArcRecorder's shared map and applies it. get() routes through the
 * singleton context, so create() runs at most once per bean.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.inject.Singleton;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Singleton synthetic bean whose instance comes from a recorder's supplier: the SyntheticBeansProcessor
 * tasks hand each supplier to ArcRecorder under this bean's identifier, and create() applies the
 * function that ArcRecorder.syntheticBeanProviders holds for it.
 */
public class Supplied_Synthetic_Bean implements InjectableBean, Supplier {

    private final String identifier;
    private final Class beanClass;
    private final Set types;

    @Override
    public Object create(CreationalContext creationalContext) {
        Map<String, Function<SyntheticCreationalContext<?>, ?>> providers = ArcRecorder.syntheticBeanProviders;
        // A null map and a missing entry both mean no supplier has been registered yet, for
        // example when an instance is requested before the runtime-init task has put its map. Both
        // cases end in CreationException.
        Function<SyntheticCreationalContext<?>, ?> function = providers == null ? null : providers.get(identifier);
        if (function == null) {
            throw new CreationException("Synthetic bean instance for " + beanClass.getName() + " not initialized yet: " + identifier);
        }
        return function.apply(new SyntheticCreationalContextImpl(creationalContext, Map.of(), Map.of()));
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return beanClass;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean.Kind getKind() {
        // Reports the bean as synthetic rather than backed by a class of its own.
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Equality and hashCode both use the identifier, so two objects built with the same
        // identifier count as the same bean.
        if (other instanceof InjectableBean)
            return identifier.equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return Beans.toString(Supplied_Synthetic_Bean.this);
    }

    public Supplied_Synthetic_Bean(String identifier, Class beanClass) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        // The types are just the given class and Object, so injection must ask for that class.
        types = Sets.of(beanClass, Object.class);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Object get() {
        return Supplied_Synthetic_Bean.this;
    }
}
