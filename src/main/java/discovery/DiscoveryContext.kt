package discovery

import components.Qualified

/** The container a component factory reads its dependencies from. */
interface DiscoveryContext {
    fun get(key: Qualified<*>): Any?
}
