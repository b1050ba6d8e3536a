package holder

import java.util.concurrent.atomic.AtomicReference

/** One shared slot; the login's config handler reads what [reference] holds. */
class InstanceHolder private constructor() {
    val reference = AtomicReference<Any?>()

    companion object {
        @JvmField
        val INSTANCE = InstanceHolder()
    }
}
