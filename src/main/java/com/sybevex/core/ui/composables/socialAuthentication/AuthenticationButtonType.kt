/*
 * Social sign-in providers; AuthenticationButton falls back to the enum name as its title.
 */
package com.sybevex.core.ui.composables.socialAuthentication

enum class AuthenticationButtonType { Google, Apple }
