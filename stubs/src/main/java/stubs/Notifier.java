/*
 * Stand-in for the app's backend (not part of the app): the socket.io notifications connection that the
 * messenger opens with the token from POST notifications/connection. Hands on to netty-socketio, which speaks
 * Engine.IO 4 / Socket.IO 4 like io.socket:socket.io-client 2.x.
 */
package stubs;

import com.corundumstudio.socketio.AuthorizationResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

final class Notifier {
    private final SocketIOServer server;

    /** socketTokens maps a token handed out by notifications/connection to the uid it was issued for. */
    Notifier(String host, int port, Function<String, String> socketTokens) {
        Configuration config = new Configuration();
        config.setHostname(host);
        config.setPort(port);
        config.setAuthorizationListener(data -> {
            String uid = socketTokens.apply(data.getSingleUrlParam("token"));
            return uid == null ? AuthorizationResult.FAILED_AUTHORIZATION
                    : new AuthorizationResult(true, Map.of("uid", uid));
        });
        server = new SocketIOServer(config);
        // every connection joins the room of its user, so an event reaches all of that user's devices
        server.addConnectListener(client -> client.joinRoom(client.get("uid")));
    }

    void start() {
        server.start();
    }

    void stop() {
        server.stop();
    }

    /** Sends the event to every open connection of each of the given users. */
    void emit(Collection<String> uids, String event, Object data) {
        for (String uid : uids) {
            server.getRoomOperations(uid).sendEvent(event, data);
        }
    }
}
