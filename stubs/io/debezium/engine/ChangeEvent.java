/*
 * Stand-in for the engine API's change event (see DebeziumEngine).
 */
package io.debezium.engine;

/**
 * One change: its key and value and the destination (topic) it is meant for.
 */
public interface ChangeEvent<K, V> {

    K key();

    V value();

    String destination();
}
