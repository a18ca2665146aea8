/*
 * Starts the change-data engine when the application starts, and ends the application when the
 * engine completes. start() resolves the sink bean by the name in configuration and copies the
 * source properties. It then builds the engine with ConnectorLifecycle as both callbacks and runs
 * it on its own thread. The completion event reaches connectorCompleted(), which exits with code 0
 * or 1. The shutdown event reaches stop(), which closes the engine and waits for its thread. The
 * consumer, signaler and properties are exposed to other beans, such as the signal resource.
 */
package io.debezium.server;

import java.util.Properties;
import java.util.Set;
import java.util.stream.Collectors;

import io.debezium.engine.DebeziumEngine;
import io.debezium.server.events.ConnectorCompletedEvent;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.Startup;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Observes;
import jakarta.enterprise.inject.spi.Bean;
import jakarta.enterprise.inject.spi.BeanManager;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;

/**
 * Runs the engine: the "debezium.source." properties, prefix stripped, configure it, and the
 * DebeziumEngine.ChangeConsumer bean named by "debezium.sink.type" receives its change events. The
 * engine runs on a thread of its own; when it completes the application ends.
 */
@Startup
@ApplicationScoped
public class DebeziumServer {

    private static final Logger LOGGER = Logger.getLogger(DebeziumServer.class);

    private static final String PROP_PREFIX = "debezium.";
    private static final String PROP_SOURCE_PREFIX = PROP_PREFIX + "source.";
    private static final String PROP_SINK_TYPE = PROP_PREFIX + "sink.type";
    /**
     * Upper bound on how long stop() waits for the engine thread after close(); shutdown then goes
     * on even if the thread is still running.
     */
    private static final long STOP_TIMEOUT_MS = 10_000;

    @Inject
    BeanManager beanManager;

    @Inject
    ConnectorLifecycle health;

    private final Properties props = new Properties();
    private DebeziumEngine.ChangeConsumer<?> consumer;
    private DebeziumEngine<?> engine;
    private Thread engineThread;

    @PostConstruct
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void start() {
        final Config config = ConfigProvider.getConfig();
        // A missing sink type fails startup at once, before any engine is built.
        final String name = config.getOptionalValue(PROP_SINK_TYPE, String.class)
                .orElseThrow(() -> new IllegalStateException("No sink is configured: set '" + PROP_SINK_TYPE + "'"));
        // Looks up beans by name and keeps only those whose class implements ChangeConsumer. If
        // several match, the one used depends on the set's iteration order.
        final Set<Bean<?>> beans = beanManager.getBeans(name).stream()
                .filter(bean -> DebeziumEngine.ChangeConsumer.class.isAssignableFrom(bean.getBeanClass()))
                .collect(Collectors.toSet());
        if (beans.isEmpty()) {
            throw new IllegalStateException("No sink named '" + name + "' is available (" + PROP_SINK_TYPE + ")");
        }
        final Bean<?> bean = beans.iterator().next();
        consumer = (DebeziumEngine.ChangeConsumer<?>) beanManager.getReference(bean, bean.getBeanClass(), beanManager.createCreationalContext(bean));
        LOGGER.infof("Consumer '%s' instantiated", consumer.getClass().getName());

        // Example: debezium.source.connector.class=X becomes connector.class=X. Names under other
        // prefixes, such as debezium.sink.type, are not copied.
        for (String propName : config.getPropertyNames()) {
            if (propName.startsWith(PROP_SOURCE_PREFIX)) {
                config.getOptionalValue(propName, String.class)
                        .ifPresent(value -> props.setProperty(propName.substring(PROP_SOURCE_PREFIX.length()), value));
            }
        }

        engine = DebeziumEngine.create()
                .using(props)
                .using((DebeziumEngine.ConnectorCallback) health)
                .using((DebeziumEngine.CompletionCallback) health)
                .notifying((DebeziumEngine.ChangeConsumer) consumer)
                .build();
        // The engine is a Runnable whose run() blocks while it streams, so it gets a dedicated
        // thread instead of holding up startup.
        engineThread = new Thread(engine, "engine");
        engineThread.start();
        LOGGER.info("Engine started");
    }

    public void stop(@Observes ShutdownEvent event) {
        try {
            LOGGER.info("Received request to stop the engine");
            // close() asks the engine to stop, then join waits at most STOP_TIMEOUT_MS. Any
            // exception is logged and not rethrown, so the rest of shutdown still runs.
            engine.close();
            engineThread.join(STOP_TIMEOUT_MS);
        }
        catch (Exception e) {
            LOGGER.error("Exception while shutting down the engine", e);
        }
    }

    public void connectorCompleted(@Observes ConnectorCompletedEvent event) {
        if (!event.isSuccess()) {
            LOGGER.errorf(event.getError().orElse(null), "Connector completed with an error: %s", event.getMessage());
            // asyncExit starts shutdown without waiting for it, so the caller that fired the event
            // is not held up by the shutdown itself.
            Quarkus.asyncExit(1);
            return;
        }
        LOGGER.infof("Connector completed: %s", event.getMessage());
        Quarkus.asyncExit(0);
    }

    public DebeziumEngine.ChangeConsumer<?> getConsumer() {
        return consumer;
    }

    public DebeziumEngine.Signaler getSignaler() {
        // Only valid after start() has built the engine.
        return engine.getSignaler();
    }

    public Properties getProps() {
        return props;
    }
}
