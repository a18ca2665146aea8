/*
 * Stand-in sink (see FileChangeConsumer): its dependent bean, named "file" for debezium.sink.type.
 */
package io.debezium.server.file;

import io.debezium.engine.DebeziumEngine;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;

public class FileChangeConsumer_Bean implements InjectableBean {

    private final Set types = Sets.of(FileChangeConsumer.class, DebeziumEngine.ChangeConsumer.class, Object.class);

    @Override
    public FileChangeConsumer create(CreationalContext creationalContext) {
        return new FileChangeConsumer();
    }

    @Override
    public FileChangeConsumer get(CreationalContext creationalContext) {
        return create(creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return FileChangeConsumer.class;
    }

    @Override
    public String getName() {
        return "file";
    }

    @Override
    public String getIdentifier() {
        return "LhX7PQr9c3f9cKFxQ8y4T5VzzJs";
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
