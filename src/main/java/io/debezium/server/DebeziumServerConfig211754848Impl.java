/*
 * Holds the mapped configuration for DebeziumServerConfig, whose only member is the Api group read
 * from properties under the current name prefix. The constructor that takes a ConfigMappingContext
 * builds the Api group under the key "<prefix>.api" and reports failures to the context instead of
 * throwing them. The static getNames and getDefaults tables describe which property names each
 * mapped interface owns and which default applies to api.enabled. The no-argument constructor
 * leaves api null.
 */
package io.debezium.server;

import io.smallrye.config.ConfigMapping.NamingStrategy;
import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingContext.ObjectCreator;
import io.smallrye.config.ConfigMappingObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class DebeziumServerConfig211754848Impl implements ConfigMappingObject, DebeziumServerConfig {

    private io.debezium.server.DebeziumServerConfig.Api api;

    public io.debezium.server.DebeziumServerConfig.Api api() {
        return api;
    }

    public DebeziumServerConfig211754848Impl() {}

    /**
     * The name builder is shared with the caller, so its length is saved first and restored at the
     * end. For example, a builder holding "debezium" becomes "debezium.api" while the group is
     * built and then goes back to "debezium". An empty builder yields plain "api" with no leading
     * dot.
     */
    public DebeziumServerConfig211754848Impl(final ConfigMappingContext mc) {
        final StringBuilder sb = mc.getNameBuilder();
        final int length = sb.length();
        NamingStrategy kebabCase = mc.applyNamingStrategy(NamingStrategy.KEBAB_CASE);
        if (sb.length() != 0) {
            sb.append('.');
        }
        sb.append(kebabCase.apply("api"));
        ObjectCreator<?> objectCreator = mc.new ObjectCreator<>(sb.toString());
        try {
            this.api = (io.debezium.server.DebeziumServerConfig.Api) objectCreator.group(io.debezium.server.DebeziumServerConfig.Api.class).get();
        } catch (RuntimeException e) {
            // The failure is handed to the context instead of being thrown, so construction still
            // completes, with api left null.
            mc.reportProblem(e);
        }
        sb.setLength(length);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // this one.
        if (obj == null || getClass() != obj.getClass())
            return false;
        DebeziumServerConfig211754848Impl that = (DebeziumServerConfig211754848Impl) obj;
        return Objects.equals(this.api(), that.api());
    }

    @Override
    public int hashCode() {
        return Objects.hash(api);
    }

    /**
     * Keys are binary class names, with $ marking the nested Api type. Each inner map goes from a
     * path within that type to its full property names, using "" for the root type.
     */
    public static Map<String, Map<String, Set<String>>> getNames() {
        Map<String, Map<String, Set<String>>> allNames = new HashMap<>();
        Map<String, Set<String>> propertyNames;
        Set<String> names;
        propertyNames = new HashMap<>();
        names = new HashSet<>();
        names.add("api.enabled");
        propertyNames.put("api", names);
        allNames.put("io.debezium.server.DebeziumServerConfig$Api", propertyNames);
        propertyNames = new HashMap<>();
        names = new HashSet<>();
        names.add("api.enabled");
        propertyNames.put("", names);
        allNames.put("io.debezium.server.DebeziumServerConfig", propertyNames);
        return allNames;
    }

    public static Map<String, String> getDefaults() {
        Map<String, String> defaults = new HashMap<>();
        // When no value is configured, api.enabled defaults to the string "false".
        defaults.put("api.enabled", "false");
        return defaults;
    }
}
