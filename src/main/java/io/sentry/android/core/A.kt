package io.sentry.android.core

/** The hint that asks for the scope's data to be applied, under the short name the hint checks use. */
typealias A = io.sentry.hints.ApplyScopeData
