/*
 * Stand-in for the ride back-end's TCP JSON socket (the app's service/socket Manager/Listener,
 * normally socket.rideservice.example:6869), bound to 127.0.0.1 only. The app writes raw JSON
 * objects back to back without separators, so the reader splits the stream by brace depth
 * (minding strings and escapes). It handles {"type":"econn","user_id":"u_<id>"} (ties the
 * connection to the rider), {"ECHO":"ECHO"} (answered with {"pushtype":"heartbeat"}, which the app
 * waits for before booking over the socket), booking objects with "type":"bookingrequest"
 * (answered with "sentrequest" or an error/due status) and tracking polls
 * {"iRideId","iDriverID","type":"rider"} (answered with live_tracking while the trip runs).
 * The app reads 1024-byte chunks and looks for whole objects once a read leaves its buffer short,
 * so every event is written on its own, spaced from the previous one, and never with a length that
 * is a multiple of 1024 (which would keep it waiting for the next write).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

final class RideSocket implements RideState.Pusher {

    /** Pause after each write, so each event reaches the app in a read of its own. */
    static final long GAP_MS = 120;

    private final RideState state;
    private final Gson gson = new Gson();
    private final ServerSocket server;
    private final Set<Conn> conns = ConcurrentHashMap.newKeySet();
    private volatile boolean running = true;

    RideSocket(RideState state, int port) throws IOException {
        this.state = state;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread t = new Thread(this::acceptLoop, "backend-socket-accept");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) c.close();
    }

    int connectionsOf(String userId) {
        int n = 0;
        for (Conn c : conns) if (userId.equals(c.userId)) n++;
        return n;
    }

    @Override
    public boolean push(String userId, Map<String, Object> event) {
        boolean any = false;
        for (Conn c : conns) {
            if (userId.equals(c.userId) && !c.closed) {
                c.send(event);
                any = true;
            }
        }
        return any;
    }

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                Conn c = new Conn(s);
                conns.add(c);
                Thread t = new Thread(c::readLoop, "backend-socket-" + s.getPort());
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!running) return;
            }
        }
    }

    private final class Conn {
        final Socket socket;
        final ExecutorService writer = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-socket-writer");
            t.setDaemon(true);
            return t;
        });
        volatile String userId;
        volatile boolean closed;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void send(Map<String, Object> event) {
            String json = gson.toJson(event);
            try {
                writer.execute(() -> {
                    try {
                        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
                        OutputStream out = socket.getOutputStream();
                        out.write(bytes);
                        if (bytes.length % 1024 == 0) out.write(' ');
                        out.flush();
                        Thread.sleep(GAP_MS);
                    } catch (IOException e) {
                        close();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                });
            } catch (RejectedExecutionException ignored) {
            }
        }

        void close() {
            if (closed) return;
            closed = true;
            conns.remove(this);
            writer.shutdownNow();
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void readLoop() {
            try (Reader in = new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)) {
                StringBuilder cur = new StringBuilder();
                int depth = 0;
                boolean inString = false, escape = false;
                char[] buf = new char[2048];
                int n;
                while ((n = in.read(buf)) != -1) {
                    for (int i = 0; i < n; i++) {
                        char ch = buf[i];
                        if (depth == 0) {
                            if (ch == '{') {
                                depth = 1;
                                cur.setLength(0);
                                cur.append(ch);
                            }
                            continue; // whitespace or noise between objects
                        }
                        cur.append(ch);
                        if (inString) {
                            if (escape) escape = false;
                            else if (ch == '\\') escape = true;
                            else if (ch == '"') inString = false;
                        } else if (ch == '"') {
                            inString = true;
                        } else if (ch == '{') {
                            depth++;
                        } else if (ch == '}') {
                            depth--;
                            if (depth == 0) handle(cur.toString());
                        }
                        if (cur.length() > 1_000_000) { // runaway object: drop it
                            depth = 0;
                            inString = false;
                            cur.setLength(0);
                        }
                    }
                }
            } catch (SocketException ignored) {
            } catch (IOException ignored) {
            } finally {
                close();
            }
        }

        private void handle(String text) {
            JsonObject msg;
            try {
                JsonElement e = JsonParser.parseString(text);
                if (!e.isJsonObject()) return;
                msg = e.getAsJsonObject();
            } catch (RuntimeException e) {
                RideState.log("socket: unreadable message " + text);
                return;
            }
            if (msg.has("ECHO")) {
                send(RideState.m("pushtype", "heartbeat", "response_status", "1"));
                return;
            }
            String type = str(msg, "type");
            switch (type) {
                case "econn": {
                    String uid = state.socketUser(str(msg, "user_id"));
                    userId = uid;
                    RideState.log("socket: connection " + socket.getPort() + " is rider " + (uid == null ? "(unknown " + str(msg, "user_id") + ")" : uid));
                    return;
                }
                case "bookingrequest": {
                    String uid = !str(msg, "userid").isEmpty() ? str(msg, "userid") : userId;
                    if (userId == null && uid != null) userId = state.socketUser(uid);
                    Map<String, String> fields = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> en : msg.entrySet())
                        fields.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString());
                    Map<String, Object> reply = state.socketBooking(uid == null ? "" : uid, fields);
                    RideState.log("socket: booking by rider " + uid + " -> " + reply.get("response_status") + " " + reply.get("message"));
                    send(reply);
                    return;
                }
                case "rider": {
                    Map<String, Object> reply = state.trackingPoll(userId, str(msg, "iRideId"));
                    if (reply != null) send(reply);
                    return;
                }
                default:
                    RideState.log("socket: ignored message " + text);
            }
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : "";
    }
}
