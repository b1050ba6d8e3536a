/*
 * Looks up a NotificationType entry by its type string, or null.
 */
package com.solsavan.lopaymerchant.services

fun NotificationType.Companion.findByType(type: String) =
    NotificationType.entries.firstOrNull { it.type == type }
