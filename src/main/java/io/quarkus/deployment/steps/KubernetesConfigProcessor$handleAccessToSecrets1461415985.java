/*
 * Checks Kubernetes config settings about secrets at startup. deploy_0 reads two config mappings,
 * KubernetesConfigBuildTimeConfig and KubernetesConfigSourceConfig, from the current
 * SmallRyeConfig and passes both to warnAboutSecrets. Nothing is stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.kubernetes.config.runtime.KubernetesConfigBuildTimeConfig;
import io.quarkus.kubernetes.config.runtime.KubernetesConfigSourceConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class KubernetesConfigProcessor$handleAccessToSecrets1461415985 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("KubernetesConfigProcessor.handleAccessToSecrets");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.kubernetes.config.runtime.KubernetesConfigRecorder kubernetesConfigRecorder1 = new io.quarkus.kubernetes.config.runtime.KubernetesConfigRecorder();
        // ConfigProvider.getConfig() is cast to SmallRyeConfig, so a Config of another
        // implementation fails with ClassCastException.
        io.smallrye.config.SmallRyeConfig smallRyeConfig1 = (io.smallrye.config.SmallRyeConfig)org.eclipse.microprofile.config.ConfigProvider.getConfig();
        KubernetesConfigBuildTimeConfig kubernetesConfigBuildTimeConfig1 = smallRyeConfig1.getConfigMapping(KubernetesConfigBuildTimeConfig.class, "quarkus.kubernetes-config");
        // Both mappings use the same quarkus.kubernetes-config prefix, so one set of keys under
        // that prefix feeds both interfaces. Renaming the prefix in one call but not the other
        // would split them.
        KubernetesConfigSourceConfig kubernetesConfigSourceConfig1 = smallRyeConfig1.getConfigMapping(KubernetesConfigSourceConfig.class, "quarkus.kubernetes-config");
        kubernetesConfigRecorder1.warnAboutSecrets(kubernetesConfigBuildTimeConfig1, kubernetesConfigSourceConfig1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
