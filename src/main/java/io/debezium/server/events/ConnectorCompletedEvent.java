/*
 * Immutable record of how the engine ended. It passes from ConnectorLifecycle's completion
 * callback to DebeziumServer's observer, which picks the exit code from success.
 */
package io.debezium.server.events;

import java.util.Optional;

/**
 * Fired when the engine has completed, successfully or not.
 */
public class ConnectorCompletedEvent {

    private final boolean success;
    private final String message;
    private final Throwable error;

    public ConnectorCompletedEvent(boolean success, String message, Throwable error) {
        this.success = success;
        this.message = message;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Optional<Throwable> getError() {
        // A null error becomes an empty Optional, which DebeziumServer turns back into null with
        // orElse when logging.
        return Optional.ofNullable(error);
    }

    @Override
    public String toString() {
        return "ConnectorCompletedEvent [success=" + success + ", message=" + message + ", error=" + error + "]";
    }
}
