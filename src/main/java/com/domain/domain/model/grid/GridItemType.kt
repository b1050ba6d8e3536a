/*
 * Defines four kinds of grid entry as plain enum constants with no behaviour attached.
 */
package com.domain.domain.model.grid

enum class GridItemType {
    GridItem,
    EmptyItem,
    AddItem,
    DummyItem
}
