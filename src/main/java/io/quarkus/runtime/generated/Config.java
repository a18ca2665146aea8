/*
 * Builds the runtime configuration and exposes each root as a volatile static field that startup
 * tasks and beans read directly. createRunTimeConfig adds the property files to the builder,
 * disables unknown-name checks and adds a fallback interceptor and the config mappings. It lets
 * the Kubernetes source factory add its part, builds, publishes the result through
 * QuarkusConfigFactory, and only then constructs each root and fills it from the built config. For
 * example, a lookup of quarkus.jackson-build-time.x that finds no value retries as
 * quarkus.jackson.x, and quarkus.log.file-json.x retries as quarkus.log.file.json.x.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.PropertiesConfigSource;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

/**
 * Holds the configuration roots that the startup tasks read. createRunTimeConfig() builds the
 * SmallRyeConfig from application.properties on the class path (ordinal 250), from
 * config/application.properties in the working directory (ordinal 260), system properties, the
 * environment and, when quarkus.kubernetes-config is on, Kubernetes ConfigMaps and Secrets, with the
 * config mappings registered, and fills each root from it.
 */
public class Config {

    /**
     * Volatile, so a root assigned during static init is visible to any thread that later reads
     * it; each field stays null until createRunTimeConfig runs.
     */
    public static volatile io.quarkus.runtime.BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile io.quarkus.logging.json.runtime.JsonLogConfig JsonLogConfig_2;
    public static volatile io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile io.quarkus.runtime.logging.LogConfig LogConfig_2;
    public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.virtual.threads.VirtualThreadsConfig VirtualThreadsConfig_2;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.resteasy.runtime.ResteasyVertxConfig ResteasyVertxConfig;
    public static volatile io.quarkus.jackson.runtime.JacksonBuildTimeConfig JacksonBuildTimeConfig;

    public static void createRunTimeConfig() {
        try {
            SmallRyeConfigBuilder builder = ConfigUtils.configBuilder(true, true, LaunchMode.NORMAL);
            // getResources returns every match, so if application.properties sits in two class
            // path entries, both are added, each at ordinal 250.
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources("application.properties"))) {
                builder.withSources(new PropertiesConfigSource(url, 250));
            }
            // A relative path, resolved against the process's working directory; when no regular
            // file is there, nothing is added. Its ordinal 260 beats the class path files' 250, so
            // its values win for the same name.
            Path workingDirectoryProperties = Path.of("config", "application.properties");
            if (Files.isRegularFile(workingDirectoryProperties)) {
                builder.withSources(new PropertiesConfigSource(workingDirectoryProperties.toUri().toURL(), 260));
            }
            // debezium.source.* and debezium.sink.* lie beyond the mapping, so unmapped names are no error.
            builder.withValidateUnknown(false);
            // Only the debezium prefix is bound here; its source and sink subtrees are the
            // unmapped names that the unknown-name setting above tolerates.
            builder.withMapping(io.debezium.server.DebeziumServerConfig.class, "debezium");
            // ConfigInstantiator reads a group under its field name (console-json), a value named <<parent>>
            // under that name and a root under its class name (jackson-build-time); this maps them onto the
            // names the roots document (quarkus.log.console.json, quarkus.jackson).
            builder.withInterceptors(new io.smallrye.config.FallbackConfigSourceInterceptor(name -> name.replace(".<<parent>>", "")
                    .replaceFirst("^quarkus\\.log\\.(console|file|syslog)-json", "quarkus.log.$1.json")
                    .replaceFirst("^quarkus\\.jackson-build-time\\.", "quarkus.jackson.")));
            builder.withMapping(io.quarkus.tls.runtime.config.TlsConfig.class, "quarkus.tls");
            builder.withMapping(io.quarkus.kubernetes.config.runtime.KubernetesConfigBuildTimeConfig.class, "quarkus.kubernetes-config");
            builder.withMapping(io.quarkus.kubernetes.config.runtime.KubernetesConfigSourceConfig.class, "quarkus.kubernetes-config");
            // The Vert.x core build task reads this mapping with getConfigMapping under the same
            // prefix, so the two prefixes have to match.
            builder.withMapping(io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
            // The factory is registered on the builder before build(), so its sources are part of
            // the config that build() returns.
            new io.quarkus.kubernetes.config.runtime.KubernetesConfigSourceFactoryBuilder().configBuilder(builder);
            SmallRyeConfig config = builder.build();
            // Publishing comes before the roots are filled, so startup code that obtains the
            // config through ConfigProvider, such as the Vert.x core build task, gets this
            // instance.
            QuarkusConfigFactory.setConfig(config);

            // All roots are constructed before any is filled, so every field is non-null by the
            // time the loop starts.
            BannerRuntimeConfig = new io.quarkus.runtime.BannerRuntimeConfig();
            JsonLogConfig_2 = new io.quarkus.logging.json.runtime.JsonLogConfig();
            ConsoleRuntimeConfig = new io.quarkus.runtime.console.ConsoleRuntimeConfig();
            LogConfig_2 = new io.quarkus.runtime.logging.LogConfig();
            LogBuildTimeConfig = new io.quarkus.runtime.logging.LogBuildTimeConfig();
            HttpBuildTimeConfig = new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig();
            ManagementInterfaceBuildTimeConfig = new io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig();
            HttpConfiguration = new io.quarkus.vertx.http.runtime.HttpConfiguration();
            ManagementInterfaceConfiguration = new io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration();
            LiveReloadConfig_2 = new io.quarkus.runtime.LiveReloadConfig();
            ShutdownConfig = new io.quarkus.runtime.shutdown.ShutdownConfig();
            VirtualThreadsConfig_2 = new io.quarkus.virtual.threads.VirtualThreadsConfig();
            ThreadPoolConfig = new io.quarkus.runtime.ThreadPoolConfig();
            ResteasyVertxConfig = new io.quarkus.resteasy.runtime.ResteasyVertxConfig();
            JacksonBuildTimeConfig = new io.quarkus.jackson.runtime.JacksonBuildTimeConfig();
            for (Object root : new Object[] { BannerRuntimeConfig, JsonLogConfig_2, ConsoleRuntimeConfig, LogConfig_2, LogBuildTimeConfig,
                    HttpBuildTimeConfig, ManagementInterfaceBuildTimeConfig, HttpConfiguration, ManagementInterfaceConfiguration,
                    LiveReloadConfig_2, ShutdownConfig, VirtualThreadsConfig_2, ThreadPoolConfig, ResteasyVertxConfig,
                    JacksonBuildTimeConfig }) {
                // handleObject reads each root's values from the config built above; the
                // interceptor lets it find values stored under the documented names.
                ConfigInstantiator.handleObject(root, config);
            }
        } catch (java.io.IOException e) {
            // Either the class path scan or toURL can throw IOException, which is rethrown
            // unchecked. Because this runs from ApplicationImpl's static block, callers see it as
            // ExceptionInInitializerError, and the root fields stay unassigned.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
