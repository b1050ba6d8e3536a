/*
 * Builds display text for an option set from its options' names.
 */
package com.domain.domain.model.pos

import com.solsavan.core.utils.extensions.joinWithDefaultSeparator

/**
 * Joins each option's name through the shared default-separator helper.
 */
fun OptionSetDomainModel.getDisplayString(): String =
    this.options.joinWithDefaultSeparator { it.name }

/** An option's display text: its name. */
fun optionNameOf(option: OptionSetDomainModel.OptionDomainModel): String = option.name
