// Stand-in for the hosted realtime channels service that the app's Pusher client connects to.
// A small WebSocket endpoint on this machine speaking the channels protocol the client uses
// (connection established, subscribe / unsubscribe, ping): the local server calls trigger when what
// it holds changes, and every connection subscribed to that channel gets the event.
package stubs.pusher

import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import org.json.JSONObject
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class LocalPusherEndpoint(port: Int) : WebSocketServer(InetSocketAddress("127.0.0.1", port)) {

    private val channels = ConcurrentHashMap<WebSocket, MutableSet<String>>()
    private val sockets = AtomicInteger()

    private fun message(event: String, data: String, channel: String? = null) =
        JSONObject().put("event", event).put("data", data).apply { channel?.let { put("channel", it) } }.toString()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        channels[conn] = ConcurrentHashMap.newKeySet()
        val established = JSONObject().put("socket_id", "${sockets.incrementAndGet()}.${System.nanoTime() % 100000}")
            .put("activity_timeout", 120)
        conn.send(message("pusher:connection_established", established.toString()))
    }

    override fun onMessage(conn: WebSocket, text: String) {
        val msg = JSONObject(text)
        val data = msg.optJSONObject("data") ?: msg.optString("data").takeIf { it.startsWith("{") }?.let(::JSONObject)
        when (msg.optString("event")) {
            "pusher:subscribe" -> data?.optString("channel")?.let { channel ->
                channels[conn]?.add(channel)
                conn.send(message("pusher_internal:subscription_succeeded", "{}", channel))
            }
            "pusher:unsubscribe" -> data?.optString("channel")?.let { channels[conn]?.remove(it) }
            "pusher:ping" -> conn.send(message("pusher:pong", "{}"))
        }
    }

    /** Sends the event to every connection subscribed to the channel; returns how many got it. */
    fun trigger(channel: String, event: String, data: String): Int =
        channels.entries.filter { channel in it.value && it.key.isOpen }.onEach { it.key.send(message(event, data, channel)) }.size

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        channels.remove(conn)
    }

    override fun onError(conn: WebSocket?, ex: Exception) {}

    override fun onStart() {}
}
