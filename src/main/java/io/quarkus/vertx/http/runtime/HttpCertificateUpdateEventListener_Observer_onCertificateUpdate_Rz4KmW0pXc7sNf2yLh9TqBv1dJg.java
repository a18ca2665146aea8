/*
 * Routes each CertificateUpdatedEvent to one HttpCertificateUpdateEventListener instance. The
 * container reads getObservedType to know which events come here and calls notify for each one.
 * notify fetches the declaring bean from the supplier, takes the listener from the Singleton
 * context (creating it on first use) and calls onCertificateUpdate with the event payload. A
 * throwable from the listener leaves notify as it was thrown, with no wrapper.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.tls.CertificateUpdatedEvent;

import jakarta.enterprise.context.spi.Contextual;
import jakarta.enterprise.inject.spi.EventContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.function.Supplier;

/**
 * Delivers CertificateUpdatedEvent, which the TLS registry fires when it reloads a certificate, to
 * onCertificateUpdate on the singleton HttpCertificateUpdateEventListener.
 */
public class HttpCertificateUpdateEventListener_Observer_onCertificateUpdate_Rz4KmW0pXc7sNf2yLh9TqBv1dJg implements InjectableObserverMethod {

    private final Type observedType;

    /**
     * Read on every notification, not in the constructor, so the bean is resolved only when an
     * event is delivered.
     */
    private final Supplier declaringProviderSupplier;

    public HttpCertificateUpdateEventListener_Observer_onCertificateUpdate_Rz4KmW0pXc7sNf2yLh9TqBv1dJg(Supplier declaringProviderSupplier) {
        this.declaringProviderSupplier = declaringProviderSupplier;
        observedType = CertificateUpdatedEvent.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return HttpCertificateUpdateEventListener.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        Object declaringProvider = declaringProviderSupplier.get();
        InjectableContext jakartaInjectSingletonContext = Arc.container().getActiveContext(Singleton.class);
        // Context.get with only the contextual returns the existing instance, or null if there is
        // none yet. Only in that case is the instance created below, with a fresh creational
        // context.
        HttpCertificateUpdateEventListener instance = (HttpCertificateUpdateEventListener) (jakartaInjectSingletonContext
                .get((Contextual) declaringProvider));
        if (instance == null) {
            instance = (HttpCertificateUpdateEventListener) (jakartaInjectSingletonContext.get((Contextual) declaringProvider,
                    new CreationalContextImpl<Object>((Contextual) declaringProvider)));
        }
        try {
            instance.onCertificateUpdate((CertificateUpdatedEvent) eventContext.getEvent());
        } catch (Throwable exception) {
            // sneakyThrow never returns. The throw statement only lets Java accept that notify
            // ends on this path.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return "b9Yt0HnWq3LrV1aD5sPkJx2cE8M";
    }

    @Override
    public String toString() {
        return "Observer [method=io.quarkus.vertx.http.runtime.HttpCertificateUpdateEventListener#onCertificateUpdate(io.quarkus.tls.CertificateUpdatedEvent)]";
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception escapes with no throws clause and no wrapper.
        throw (T) thrown;
    }

}
