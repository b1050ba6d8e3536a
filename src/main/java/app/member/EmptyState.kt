package app.member

import io.sentry.config.b

/** The team has no members: show the teams upsell. */
object EmptyState : b()
