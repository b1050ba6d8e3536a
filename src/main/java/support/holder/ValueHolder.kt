/*
 * Holds two untyped slots, extra and payload, whose meaning depends on the variant number each
 * constructor fixes. Each open method reads those slots under one of these meanings. Variant 1
 * keeps the delegate in extra and a lazily made receiver in payload, both used by registerReceiver
 * and unregisterReceiverSafely. Variant 2 keeps a Context in payload and a wrapper cache in extra
 * for wrapMenuItem, and variant 3 keeps a two-slot array that pairOf reuses. Variant 5 keeps a
 * string and a parameter list that toString joins, and calling a method under another variant
 * fails on its casts.
 */
package support.holder

import android.content.Context
import android.content.IntentFilter
import android.view.MenuItem
import androidx.appcompat.app.C
import androidx.appcompat.app.F
import androidx.appcompat.view.menu.t_2
import androidx.collection.V
import androidx.datastore.preferences.protobuf.d0_2
import app.crypto.ProviderHolder
import app.device.info.ModelDetectionInformation
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.rawport.a_2
import io.ktor.http.i_2
import io.ktor.http.j_2
import menu.CompatMenuItem
import java.util.Collections

/**
 * Shared base whose [variant] tells which role an instance plays and how
 * [extra] and [payload] are to be read.
 */
public abstract class ValueHolder {

    /**
     * Set once by each constructor to a value from 0 to 6; only toString branches on it, and only
     * for 5.
     */
    @JvmField
    val variant: Int

    /**
     * Depending on variant this is a slot list, delegate, int pair, parameter list, provider
     * holder, detection info, or a menu-item cache made on first use.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Depending on variant this holds a receiver, context, text, emulation or algorithm set;
     * registerReceiver and unregisterReceiverSafely set and clear it at run time.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The port argument is not stored; emulation and detection info start at their unknown values.
     */
    public constructor(port: a_2) {
        variant = 4
        payload = StarPrinterEmulation.Unknown
        extra = ModelDetectionInformation(StarPrinterModel.Unknown, false, 6)
    }

    /**
     * toString renders these two as the content followed by each parameter.
     */
    public constructor(content: String, parameters: List<i_2>) {
        variant = 5
        this.payload = content
        this.extra = parameters
    }

    /**
     * wrapMenuItem passes this context to every wrapper it builds.
     */
    public constructor(context: Context) {
        variant = 2
        this.payload = context
    }

    /**
     * Fills the list with initialCapacity new Slot objects, so 3 gives three slots; zero or a
     * negative count leaves the list empty.
     */
    public constructor(initialCapacity: Int) {
        variant = 0
        this.extra = ArrayList<Slot>()

        for (j in 0 until initialCapacity) {
            (extra as ArrayList<Slot>).add(Slot())
        }
    }

    /**
     * pairOf writes into this single array on every call.
     */
    public constructor() {
        variant = 3
        extra = IntArray(2)
    }

    /**
     * extra is assigned before the null check, so a null set still throws after the holder is
     * built.
     */
    public constructor(algorithms: Set<*>?) {
        variant = 6
        extra = ProviderHolder()
        if (algorithms == null) {
            throw IllegalArgumentException("The supported JWS algorithm set must not be null")
        }
        // This is a read-only view of the passed set, so later changes to that set stay visible
        // through payload.
        payload = Collections.unmodifiableSet(algorithms)
    }

    /**
     * registerReceiver and unregisterReceiverSafely register against this delegate's k.
     */
    public constructor(delegate: F) {
        variant = 1
        this.extra = delegate
    }

    public companion object {
        /**
         * Gives where x sits in the span starting at min, as a float: x 15, min 10, span 20 give
         * 0.25. A span of 0 yields infinity or NaN under float division.
         */
        @JvmStatic
        public fun ratio(x: Int, min: Int, span: Int): Float {
            return (x - min).toFloat() / span
        }
    }

    public abstract fun update(p0: Int)

    public abstract fun getPort(): a_2

    public abstract fun start()

    public open fun unregisterReceiverSafely() {
        // A null payload means nothing is registered, so there is nothing to undo.
        val mReceiver = payload as C?
        if (mReceiver != null) {
            // An IllegalArgumentException from unregistering is swallowed, so the stored receiver
            // is still cleared below.
            try {
                (extra as F).k.unregisterReceiver(mReceiver)
            } catch (ignored: IllegalArgumentException) {
            }

            // Clearing payload makes the next registerReceiver build a new receiver.
            payload = null
        }
    }

    /**
     * registerReceiver skips registration when this filter has no actions.
     */
    public abstract val intentFilter: IntentFilter

    public abstract fun rangeAfter(offset: Int): IntArray?

    public abstract fun count(): Int

    public open fun wrapMenuItem(item: MenuItem): MenuItem {
        // Only CompatMenuItem instances are wrapped; any other item is returned as it is.
        if (item is CompatMenuItem) {
            // The cache map is made on first use, so extra must be null or such a map when this
            // runs.
            if (extra == null) {
                extra = V<Any, Any>()
            }
            @Suppress("UNCHECKED_CAST")
            var wrapped = (extra as V<Any, Any>).get(item) as MenuItem?
            if (wrapped == null) {
                wrapped = t_2(payload as Context, item)
                @Suppress("UNCHECKED_CAST")
                (extra as V<Any, Any>).put(item, wrapped)
            }
            return wrapped
        }
        return item
    }

