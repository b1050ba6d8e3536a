/*
 * Holds shared ValueFormatter instances in its companion and gathers the device's site-local
 * addresses from its network interfaces.
 */
package com.starmicronics.stario10.util

import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException

abstract class NetworkAddresses {
    companion object {
        val primaryFormatter = ValueFormatter()
        val secondaryFormatter = ValueFormatter()

        /** Sends a parser's command and reads the reply, for the model detectors. */
        val commandExecutor = ValueFormatter()

        /**
         * A SocketException during enumeration is swallowed. The caller then gets whatever was
         * collected before it, which may be an empty list.
         */
        fun getSiteLocalAddresses(): ArrayList<InetAddress> {
            val addresses = arrayListOf<InetAddress>()

            try {
                for (networkInterface in NetworkInterface.getNetworkInterfaces().asSequence()) {
                    for (interfaceAddress in networkInterface.interfaceAddresses) {
                        if (interfaceAddress.address.isSiteLocalAddress) {
                            addresses.add(interfaceAddress.address)
                        }
                    }
                }
            } catch (e: SocketException) {
            }

            return addresses
        }
    }
}
