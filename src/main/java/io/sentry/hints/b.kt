package io.sentry.hints

/** The hint that marks a backfilled event, under the short name the hint checks use. */
typealias b = Backfillable
