// Stand-in for the printer SDK's discovery manager factory (StarIO10, not served by any Maven registry).
package com.starmicronics.stario10

import android.content.Context
import com.starmicronics.stario10.stardevicediscoverymanager.b

class e_2 {
    object a {
        fun create(interfaceTypes: List<InterfaceType>, context: Context): b = b(interfaceTypes, context)
    }
}
