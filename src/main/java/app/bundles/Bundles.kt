package app.bundles

import androidx.core.os.bundleOf

/** A bundle of the given key-value pairs. */
fun createBundle(vararg pairs: Pair<String, Any?>) = bundleOf(*pairs)
