/*
 * Stand-in sink (see FileChangeConsumer): registers its bean with the container.
 */
package io.debezium.server.file;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;

import java.util.Collections;
import java.util.List;

public class FileChangeConsumer_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        return new Components(List.of(new FileChangeConsumer_Bean()), Collections.emptyList(), Collections.emptyList(), Collections.emptySet(),
                Collections.emptyMap(), Collections::emptyList, Collections.emptyMap(), Collections.emptySet(), Collections.emptyMap());
    }
}
