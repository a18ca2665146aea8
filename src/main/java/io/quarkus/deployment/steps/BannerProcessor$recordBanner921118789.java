/*
 * Builds the startup banner supplier. deploy_0 wraps the static BannerRuntimeConfig in a
 * RuntimeValue, builds a BannerRecorder around it, passes the fixed banner text to
 * provideBannerSupplier and stores the result under proxykey42. The setupLoggingRuntimeInit task
 * reads proxykey42 and passes it to initializeLogging, so this task has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.runtime.BannerRuntimeConfig bannerRuntimeConfig1 = Config.BannerRuntimeConfig;
        io.quarkus.runtime.RuntimeValue runtimeValue1 = new io.quarkus.runtime.RuntimeValue(bannerRuntimeConfig1);
        io.quarkus.runtime.BannerRecorder bannerRecorder1 = new io.quarkus.runtime.BannerRecorder(runtimeValue1);
        // The banner is a single Java string with embedded \n line breaks and escaped backslashes,
        // where each \\ prints one backslash. Any edit must keep those escapes or the layout
        // shifts.
        Object runtimeValue2 = bannerRecorder1.provideBannerSupplier("       __       __                 _                 \n  ____/ /___   / /_   ___  ____   (_)__  __ ____ ___ \n / __  // _ \\ / __ \\ / _ \\/_  /  / // / / // __ `__ \\\n/ /_/ //  __// /_/ //  __/ / /_ / // /_/ // / / / / /\n\\__,_/ \\___//_.___/ \\___/ /___//_/ \\__,_//_/ /_/ /_/ \n                                                     \n\n\n                            Powered by Quarkus 3.15.4\n");
        context.putValue("proxykey42", runtimeValue2);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
