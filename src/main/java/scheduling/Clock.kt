package scheduling

import java.util.concurrent.TimeUnit

/** The wall clock in a given unit. */
object Clock {
    @JvmStatic
    fun now(unit: TimeUnit): Long = unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
}
