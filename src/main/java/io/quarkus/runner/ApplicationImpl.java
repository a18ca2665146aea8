/*
 * Drives startup through one StartupContext shared by every task. Loading the class builds the
 * configuration and then deploys the static-init tasks in array order. doStart deploys the
 * runtime-init tasks into the same context, so values that a static task stores remain readable at
 * runtime. Tasks pass values to each other through keys in that context, which is why their array
 * positions matter: a reader must come after the task that stores its key.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.generated.Config;

/**
 * The application: its static init builds the configuration and runs the static-init tasks (the
 * container, RESTEasy); doStart runs the runtime-init tasks in the order their keys demand, the
 * last of which fires StartupEvent; doStop runs the shutdown tasks, ShutdownEvent first.
 */
public class ApplicationImpl extends Application {

    /**
     * Assigned once in the static block and reused by doStart and doStop; it holds the values
     * tasks publish to each other.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // Must come first, because tasks read Config's static roots; ThreadPoolSetup, for example,
        // reads ThreadPoolConfig. An exception here surfaces as ExceptionInInitializerError, which
        // GeneratedMain turns into exit code 1.
        Config.createRunTimeConfig();
        STARTUP_CONTEXT = new StartupContext();
        // Order matters: SyntheticBeansProcessor$initStatic reads proxykey72 from the context, so
        // whatever stores that key must sit ahead of it.
        StartupTask[] staticInitTasks = {
                new VertxProcessor$currentContextFactory166049300(),
                new ArcProcessor$initializeContainer1770303700(),
                new ArcProcessor$notifyBeanContainerListeners1304312071(),
                new ResteasyCommonProcessor$setupResteasyInjection131820800(),
                new JacksonProcessor$jacksonSupport1959914842(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ResteasyStandaloneBuildStep$staticInit1290413811(),
        };
        for (StartupTask task : staticInitTasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.mainStarted();
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // createVertxContextHandlers, ThreadPoolSetup and VertxCoreProcessor$build must keep this
        // relative order. The first stores proxykey44 and proxykey48, the second reads them and
        // stores proxykey51, and the third reads proxykey51.
        StartupTask[] runtimeInitTasks = {
                new BannerProcessor$recordBanner921118789(),
                new LoggingJsonProcessor$setUpConsoleFormatter2013017725(),
                new LoggingJsonProcessor$setUpFileFormatter1833737659(),
                new LoggingJsonProcessor$setUpSyslogFormatter1968956443(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit2024815463(),
                new VertxCoreProcessor$createVertxContextHandlers1522547101(),
                new ThreadPoolSetup$createExecutor1043937425(),
                new MutinyProcessor$runtimeInit866247078(),
                new VertxCoreProcessor$build1934215734(),
                new VertxProcessor$build1689596782(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new CertificatesProcessor$initializeCertificate877524439(),
                new SyntheticBeansProcessor$initRuntime1384834211(),
                new VirtualThreadsProcessor$setup282338138(),
                new KubernetesConfigProcessor$handleAccessToSecrets1461415985(),
                new DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353(),
                new ResteasyStandaloneBuildStep$boot1625436301(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$initializeRouter938601780(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$cors1355075351(),
                new VertxHttpProcessor$finalizeRouter1459739453(),
                new ShutdownListenerBuildStep$setupShutdown1386714357(),
                new VertxHttpProcessor$openSocket1753087980(),
                new LifecycleEventsBuildStep$startupEvent1035584604(),
        };
        // Tasks run on the calling thread, one after another; an exception from one leaves the
        // loop, so tasks after it in the list do not deploy.
        for (StartupTask task : runtimeInitTasks) {
            task.deploy(STARTUP_CONTEXT);
        }
        Timing.printStartupTime("cdc-server", "1.0.0-SNAPSHOT", "3.15.4",
                "cdi, kubernetes-config, resteasy, resteasy-jackson, smallrye-health, tls-registry, vertx",
                ConfigUtils.getProfiles(), false, false);
    }

    @Override
    protected void doStop() {
        // Delegates shutdown to the shared startup context, the same one the static block created.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "cdc-server";
    }
}
