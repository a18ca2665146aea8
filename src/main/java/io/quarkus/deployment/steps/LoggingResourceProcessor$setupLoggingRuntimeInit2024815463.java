/*
 * Initializes runtime logging from values produced by earlier tasks. deploy_0 builds a
 * LoggingSetupRecorder around the console runtime config and gathers the static log configs and an
 * empty DiscoveredLogComponents. It wraps the values stored under proxykey19, proxykey29 and
 * proxykey26 by the three LoggingJsonProcessor tasks in one-element lists, and adds the banner
 * supplier from proxykey42. It then calls initializeLogging in NORMAL launch mode and stores the
 * returned shutdown listener under proxykey69. All four keys must already be in the context when
 * this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2024815463 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.runtime.console.ConsoleRuntimeConfig consoleRuntimeConfig1 = Config.ConsoleRuntimeConfig;
        io.quarkus.runtime.RuntimeValue runtimeValue1 = new io.quarkus.runtime.RuntimeValue(consoleRuntimeConfig1);
        io.quarkus.runtime.logging.LoggingSetupRecorder loggingSetupRecorder1 = new io.quarkus.runtime.logging.LoggingSetupRecorder(runtimeValue1);
        io.quarkus.runtime.logging.LogConfig logConfig1 = Config.LogConfig_2;
        io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig1 = Config.LogBuildTimeConfig;
        io.quarkus.runtime.logging.DiscoveredLogComponents discoveredLogComponents1 = new io.quarkus.runtime.logging.DiscoveredLogComponents();
        // Collections.emptyMap() is immutable, so nothing can add filter entries to this map
        // afterwards.
        java.util.Map map1 = java.util.Collections.emptyMap();
        discoveredLogComponents1.setNameToFilterClass(map1);
        java.util.Map map2 = new java.util.LinkedHashMap();
        java.util.List list1 = new java.util.ArrayList();
        java.util.List list2 = new java.util.ArrayList();
        java.util.List list3 = new java.util.ArrayList(1);
        Object runtimeValue2 = context.getValue("proxykey19");
        list3.add(runtimeValue2);
        java.util.List list4 = new java.util.ArrayList(1);
        Object runtimeValue3 = context.getValue("proxykey29");
        list4.add(runtimeValue3);
        java.util.List list5 = new java.util.ArrayList(1);
        Object runtimeValue4 = context.getValue("proxykey26");
        list5.add(runtimeValue4);
        Object runtimeValue5 = context.getValue("proxykey42");
        // valueOf resolves the constant by its exact name and throws IllegalArgumentException for
        // any other string.
        io.quarkus.runtime.LaunchMode launchMode1 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // runtimeValue5 is held as Object and cast to RuntimeValue here, so a value of another
        // type under proxykey42 fails with ClassCastException at this call.
        Object shutdownListener1 = loggingSetupRecorder1.initializeLogging(logConfig1, logBuildTimeConfig1, discoveredLogComponents1, map2, false, null, list1, list2, list3, list4, list5, (RuntimeValue) runtimeValue5, launchMode1, true);
        context.putValue("proxykey69", shutdownListener1);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