    public open fun pairOf(start: Int, end: Int): IntArray? {
        // Negative or equal bounds give null: (3, 7) yields [3, 7], while (5, 5) or (-1, 2) yield
        // null.
        if (start >= 0 && end >= 0 && start != end) {
            // The same array comes back on each call, so a caller holding an earlier result sees
            // it overwritten.
            val result = extra as IntArray
            result[0] = start
            result[1] = end
            return result
        }
        return null
    }

    public open fun getText(): String {
        val text = payload as String?
        if (text != null) {
            return text
        }
        // A missing text raises the same exception that reading an unset lateinit property would.
        throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    public abstract fun stop()

    public abstract fun clear()

    public abstract fun rangeBefore(offset: Int): IntArray?

    public abstract fun bind(element: Element)

    public abstract fun reset()

    public open fun registerReceiver() {
        // Unregistering first keeps a receiver from being registered twice.
        unregisterReceiverSafely()

        val filter = intentFilter
        // With no actions this returns after the unregister above, leaving nothing registered.
        if (filter.countActions() == 0) {
            return
        }
        if (payload == null) {
            // The receiver is built lazily and reused across registrations until it is
            // unregistered.
            payload = C(this, 0)
        }
        (extra as F).k.registerReceiver(payload as C, filter)
    }

    override fun toString(): String {
        when (variant) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val parameters = extra as List<i_2>
                // With no parameters the content is returned unchanged.
                val empty = parameters.isEmpty()
                var content = payload as String
                if (!empty) {
                    val length = content.length
                    var size = 0
                    for (parameter in parameters) {
                        val nameLength = parameter.a.length
                        // This is a capacity estimate: each parameter adds its a and b lengths
                        // plus three characters for the "; " and "=" separators.
                        size += parameter.b.length + nameLength + 3
                    }
                    val builder = d0_2.t(length + size, content)
                    val lastIndex = parameters.lastIndex
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            // Each parameter is emitted as "; a=b", so content x with one
                            // parameter (k, v) yields "x; k=v" when v needs no quoting.
                            val parameter = parameters[index]
                            builder.append("; ")
                            builder.append(parameter.a)
                            builder.append("=")
                            @Suppress("UNCHECKED_CAST")
                            val separators = j_2.a as Set<Char>
                            val value = parameter.b

                            // Empty values and values holding a separator get quoted; a value that is
                            // already quoted without unescaped inner quotes is written as it is.
                            var needsQuotes = value.isEmpty()
                            if (!needsQuotes) {
                                var alreadyQuoted = false
                                if (value.length >= 2 && value.first() == '"' && value.last() == '"') {
                                    alreadyQuoted = true
                                    // Scans each inner quote until the closing one. An earlier
                                    // quote preceded by an even number of backslashes is
                                    // unescaped, so the value counts as unquoted: a quote after
                                    // one backslash keeps the quoting, while a quote after a
                                    // letter does not.
                                    var start = 1
                                    do {
                                        val quoteIndex = value.indexOf('"', start)
                                        if (quoteIndex == value.lastIndex) {
                                            break
                                        }
                                        var backslashes = 0
                                        var position = quoteIndex - 1
                                        // At worst this walk stops at index 0, because the opening
                                        // quote there is not a backslash.
                                        while (value[position] == '\\') {
                                            backslashes++
                                            position--
                                        }
                                        if (backslashes % 2 == 0) {
                                            alreadyQuoted = false
                                            break
                                        }
                                        start = quoteIndex + 1
                                    } while (start < value.length)
                                }
                                if (!alreadyQuoted) {
                                    for (character in value) {
                                        // Any character from the set in j_2.a forces quoting.
                                        if (separators.contains(character)) {
                                            needsQuotes = true
                                            break
                                        }
                                    }
                                }
                            }

                            // Quoting puts a backslash before each backslash and quote, and writes
                            // newline, carriage return and tab as \n, \r and \t; an empty value
                            // becomes a bare pair of quotes.
                            if (needsQuotes) {
                                val quoted = StringBuilder("\"")
                                for (character in value) {
                                    if (character == '\\') {
                                        quoted.append("\\\\")
                                    } else if (character == '\n') {
                                        quoted.append("\\n")
                                    } else if (character == '\r') {
                                        quoted.append("\\r")
                                    } else if (character == '\t') {
                                        quoted.append("\\t")
                                    } else if (character == '"') {
                                        quoted.append("\\\"")
                                    } else {
                                        quoted.append(character)
                                    }
                                }
                                builder.append(quoted.append("\"").toString())
                            } else {
                                builder.append(value)
                            }

                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    content = builder.toString()
                }
                return content
            }
            else -> return super.toString()
        }
    }

    public abstract fun refresh()

    public abstract fun release()
}
