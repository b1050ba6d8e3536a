// Stand-in for the card-reader terminal SDK (com.stripe.stripeterminal), which no Maven registry serves.
package com.stripe.stripeterminal.log

enum class LogLevel { NONE, ERROR, WARNING, INFO, VERBOSE }
