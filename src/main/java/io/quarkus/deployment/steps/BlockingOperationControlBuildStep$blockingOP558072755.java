/*
 * Startup task that gives the blocking-operation control a list holding a single detector taken
 * from the Vert.x core recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Tells BlockingOperationControl which threads are Vert.x I/O threads, on which the RESTEasy handler
 * must not block.
 */
public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // Records the step name on the context before any recorder call runs.
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        Object[] arguments = $quarkus$createArray();
        deploy_0(context, arguments);
    }

    public void deploy_0(StartupContext context, Object[] arguments) {
        io.quarkus.runtime.BlockingOperationRecorder blockingOperationRecorder1 = new io.quarkus.runtime.BlockingOperationRecorder();
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder1 = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        java.util.List list1 = new java.util.ArrayList(1);
        list1.add(vertxCoreRecorder1.detector());
        blockingOperationRecorder1.control(list1);
    }

    public Object[] $quarkus$createArray() {
        // This step takes no recorded arguments, so the array is empty and deploy_0 does not read
        // it.
        java.lang.Object[] object = new java.lang.Object[0];
        return object;
    }
}
