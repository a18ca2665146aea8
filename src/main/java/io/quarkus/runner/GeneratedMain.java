package io.quarkus.runner;

import io.quarkus.runtime.ApplicationLifecycleManager;
import io.quarkus.runtime.Quarkus;

/**
 * The entry point: runs ApplicationImpl until it is stopped or exits. ApplicationImpl builds the
 * configuration when it is loaded; a failure there (a value that does not convert) ends the
 * application with exit code 1, as a failed start does.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        try {
            Quarkus.run(args);
        } catch (ExceptionInInitializerError e) {
            e.printStackTrace();
            ApplicationLifecycleManager.getDefaultExitCodeHandler().accept(1, e);
        }
    }
}
