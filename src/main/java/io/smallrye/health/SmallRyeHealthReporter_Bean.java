/*
 * Builds and hands out the single SmallRyeHealthReporter. create constructs it, fills each check
 * field with an Instance selected by check interface (HealthCheck or AsyncHealthCheck) and
 * qualifier, sets the BeanManager and only then runs postConstruct. get asks the active Singleton
 * context, which returns the stored reporter or calls create when none exists yet. Equality
 * between beans rests on the identifier string alone.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * Singleton bean for SmallRyeHealthReporter, which the /q/health handlers look up. Its check
 * fields are the instances of the HealthCheck and AsyncHealthCheck beans of each kind.
 */
public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {

    /**
     * The bean types it can be injected as: the reporter class and Object, fixed in the
     * constructor.
     */
    private final Set types;

    @Override
    public SmallRyeHealthReporter create(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        // Each select matches by qualifier. A check bean carrying both Liveness and Readiness
        // therefore appears in both fields.
        instance.livenessChecks = container.select(HealthCheck.class, Liveness.Literal.INSTANCE);
        instance.readinessChecks = container.select(HealthCheck.class, Readiness.Literal.INSTANCE);
        instance.wellnessChecks = container.select(HealthCheck.class, Wellness.Literal.INSTANCE);
        instance.startupChecks = container.select(HealthCheck.class, Startup.Literal.INSTANCE);
        // Any matches every HealthCheck bean whatever its qualifiers. allHealthChecks therefore
        // also holds the checks already in the four qualified fields, plus unqualified ones.
        instance.allHealthChecks = container.select(HealthCheck.class, Any.Literal.INSTANCE);
        instance.asyncLivenessChecks = container.select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE);
        instance.asyncReadinessChecks = container.select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE);
        instance.asyncWellnessChecks = container.select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE);
        instance.asyncStartupChecks = container.select(AsyncHealthCheck.class, Startup.Literal.INSTANCE);
        instance.allAsyncHealthChecks = container.select(AsyncHealthCheck.class, Any.Literal.INSTANCE);
        instance.beanManager = container.beanManager();
        // postConstruct runs after every field above is set, so it may read any of them.
        instance.postConstruct();
        return instance;
    }

    @Override
    public SmallRyeHealthReporter get(CreationalContext creationalContext) {
        // Passes this bean as the contextual, so on a first call the context invokes create above
        // with the given creational context.
        return (SmallRyeHealthReporter) Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeHealthReporter.class;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        // Any InjectableBean reporting the same identifier counts as equal, even if it is another
        // object.
        if (other instanceof InjectableBean)
            return "otU904k6kzYkamxB7R7s5YMOMDE".equals(((InjectableBean) other).getIdentifier());
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash. Equality itself is decided by the identifier check in equals.
        return 81374432;
    }

    @Override
    public String toString() {
        return Beans.toString(SmallRyeHealthReporter_Bean.this);
    }

    public SmallRyeHealthReporter_Bean() {
        types = Sets.of(SmallRyeHealthReporter.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "otU904k6kzYkamxB7R7s5YMOMDE";
    }

    @Override
    public Object get() {
        // The Supplier view returns the bean itself, not a reporter instance.
        return SmallRyeHealthReporter_Bean.this;
    }
}
