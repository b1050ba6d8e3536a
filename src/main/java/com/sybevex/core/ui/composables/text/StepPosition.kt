/*
 * Where a step sits in a sequence: first, between, or last.
 */
package com.sybevex.core.ui.composables.text

enum class StepPosition { First, Between, Last }
