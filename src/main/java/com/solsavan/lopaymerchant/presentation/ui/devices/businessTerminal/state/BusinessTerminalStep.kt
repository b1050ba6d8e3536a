package com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.state

/** The business-terminal sheet's steps, in the order the primary button walks them. */
enum class BusinessTerminalStep { Intro, Pair, Success }
