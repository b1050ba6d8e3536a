package io.sentry

/** One item on the holders' event stack. */
class e1_2
