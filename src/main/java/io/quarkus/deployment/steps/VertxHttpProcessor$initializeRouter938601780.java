/*
 * Creates a second router, stores it under "proxykey113" and registers seven health endpoints on
 * it, then adds two "/api" routes to the main router under "proxykey61". Because it reads
 * "proxykey61", preinitializeRouter must run before it, and it must run before finalizeRouter,
 * which reads "proxykey113" and mounts that router onto the main one under "/q/". Each route is
 * built the same way: a BasicRoute with a path and a name, a fresh handler instance, the target
 * router looked up in the context, and HandlerType NORMAL, all passed to addRoute.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext context) {
        // deploy records the step name on the context, then runs deploy_0 with the empty array
        // from $quarkus$createArray.
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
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
        final io.quarkus.runtime.RuntimeValue frameworkRouter = vertxHttpRecorder.initializeRouter(((java.util.function.Supplier<io.vertx.core.Vertx>) context.getValue("proxykey56")));
        //end of invocation

        context.putValue("proxykey113", frameworkRouter);
        // The router is read back under "proxykey113" before every health addRoute call, so all
        // seven health routes land on the object stored just above, not on the main router.
        io.quarkus.vertx.http.runtime.BasicRoute healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthRoute.setPath("/health");
        // The name is the path with the "/q/" mount prefix added: the path is "/health" and the
        // name is "/q/health". The path stays relative to this router.
        healthRoute.setName("/q/health");
        // A new handler object is created for each health route here, unlike the "/api" routes
        // below, which take their handler from the context.
        io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        final java.lang.Object healthRouter = context.getValue("proxykey113");
        // valueOf("NORMAL") resolves to HandlerType.NORMAL and throws IllegalArgumentException for
        // a name that matches no constant; every route in this task uses NORMAL.
        io.quarkus.vertx.http.runtime.HandlerType healthType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");

        //start of invocation
        vertxHttpRecorder.addRoute(((io.quarkus.runtime.RuntimeValue) (healthRouter)), healthRoute, healthHandler, healthType);
        //end of invocation

        io.quarkus.vertx.http.runtime.BasicRoute liveRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        liveRoute.setPath("/health/live");
        liveRoute.setName("/q/health/live");
        io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler liveHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        final java.lang.Object liveRouter = context.getValue("proxykey113");
        io.quarkus.vertx.http.runtime.HandlerType liveType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");

        //start of invocation
        vertxHttpRecorder.addRoute(((io.quarkus.runtime.RuntimeValue) (liveRouter)), liveRoute, liveHandler, liveType);
        //end of invocation

        io.quarkus.vertx.http.runtime.BasicRoute readyRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        readyRoute.setPath("/health/ready");
        readyRoute.setName("/q/health/ready");
        io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler readyHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        final java.lang.Object readyRouter = context.getValue("proxykey113");
        io.quarkus.vertx.http.runtime.HandlerType readyType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");

        //start of invocation
        vertxHttpRecorder.addRoute(((io.quarkus.runtime.RuntimeValue) (readyRouter)), readyRoute, readyHandler, readyType);
        //end of invocation

        io.quarkus.vertx.http.runtime.BasicRoute groupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        groupRoute.setPath("/health/group");
        groupRoute.setName("/q/health/group");
        io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler groupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        final java.lang.Object groupRouter = context.getValue("proxykey113");
        io.quarkus.vertx.http.runtime.HandlerType groupType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");

        //start of invocation
        vertxHttpRecorder.addRoute(((io.quarkus.runtime.RuntimeValue) (groupRouter)), groupRoute, groupHandler, groupType);
        //end of invocation

        io.quarkus.vertx.http.runtime.BasicRoute individualGroupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The trailing "*" lets this route match paths below "/health/group/", while the exact
        // "/health/group" above is a separate route. Its name ends in a slash without the
        // wildcard.
        individualGroupRoute.setPath("/health/group/*");
        individualGroupRoute.setName("/q/health/group/");
        io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler individualGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        final java.lang.Object individualGroupRouter = context.getValue("proxykey113");
        io.quarkus.vertx.http.runtime.HandlerType individualGroupType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");

        //start of invocation
        vertxHttpRecorder.addRoute(((io.quarkus.runtime.RuntimeValue) (individualGroupRouter)), individualGroupRoute, individualGroupHandler, individualGroupType);
        //end of invocation

        io.quarkus.vertx.http.runtime.BasicRoute wellRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wellRoute.setPath("/health/well");
        wellRoute.setName("/q/health/well");
        io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler wellHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        final java.lang.Object wellRouter = context.getValue("proxykey113");
        io.quarkus.vertx.http.runtime.HandlerType wellType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");

        //start of invocation
        vertxHttpRecorder.addRoute(((io.quarkus.runtime.RuntimeValue) (wellRouter)), wellRoute, wellHandler, wellType);
        //end of invocation

        io.quarkus.vertx.http.runtime.BasicRoute startedRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        startedRoute.setPath("/health/started");
        startedRoute.setName("/q/health/started");
        io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler startedHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        final java.lang.Object startedRouter = context.getValue("proxykey113");
        io.quarkus.vertx.http.runtime.HandlerType startedType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");

        //start of invocation
        vertxHttpRecorder.addRoute(((io.quarkus.runtime.RuntimeValue) (startedRouter)), startedRoute, startedHandler, startedType);
        //end of invocation

        io.quarkus.vertx.http.runtime.BasicRoute apiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // "/api" is added to the main router ("proxykey61") rather than to the framework router,
        // so it is not placed under "/q/" by the mount in finalizeRouter.
        apiRoute.setPath("/api");
        // Only the two "/api" routes set an order, both 20500; none of the health routes calls
        // setOrder.
        apiRoute.setOrder(20500);
        final java.lang.Object apiRouter = context.getValue("proxykey61");
        // The "/api" handler is whatever object is stored under "proxykey110". It is cast to
        // Handler only at the addRoute call, so a value of another type fails there with
        // ClassCastException.
        final java.lang.Object apiHandler = context.getValue("proxykey110");
        io.quarkus.vertx.http.runtime.HandlerType apiType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");

        //start of invocation
        vertxHttpRecorder.addRoute(((io.quarkus.runtime.RuntimeValue) (apiRouter)), apiRoute, ((io.vertx.core.Handler) (apiHandler)), apiType);
        //end of invocation

        io.quarkus.vertx.http.runtime.BasicRoute apiWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // This wildcard route shares its router, handler and order with "/api", so both "/api"
        // itself and the paths beneath it reach the same handler.
        apiWildcardRoute.setPath("/api/*");
        apiWildcardRoute.setOrder(20500);
        final java.lang.Object apiWildcardRouter = context.getValue("proxykey61");
        final java.lang.Object apiWildcardHandler = context.getValue("proxykey110");
        io.quarkus.vertx.http.runtime.HandlerType apiWildcardType = io.quarkus.vertx.http.runtime.HandlerType.valueOf("NORMAL");

        //start of invocation
        vertxHttpRecorder.addRoute(((io.quarkus.runtime.RuntimeValue) (apiWildcardRouter)), apiWildcardRoute, ((io.vertx.core.Handler) (apiWildcardHandler)), apiWildcardType);
        //end of invocation

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
