package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Starts the RESTEasy deployment of the /api resources, with the built-in providers, the
 * application's ObjectMapper (so it needs the Jackson synthetic beans) and the injector factory
 * that takes resources from the container, and stores the default authentication
 * failure handler under "proxykey23".
 */
public class ResteasyStandaloneBuildStep$staticInit1290413811 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasyStandaloneRecorder1 = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(null);
        org.jboss.resteasy.core.ResteasyDeploymentImpl resteasyDeployment1 = new org.jboss.resteasy.core.ResteasyDeploymentImpl();
        resteasyDeployment1.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        resteasyDeployment1.setRegisterBuiltin(true);
        resteasyDeployment1.getActualResourceClasses().add(io.debezium.server.SignalResource.class);
        resteasyDeployment1.getProviders().add(new io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver(
                io.quarkus.arc.Arc.container().instance(com.fasterxml.jackson.databind.ObjectMapper.class).get()));
        resteasyStandaloneRecorder1.staticInit(resteasyDeployment1, "/api");
        Object handler1 = resteasyStandaloneRecorder1.defaultAuthFailureHandler();
        context.putValue("proxykey23", handler1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
