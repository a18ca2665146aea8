/*
 * Stand-in for the engine API that the server is built against (the real one is not available to
 * this project). It holds only the members the server calls; ConnectorEngine behind it runs a
 * Kafka Connect source connector.
 */
package io.debezium.engine;

import java.io.Closeable;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * An engine that runs one source connector on the thread that calls {@link #run()} and hands its
 * change events, in batches, to a {@link ChangeConsumer} until {@link #close()} is called.
 */
public interface DebeziumEngine<R> extends Runnable, Closeable {

    /**
     * The entry through which signals reach the running connector.
     */
    Signaler getSignaler();

    /**
     * A builder of an engine whose change events carry JSON keys and values.
     */
    static Builder<ChangeEvent<String, String>> create() {
        return new ConnectorEngine.EngineBuilder();
    }

    interface Builder<R> {

        Builder<R> notifying(ChangeConsumer<R> consumer);

        Builder<R> using(Properties config);

        Builder<R> using(ConnectorCallback connectorCallback);

        Builder<R> using(CompletionCallback completionCallback);

        DebeziumEngine<R> build();
    }

    /**
     * Receives each batch of change events; the committer records which have been processed.
     */
    interface ChangeConsumer<R> {

        void handleBatch(List<R> records, RecordCommitter<R> committer) throws InterruptedException;
    }

    interface RecordCommitter<R> {

        void markProcessed(R record) throws InterruptedException;

        void markBatchFinished() throws InterruptedException;
    }

    /**
     * Told when the connector and its task start and stop.
     */
    interface ConnectorCallback {

        default void connectorStarted() {
        }

        default void connectorStopped() {
        }

        default void taskStarted() {
        }

        default void taskStopped() {
        }
    }

    /**
     * Told once when the engine has completed: successfully, or with the error that ended it.
     */
    interface CompletionCallback {

        void handle(boolean success, String message, Throwable error);
    }

    interface Signaler {

        void signal(Signal signal);
    }

    /**
     * A signal for the running connector.
     */
    record Signal(String id, String type, String data, Map<String, Object> additionalData) {
    }
}
