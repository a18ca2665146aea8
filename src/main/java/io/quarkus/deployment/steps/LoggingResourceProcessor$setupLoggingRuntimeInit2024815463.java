package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Initializes runtime logging from values stored by other tasks: the console, file and syslog JSON
 * formatters under "proxykey19", "proxykey29" and "proxykey26", and the banner supplier under
 * "proxykey42". Those tasks must run first. The result is stored under "proxykey69".
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit2024815463 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.runtime.console.ConsoleRuntimeConfig consoleRuntimeConfig1 = Config.ConsoleRuntimeConfig;
        io.quarkus.runtime.RuntimeValue runtimeValue2 = new io.quarkus.runtime.RuntimeValue(consoleRuntimeConfig1);
        io.quarkus.runtime.logging.LoggingSetupRecorder loggingSetupRecorder1 = new io.quarkus.runtime.logging.LoggingSetupRecorder(runtimeValue2);
        io.quarkus.runtime.logging.LogConfig logConfig1 = Config.LogConfig_2;
        io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig1 = Config.LogBuildTimeConfig;
        io.quarkus.runtime.logging.DiscoveredLogComponents discoveredLogComponents1 = new io.quarkus.runtime.logging.DiscoveredLogComponents();
        // No filter classes are registered, because the name-to-filter map is always empty.
        java.util.Map map1 = java.util.Collections.emptyMap();
        discoveredLogComponents1.setNameToFilterClass(map1);
        java.util.LinkedHashMap linkedHashMap1 = new java.util.LinkedHashMap();
        java.util.Map runtimeValue3 = (java.util.Map)linkedHashMap1;
        java.util.ArrayList arrayList1 = new java.util.ArrayList();
        java.util.List list1 = (java.util.List)arrayList1;
        java.util.ArrayList arrayList2 = new java.util.ArrayList();
        java.util.List list2 = (java.util.List)arrayList2;
        // Each formatter list is sized for exactly one entry. The three lists carry the console,
        // file and syslog formatters, passed in that order.
        java.util.ArrayList arrayList3 = new java.util.ArrayList(1);
        java.util.List list3 = (java.util.List)arrayList3;
        Object runtimeValue4 = context.getValue("proxykey19");
        boolean boolean1 = list3.add(runtimeValue4);
        java.util.ArrayList arrayList4 = new java.util.ArrayList(1);
        java.util.List list4 = (java.util.List)arrayList4;
        Object runtimeValue6 = context.getValue("proxykey29");
        boolean boolean2 = list4.add(runtimeValue6);
        java.util.ArrayList arrayList5 = new java.util.ArrayList(1);
        java.util.List list5 = (java.util.List)arrayList5;
        Object runtimeValue8 = context.getValue("proxykey26");
        boolean boolean3 = list5.add(runtimeValue8);
        Object runtimeValue10 = context.getValue("proxykey42");
        // LaunchMode.valueOf throws IllegalArgumentException if the name does not match a constant
        // exactly, including case.
        io.quarkus.runtime.LaunchMode launchMode1 = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        boolean boolean4 = true;
        Object runtimeValue11 = loggingSetupRecorder1.initializeLogging(logConfig1, logBuildTimeConfig1, discoveredLogComponents1, runtimeValue3, false, null, list1, list2, list3, list4, list5, (RuntimeValue) runtimeValue10, launchMode1, boolean4);
        context.putValue("proxykey69", runtimeValue11);
    }

    public Object[] $quarkus$createArray() {
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
