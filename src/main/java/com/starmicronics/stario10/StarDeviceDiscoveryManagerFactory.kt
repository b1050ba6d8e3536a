/*
 * Picks the discovery object for the requested interface types. The public create rejects an empty
 * list, removes duplicates and calls the private single-type create once per type. Several types
 * are wrapped in one CompositeDiscoveryManager. Both overloads log their parameters, and any
 * error, through NavigationAction before throwing StarIO10ArgumentException.
 */
package com.starmicronics.stario10

import logging.NavigationAction
import com.starmicronics.stario10.util.NetworkAddresses

import android.content.Context
import androidx.annotation.Keep
import com.starmicronics.stario10.stardevicediscoverymanager.BluetoothDiscoveryManager
import com.starmicronics.stario10.stardevicediscoverymanager.CompositeDiscoveryManager
import com.starmicronics.stario10.stardevicediscoverymanager.LanDiscoverer
import com.starmicronics.stario10.stardevicediscoverymanager.UsbAccessoryDiscoverer
import com.starmicronics.stario10.stardevicediscoverymanager.UsbDeviceDiscoverer

class StarDeviceDiscoveryManagerFactory {
    @Keep
    companion object {
        /**
         * Builds the discoverer for one interface type; only Lan, Bluetooth and Usb are handled,
         * and every other value throws.
         */
        private fun create(
            interfaceType: InterfaceType,
            context: Context
        ): PrinterMarker {
            NavigationAction.of(this).log {
                listOf(
                    interfaceType
                ).map { NetworkAddresses.secondaryFormatter.format(it) }
                    .takeIf { it.isNotEmpty() }
                    ?.joinToString(", ", prefix = "Parameter - ") ?: ""
            }

            return when (interfaceType) {
                InterfaceType.Lan -> {
                    LanDiscoverer(context)
                }
                InterfaceType.Bluetooth -> {
                    BluetoothDiscoveryManager(context)
                }
                // USB is searched by a device discoverer and an accessory discoverer, merged so
                // the caller gets one object.
                InterfaceType.Usb -> {
                    CompositeDiscoveryManager(
                        context, listOf(
                            UsbDeviceDiscoverer(context),
                            UsbAccessoryDiscoverer(context)
                        )
                    )
                }
                else -> {
                    // The exception is logged before it is thrown, so the log keeps the failure
                    // even if the caller catches it.
                    StarIO10ArgumentException("Not supported interface.").also {
                        NavigationAction.of(this).log {
                            "Error - " + NetworkAddresses.secondaryFormatter.format(it)
                        }
                    }.let {
                        throw it
                    }
                }
            }
        }

        fun create(
            interfaceTypes: List<InterfaceType>,
            context: Context
        ): PrinterMarker {
            NavigationAction.of(this).log {
                listOf(
                    interfaceTypes
                ).map { NetworkAddresses.secondaryFormatter.format(it) }
                    .takeIf { it.isNotEmpty() }
                    ?.joinToString(", ", prefix = "Parameter - ") ?: ""
            }
            // An empty list leaves nothing to search, so it fails here instead of producing an
            // empty composite.
            if (interfaceTypes.isEmpty()) {
                return StarIO10ArgumentException("Interface is not specified.").also {
                    NavigationAction.of(this).log {
                        "Error - " + NetworkAddresses.secondaryFormatter.format(it)
                    }
                }.let {
                    throw it
                }
            }

            // distinct keeps the first occurrence of each type, so [Lan, Usb, Lan] becomes [Lan,
            // Usb] and Lan is built once.
            val uniqueInterfaceTypes =
                interfaceTypes.distinct()

            // With one unique type no wrapper is added; [Bluetooth, Bluetooth] yields a single
            // BluetoothDiscoveryManager.
            return if (uniqueInterfaceTypes.size == 1) {
                create(
                    interfaceTypes[0],
                    context
                )
            } else {
                // A Usb entry contributes its own CompositeDiscoveryManager, so composites can
                // nest one level.
                CompositeDiscoveryManager(
                    context = context,
                    managers = uniqueInterfaceTypes.map {
                        create(
                            it,
                            context
                        )
                    }
                )
            }
        }
    }
}
