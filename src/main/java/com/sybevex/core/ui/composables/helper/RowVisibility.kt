package com.sybevex.core.ui.composables.helper

/** The helper pill as its title's constraints read it: whether the leading image is shown. */
typealias RowVisibility = HelperPillData
