package com.solsavan.lopaymerchant.services.terminals

/** The reader service's other name in the callers; one service under both. */
typealias TerminalService = TerminalServiceV2
