package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The entry point: runs ApplicationImpl until it is stopped or exits.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
