package com.sybevex.core.ui.composables.rows

/** The titled row section's item loop pieces, under the names the merged list dispatcher inlines them by. */
typealias `TitledRowSectionKt$TitledRowSection$1$5$1$invoke$$inlined$items$default$1` = TitledRowSectionItemsDefault1
typealias `TitledRowSectionKt$TitledRowSection$1$5$1$invoke$$inlined$items$default$3` = TitledRowSectionItemsDefault3
typealias `TitledRowSectionKt$TitledRowSection$1$5$1$invoke$$inlined$items$default$4` = TitledRowSectionItemsDefault4
