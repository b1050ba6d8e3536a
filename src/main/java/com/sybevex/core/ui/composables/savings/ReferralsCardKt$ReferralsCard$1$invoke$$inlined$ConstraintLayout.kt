package com.sybevex.core.ui.composables.savings

/** The referrals card's semantics block and content, under the names the composed product dispatcher uses. */
typealias `ReferralsCardKt$ReferralsCard$1$invoke$$inlined$ConstraintLayout$1` = ReferralsCardConstraintLayout1
typealias `ReferralsCardKt$ReferralsCard$1$invoke$$inlined$ConstraintLayout$2` = ReferralsCardConstraintLayout2
