package io.debezium.server;

import io.debezium.engine.DebeziumEngine;

import jakarta.inject.Inject;
import jakarta.inject.Singleton;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.NotFoundException;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

/**
 * The /api resource: POST /api/signals sends a signal to the running connector. While
 * debezium.api.enabled is false it answers 404 for every method.
 */
@Singleton
@Path("/")
public class SignalResource {

    @Inject
    DebeziumServerConfig config;

    @Inject
    DebeziumServer server;

    @Path("signals")
    public Signals signals() {
        if (!config.api().enabled()) {
            throw new NotFoundException();
        }
        return new Signals();
    }

    public class Signals {

        @POST
        @Consumes(MediaType.APPLICATION_JSON)
        public Response signal(DebeziumEngine.Signal signal) {
            server.getSignaler().signal(signal);
            return Response.accepted().build();
        }
    }
}
