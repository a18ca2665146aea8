package io.debezium.server;

import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

/**
 * Configuration of the server read under the "debezium" prefix. DebeziumServerConfig211754848Impl
 * is its mapping implementation.
 */
@ConfigMapping(prefix = "debezium")
public interface DebeziumServerConfig {

    Api api();

    interface Api {

        /**
         * Whether the /api routes answer. When false every /api path answers 404.
         */
        @WithDefault("false")
        boolean enabled();
    }
}
