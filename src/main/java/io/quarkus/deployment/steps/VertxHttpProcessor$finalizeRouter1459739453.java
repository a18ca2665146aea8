/*
 * Completes the HTTP routing that earlier tasks set up. It creates the graceful-shutdown filter,
 * mounts the framework router onto the main router under "/q/", wraps three handlers in
 * prioritised filters and hands everything to finalizeRouter. Its inputs come from the
 * StartupContext, so preinitializeRouter ("proxykey61", "proxykey62"), initializeRouter
 * ("proxykey113"), bodyHandler ("proxykey64") and cors ("proxykey35") must all have run first.
 * Only the graceful-shutdown filter is stored back, and this same method reads it again further
 * down.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$finalizeRouter1459739453 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        {
            deploy_0(context, $quarkus$createArray());
            return;
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] parameters) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig httpBuildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig managementInterfaceBuildTimeConfig = io.quarkus.runtime.generated.Config.ManagementInterfaceBuildTimeConfig;
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration managementInterfaceConfiguration = io.quarkus.runtime.generated.Config.ManagementInterfaceConfiguration;
        final VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildTimeConfig,
                managementInterfaceBuildTimeConfig,
                new io.quarkus.runtime.RuntimeValue<>(httpConfiguration),
                new io.quarkus.runtime.RuntimeValue<>(managementInterfaceConfiguration));

        //start of invocation
        final io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownHandler = vertxHttpRecorder.createGracefulShutdownHandler();
        //end of invocation

        context.putValue("proxykey115", gracefulShutdownHandler);
        // mainRouter is the router that preinitializeRouter stored, and frameworkRouter is the one
        // that initializeRouter filled with health routes. Both are read a second time below, as
        // httpRouter and frameworkRouterValue, for the finalizeRouter call.
        final java.lang.Object mainRouter = context.getValue("proxykey61");
        final java.lang.Object frameworkRouter = context.getValue("proxykey113");

        //start of invocation
        vertxHttpRecorder.mountFrameworkRouter(((io.quarkus.runtime.RuntimeValue) (mainRouter)), ((io.quarkus.runtime.RuntimeValue) (frameworkRouter)), "/q/");
        //end of invocation

        java.util.ArrayList filters = new java.util.ArrayList(3);
        // The three filters carry priorities 199, 300 and Integer.MIN_VALUE + 1, and finalizeRouter
        // orders them by these values. Changing a number moves that filter relative to the others.
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter authFailureFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // false marks this as a normal request filter; of the three filters, only failureFilter
        // below is flagged as a failure handler.
        authFailureFilter.setFailureHandler(false);

        // getValue returns Object, so this cast throws ClassCastException if "proxykey23" holds
        // something that is not a Handler. The RoutingContext type argument is unchecked, so a
        // handler of the wrong type only fails when it is invoked.
        final io.vertx.core.Handler authFailureHandler = ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey23"));
        authFailureFilter.setHandler(authFailureHandler);
        authFailureFilter.setPriority(199);
        filters.add(authFailureFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter corsFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        corsFilter.setFailureHandler(false);

        final io.vertx.core.Handler corsHandler = ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey35"));
        corsFilter.setHandler(corsHandler);
        corsFilter.setPriority(300);
        filters.add(corsFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter failureFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        // true makes this the one filter flagged as a failure handler; it wraps the handler stored
        // under "proxykey111".
        failureFilter.setFailureHandler(true);

        final io.vertx.core.Handler failureHandler = ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey111"));
        failureFilter.setHandler(failureHandler);
        // Integer.MIN_VALUE + 1 is -2147483647, far below 199 and 300, so this filter sits at the
        // opposite end of the ordering from the other two.
        failureFilter.setPriority(Integer.MIN_VALUE + 1);
        filters.add(failureFilter);
        // managementInterfaceFilters and errorPageActions stay empty, requireBodyHandlerConditions
        // has length zero and mainRouterValue is empty, so none of these inputs add anything.
        java.util.List managementInterfaceFilters = new java.util.ArrayList();
        final io.quarkus.runtime.LiveReloadConfig liveReloadConfig = io.quarkus.runtime.generated.Config.LiveReloadConfig_2;
        java.util.Optional mainRouterValue = java.util.Optional.empty();
        java.util.function.BooleanSupplier[] requireBodyHandlerConditions = new java.util.function.BooleanSupplier[0];
        final io.quarkus.runtime.shutdown.ShutdownConfig shutdownConfig = io.quarkus.runtime.generated.Config.ShutdownConfig;
        final io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        java.util.List errorPageActions = new java.util.ArrayList();

        final io.quarkus.arc.runtime.BeanContainer beanContainer = ((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey100"));
        final java.util.function.Consumer defaultRouteHandler = ((java.util.function.Consumer<io.vertx.ext.web.Router>) context.getValue("proxykey107"));
        final java.util.function.Supplier vertx = ((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey56"));
        final java.lang.Object httpRouter = context.getValue("proxykey61");
        final java.lang.Object mutinyRouter = context.getValue("proxykey62");
        final java.lang.Object frameworkRouterValue = context.getValue("proxykey113");
        // valueOf yields LaunchMode.NORMAL; a string that names no constant would throw
        // IllegalArgumentException here.
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");

        final io.vertx.core.Handler bodyHandler = ((io.vertx.core.Handler<io.vertx.ext.web.RoutingContext>) context.getValue("proxykey64"));
        // This reads back the filter put under "proxykey115" at the top of this method, so that
        // putValue must stay ahead of this line.
        final io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter gracefulShutdownFilter = ((io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey115"));
        // The executor under "proxykey51" is the last context input. The call that follows passes
        // "/" and "/q/" as its two path strings, the latter matching the prefix given to
        // mountFrameworkRouter above, and null for three arguments.
        final java.util.concurrent.Executor executor = ((java.util.concurrent.Executor) context.getValue("proxykey51"));
        //start of invocation
        vertxHttpRecorder.finalizeRouter(beanContainer, defaultRouteHandler, filters, managementInterfaceFilters, vertx, liveReloadConfig, mainRouterValue, ((io.quarkus.runtime.RuntimeValue) (httpRouter)),
                ((io.quarkus.runtime.RuntimeValue) (mutinyRouter)), ((io.quarkus.runtime.RuntimeValue) (frameworkRouterValue)), null, "/", "/q/", launchMode, requireBodyHandlerConditions, bodyHandler, gracefulShutdownFilter, shutdownConfig, executor, logBuildTimeConfig,
                null, null, errorPageActions);
        //end of invocation

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
