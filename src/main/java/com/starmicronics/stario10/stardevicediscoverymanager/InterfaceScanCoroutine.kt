/*
 * Discovers devices over UDP with one async job per site-local IPv4 address. Each job sends two
 * broadcast requests, built for 4.0.0 and 1.0.0, to port 22222 at the given host or at the
 * interface's broadcast address, then collects replies. Replies that parse successfully go to
 * listener.onDeviceFound. Jobs repeat send-and-listen rounds until state.running turns true. run
 * awaits every job and only then calls onDiscoveryStarted.
 */
package com.starmicronics.stario10.stardevicediscoverymanager

import app.parser.BroadcastResponseParser
import app.shop.core.AppHelper
import com.starmicronics.stario10.commandparser.ParseStatus
import com.starmicronics.stario10.util.NetworkAddresses
import com.starmicronics.stario10.util.TimerState
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.Inet4Address
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.slf4j.helpers.g_2

internal class InterfaceScanCoroutine(private val listener: DiscoveryListener3, private val host: String?, private val state: TimerState) {

    suspend fun run(scope: CoroutineScope) {
        val jobs = mutableListOf<Deferred<Unit>>()
        try {
            val addresses = NetworkAddresses.getSiteLocalAddresses()
            // Non-IPv4 site-local addresses are skipped entirely.
            for (address in addresses) {
                if (address is Inet4Address) {
                    try {
                        val localAddress = address.hostAddress
                        val prefixLength = g_2.a(address)
                        // A non-null host replaces every interface's broadcast address, so with
                        // two interfaces both jobs send to that same host.
                        val hostAddress = host ?: DeviceFinder.broadcastAddress(localAddress, prefixLength);
                        jobs.add (
                            scope.async {
                                // Each job owns its parser and socket, so jobs share no parse
                                // state.
                                val parser = BroadcastResponseParser()
                                val sendBuffer = AppHelper.buildBroadcastPacket("4.0.0")
                                val send3Buffer = AppHelper.buildBroadcastPacket("1.0.0")
                                val socketAddress = InetAddress.getByName(hostAddress)
                                // Unbound, so the socket gets an ephemeral local port, and replies
                                // to the broadcasts arrive on it.
                                val socket = DatagramSocket()
                                // Broadcast both request versions, then collect replies for up to 500 ms, until stopped
                                do {
                                    try {
                                        socket.send(DatagramPacket(sendBuffer.toByteArray(), sendBuffer.size, socketAddress, 22222))
                                        // Blocks the worker thread rather than suspending, leaving
                                        // a 10 ms gap between the two requests.
                                        Thread.sleep(10)
                                        socket.send(DatagramPacket(send3Buffer.toByteArray(), send3Buffer.size, socketAddress, 22222))

                                        val startTime = System.currentTimeMillis()
                                        // A round lasts about 500 ms; at 300 ms elapsed it keeps
                                        // listening, and past 500 ms the requests are resent. A
                                        // negative startTime makes the elapsed time count as 0, so
                                        // that round lasts until stopped.
                                        while (500 >= (if (startTime >= 0) (System.currentTimeMillis() - startTime) else 0) && !state.running) {
                                            val buffer = ByteArray(1024)
                                            val packet = DatagramPacket(buffer, buffer.size)
                                            // The 10 ms timeout lets the loop recheck the stop
                                            // flag and window often; each timeout exception is
                                            // swallowed below.
                                            socket.soTimeout = 10
                                            try {
                                                socket.receive(packet)
                                                // packet.data is the whole 1024-byte buffer, so
                                                // packet.length tells the parser how many bytes were
                                                // actually received.
                                                val data = packet.data.toList()
                                                val result = parser.parse(packet.length, data)
                                                if (result.status == ParseStatus.Success)
                                                    // A successful parse with null deviceInfo throws,
                                                    // and the catch below silently drops that reply.
                                                    listener.onDeviceFound(parser.deviceInfo ?: throw IllegalStateException("Parse is not succeeded." ))
                                            } catch (e: Exception) {
                                            }
                                        }
                                    } catch (e: Exception) {
                                    }
                                } while (!state.running)
                                socket.close()
                            }
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            // Awaits jobs one by one; because they loop until stopped, this returns only after
            // state.running turns true.
            for (job in jobs)
                job.await()
        } catch (e: Exception) {
            // Failures here are only printed, and onDiscoveryStarted is still called afterwards.
            e.printStackTrace()
        }
        listener.onDiscoveryStarted()
    }
}
