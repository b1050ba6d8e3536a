/*
 * States of a step; StepIndicator dims only Inactive steps.
 */
package com.sybevex.core.ui.composables.text

enum class StepStatus { Inactive, Pending, Completed, Success, Failed }
