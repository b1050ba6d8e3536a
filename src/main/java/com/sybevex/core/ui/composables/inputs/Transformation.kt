package com.sybevex.core.ui.composables.inputs

/**
 * Formatted text plus index maps both ways between raw and formatted offsets.
 */
data class Transformation(
    val formatted: String?,
    val originalToTransformed: List<Int>,
    val transformedToOriginal: List<Int>
)
