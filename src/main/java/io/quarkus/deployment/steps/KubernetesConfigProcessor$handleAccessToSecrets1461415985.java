package io.quarkus.deployment.steps;

import io.quarkus.kubernetes.config.runtime.KubernetesConfigBuildTimeConfig;
import io.quarkus.kubernetes.config.runtime.KubernetesConfigSourceConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Reads two config mappings and passes them to warnAboutSecrets. Nothing is stored in the context.
 */
public class KubernetesConfigProcessor$handleAccessToSecrets1461415985 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("KubernetesConfigProcessor.handleAccessToSecrets");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.kubernetes.config.runtime.KubernetesConfigRecorder kubernetesConfigRecorder1 = new io.quarkus.kubernetes.config.runtime.KubernetesConfigRecorder();
        // Each ConfigProvider.getConfig() result is cast to SmallRyeConfig, so a Config of another
        // implementation fails with ClassCastException.
        io.smallrye.config.SmallRyeConfig smallRyeConfig1 = (io.smallrye.config.SmallRyeConfig)((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
        io.smallrye.config.SmallRyeConfig smallRyeConfig2 = smallRyeConfig1;
        java.lang.Class class1 = io.quarkus.kubernetes.config.runtime.KubernetesConfigBuildTimeConfig.class;
        java.lang.String string1 = "quarkus.kubernetes-config";
        Object kubernetesConfigBuildTimeConfig1 = smallRyeConfig2.getConfigMapping(class1, string1);
        io.smallrye.config.SmallRyeConfig smallRyeConfig3 = (io.smallrye.config.SmallRyeConfig)((io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig());
        io.smallrye.config.SmallRyeConfig smallRyeConfig4 = smallRyeConfig3;
        java.lang.Class class2 = io.quarkus.kubernetes.config.runtime.KubernetesConfigSourceConfig.class;
        // Both mappings use the same "quarkus.kubernetes-config" prefix and differ only in the
        // mapping class. Changing one prefix alone would make the two read different property
        // sets.
        java.lang.String string2 = "quarkus.kubernetes-config";
        Object kubernetesConfigSourceConfig1 = smallRyeConfig4.getConfigMapping(class2, string2);
        kubernetesConfigRecorder1.warnAboutSecrets((KubernetesConfigBuildTimeConfig) kubernetesConfigBuildTimeConfig1, (KubernetesConfigSourceConfig) kubernetesConfigSourceConfig1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
