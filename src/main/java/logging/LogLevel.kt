package logging

/** The level a failure is logged at: Sentry's levels, which the app's loggers take. */
typealias LogLevel = io.sentry.SentryLevel
