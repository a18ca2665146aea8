/*
 * Tracks whether the change-data engine is still running and reports it as a health check named
 * "connector". The engine calls the connector, task and completion callbacks. Any stop or
 * completion turns the state DOWN, and nothing turns it back UP. Completion also fires a
 * ConnectorCompletedEvent to the CDI observers. The state is written by the callbacks and read by
 * call(), which can run on different threads.
 */
package io.debezium.server;

import io.debezium.engine.DebeziumEngine;
import io.debezium.server.events.ConnectorCompletedEvent;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Inject;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;
import org.jboss.logging.Logger;

/**
 * The engine's connector and completion callback, and the server's liveness check: UP while the
 * connector and its task run, DOWN with the reason once they have stopped or failed. On completion
 * it fires ConnectorCompletedEvent.
 */
@Default
@Liveness
@ApplicationScoped
public class ConnectorLifecycle implements HealthCheck, DebeziumEngine.ConnectorCallback, DebeziumEngine.CompletionCallback {

    private static final Logger LOGGER = Logger.getLogger(ConnectorLifecycle.class);

    /**
     * Starts true, so the check reports UP even before the connector has started. Volatile so that
     * writes made in the callbacks are visible to the thread running call().
     */
    private volatile boolean live = true;
    private volatile String message;

    @Inject
    Event<ConnectorCompletedEvent> completedEvent;

    @Override
    public void connectorStarted() {
        LOGGER.info("Connector started");
    }

    @Override
    public void connectorStopped() {
        LOGGER.info("Connector stopped");
        down("Connector stopped");
    }

    @Override
    public void taskStarted() {
        LOGGER.info("Connector task started");
    }

    @Override
    public void taskStopped() {
        LOGGER.info("Connector task stopped");
        down("Connector task stopped");
    }

    @Override
    public void handle(boolean success, String message, Throwable error) {
        LOGGER.infof("Connector completed: success = '%s', message = '%s', error = '%s'", success, message, error);
        // Marks the check DOWN before firing the event, so it already fails while observers such
        // as the exit handler run.
        down(message);
        completedEvent.fire(new ConnectorCompletedEvent(success, message, error));
    }

    private void down(String message) {
        // The message is written before live. Both are volatile, so a health check that reads live
        // as false then also sees this message.
        this.message = message;
        live = false;
    }

    @Override
    public HealthCheckResponse call() {
        LOGGER.tracef("Health check called, live = '%s'", live);
        return HealthCheckResponse.named("connector")
                .status(live)
                .withData("message", message == null ? "running" : message)
                .build();
    }
}
