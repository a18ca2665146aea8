/*
 * Stand-in sink: the real sinks are plug-ins from outside this project. This one appends each
 * change event's value as one line to the file named by debezium.sink.file.path.
 */
package io.debezium.server.file;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

import io.debezium.engine.ChangeEvent;
import io.debezium.engine.DebeziumEngine;

import jakarta.enterprise.context.Dependent;
import jakarta.inject.Named;

import org.eclipse.microprofile.config.ConfigProvider;

@Named("file")
@Dependent
public class FileChangeConsumer implements DebeziumEngine.ChangeConsumer<ChangeEvent<Object, Object>> {

    private final Path path = Path.of(ConfigProvider.getConfig().getValue("debezium.sink.file.path", String.class));

    @Override
    public void handleBatch(List<ChangeEvent<Object, Object>> records, DebeziumEngine.RecordCommitter<ChangeEvent<Object, Object>> committer)
            throws InterruptedException {
        try (BufferedWriter writer = Files.newBufferedWriter(path, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
            for (ChangeEvent<Object, Object> record : records) {
                writer.write(String.valueOf(record.value()));
                writer.newLine();
            }
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (ChangeEvent<Object, Object> record : records) {
            committer.markProcessed(record);
        }
        committer.markBatchFinished();
    }
}
