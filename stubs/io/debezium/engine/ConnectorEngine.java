/*
 * Stand-in engine behind the stand-in DebeziumEngine API: it runs any Kafka Connect source
 * connector (connector.class) with one task, turns each SourceRecord into a change event with a
 * JSON key and value (connect-json JsonConverter) and hands the batches to the ChangeConsumer.
 * Offsets are kept in memory only.
 */
package io.debezium.engine;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.kafka.connect.connector.ConnectorContext;
import org.apache.kafka.connect.json.JsonConverter;
import org.apache.kafka.connect.source.SourceConnector;
import org.apache.kafka.connect.source.SourceRecord;
import org.apache.kafka.connect.source.SourceTask;
import org.apache.kafka.connect.source.SourceTaskContext;
import org.apache.kafka.connect.storage.OffsetStorageReader;
import org.jboss.logging.Logger;

final class ConnectorEngine implements DebeziumEngine<ChangeEvent<String, String>> {

    private static final Logger LOGGER = Logger.getLogger(ConnectorEngine.class);

    private final Map<String, String> config = new HashMap<>();
    private final ChangeConsumer<ChangeEvent<String, String>> consumer;
    private final ConnectorCallback connectorCallback;
    private final CompletionCallback completionCallback;
    private final JsonConverter keyConverter = new JsonConverter();
    private final JsonConverter valueConverter = new JsonConverter();
    private final Map<Map<String, ?>, Map<String, Object>> offsets = new ConcurrentHashMap<>();
    private volatile boolean running = true;
    private volatile Exception raisedError;

    private ConnectorEngine(EngineBuilder builder) {
        builder.config.stringPropertyNames().forEach(name -> config.put(name, builder.config.getProperty(name)));
        this.consumer = builder.consumer;
        this.connectorCallback = builder.connectorCallback;
        this.completionCallback = builder.completionCallback;
        keyConverter.configure(config, true);
        valueConverter.configure(config, false);
    }

    @Override
    public void run() {
        SourceConnector connector = null;
        SourceTask task = null;
        boolean success = true;
        String message = "Connector '" + config.get("connector.class") + "' completed normally.";
        Throwable error = null;
        try {
            connector = (SourceConnector) Class.forName(config.get("connector.class")).getDeclaredConstructor().newInstance();
            connector.initialize(new ConnectorContext() {
                @Override
                public void requestTaskReconfiguration() {
                }

                @Override
                public void raiseError(Exception e) {
                    raisedError = e;
                    running = false;
                }
            });
            connector.start(config);
            connectorCallback.connectorStarted();
            Map<String, String> taskConfig = connector.taskConfigs(1).get(0);
            task = (SourceTask) connector.taskClass().getDeclaredConstructor().newInstance();
            task.initialize(new TaskContext(taskConfig));
            task.start(taskConfig);
            connectorCallback.taskStarted();
            while (running) {
                List<SourceRecord> records = task.poll();
                if (records != null && !records.isEmpty()) {
                    consumer.handleBatch(toEvents(records), new Committer(task));
                }
            }
            if (raisedError != null) {
                throw raisedError;
            }
        }
        catch (Throwable e) {
            success = false;
            message = "Connector '" + config.get("connector.class") + "' failed: " + e;
            error = e;
        }
        finally {
            if (task != null) {
                task.stop();
                connectorCallback.taskStopped();
            }
            if (connector != null) {
                connector.stop();
                connectorCallback.connectorStopped();
            }
            completionCallback.handle(success, message, error);
        }
    }

    private List<ChangeEvent<String, String>> toEvents(List<SourceRecord> records) {
        List<ChangeEvent<String, String>> events = new ArrayList<>(records.size());
        for (SourceRecord record : records) {
            String key = json(keyConverter.fromConnectData(record.topic(), record.keySchema(), record.key()));
            String value = json(valueConverter.fromConnectData(record.topic(), record.valueSchema(), record.value()));
            events.add(new Event(key, value, record.topic(), record));
        }
        return events;
    }

    private static String json(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public Signaler getSignaler() {
        // Signals are only logged here and never reach the connector, unlike Debezium's engine,
        // whose signaler passes each signal on to the running connector.
        return signal -> LOGGER.infof("Signal received: id=%s, type=%s, data=%s, additionalData=%s",
                signal.id(), signal.type(), signal.data(), signal.additionalData());
    }

    @Override
    public void close() {
        running = false;
    }

    private record Event(String key, String value, String destination, SourceRecord record) implements ChangeEvent<String, String> {
    }

    private final class Committer implements RecordCommitter<ChangeEvent<String, String>> {

        private final SourceTask task;

        Committer(SourceTask task) {
            this.task = task;
        }

        @Override
        public void markProcessed(ChangeEvent<String, String> event) throws InterruptedException {
            SourceRecord record = ((Event) event).record();
            if (record.sourcePartition() != null && record.sourceOffset() != null) {
                offsets.put(record.sourcePartition(), new HashMap<>(record.sourceOffset()));
            }
            task.commitRecord(record, null);
        }

        @Override
        public void markBatchFinished() throws InterruptedException {
            task.commit();
        }
    }

    private final class TaskContext implements SourceTaskContext, OffsetStorageReader {

        private final Map<String, String> taskConfig;

        TaskContext(Map<String, String> taskConfig) {
            this.taskConfig = taskConfig;
        }

        @Override
        public Map<String, String> configs() {
            return taskConfig;
        }

        @Override
        public OffsetStorageReader offsetStorageReader() {
            return this;
        }

        @Override
        public <T> Map<String, Object> offset(Map<String, T> partition) {
            return offsets.get(partition);
        }

        @Override
        public <T> Map<Map<String, T>, Map<String, Object>> offsets(Collection<Map<String, T>> partitions) {
            Map<Map<String, T>, Map<String, Object>> found = new HashMap<>();
            partitions.forEach(partition -> found.put(partition, offset(partition)));
            return found;
        }
    }

    static final class EngineBuilder implements Builder<ChangeEvent<String, String>> {

        private final Properties config = new Properties();
        private ChangeConsumer<ChangeEvent<String, String>> consumer;
        private ConnectorCallback connectorCallback = new ConnectorCallback() {
        };
        private CompletionCallback completionCallback = (success, message, error) -> {
        };

        @Override
        public Builder<ChangeEvent<String, String>> notifying(ChangeConsumer<ChangeEvent<String, String>> consumer) {
            this.consumer = consumer;
            return this;
        }

        @Override
        public Builder<ChangeEvent<String, String>> using(Properties config) {
            this.config.putAll(config);
            return this;
        }

        @Override
        public Builder<ChangeEvent<String, String>> using(ConnectorCallback connectorCallback) {
            this.connectorCallback = connectorCallback;
            return this;
        }

        @Override
        public Builder<ChangeEvent<String, String>> using(CompletionCallback completionCallback) {
            this.completionCallback = completionCallback;
            return this;
        }

        @Override
        public DebeziumEngine<ChangeEvent<String, String>> build() {
            return new ConnectorEngine(this);
        }
    }
}
