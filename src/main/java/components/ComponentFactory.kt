package components

import discovery.DiscoveryContext

/** Builds one component from the bindings the container holds. */
fun interface ComponentFactory {
    fun provide(context: DiscoveryContext): Any
}
