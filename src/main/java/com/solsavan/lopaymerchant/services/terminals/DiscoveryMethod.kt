package com.solsavan.lopaymerchant.services.terminals

/** How readers are looked for: on the phone itself, over Bluetooth or USB, or handed off to a countertop terminal. */
enum class DiscoveryMethod { TapToPay, Bluetooth, USB, Handoff, Unknown }
