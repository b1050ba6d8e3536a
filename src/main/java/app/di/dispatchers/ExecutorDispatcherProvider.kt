/*
 * Turns one of four qualified Executor bindings into a coroutine dispatcher on request. The
 * variant number picks the qualifier. The companion holds one shared provider for each variant.
 * provide looks the executor up in the DiscoveryContext and wraps it.
 */
package app.di.dispatchers

import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import qualifiers.ExecutorA
import qualifiers.ExecutorB
import qualifiers.ExecutorC
import qualifiers.ExecutorD
import discovery.DiscoveryContext
import components.ComponentFactory
import components.Qualified

// Wraps the qualified executor picked by variant as a coroutine dispatcher.
class ExecutorDispatcherProvider(val variant: Int) : ComponentFactory {

    companion object {
        val executorAProvider =
            ExecutorDispatcherProvider(0)
        val executorBProvider =
            ExecutorDispatcherProvider(1)
        val executorCProvider =
            ExecutorDispatcherProvider(2)
        val executorDProvider =
            ExecutorDispatcherProvider(3)
    }

    override fun provide(context: DiscoveryContext): Any {
        // Variants 0, 1 and 2 pick A, B and C. Any other value, negative ones included, falls
        // through to D, so variant 7 yields the ExecutorD executor.
        return when (variant) {
            // The lookup key pairs the qualifier class with Executor. If the bound object is of
            // another type, the cast throws ClassCastException.
            0 -> (context.get(Qualified(
                ExecutorA::class.java,
                Executor::class.java
            )) as Executor).asCoroutineDispatcher()

            1 -> (context.get(Qualified(
                ExecutorB::class.java,
                Executor::class.java
            )) as Executor).asCoroutineDispatcher()

            2 -> (context.get(Qualified(
                ExecutorC::class.java,
                Executor::class.java
            )) as Executor).asCoroutineDispatcher()

            else -> (context.get(Qualified(
                ExecutorD::class.java,
                Executor::class.java
            )) as Executor).asCoroutineDispatcher()
        }
    }
}
