package io.sentry.hints

/** The hint that marks an event read back from the disk cache, under the short name the hint checks use. */
typealias d_2 = Cached
