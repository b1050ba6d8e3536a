/*
 * Fills the table once, when the class is initialized, giving GridItem, AddItem, EmptyItem and
 * DummyItem the values 1 to 4 in that order.
 */
package com.sybevex.core.ui.composables.pos.grid;

import com.domain.domain.model.grid.GridItemType;

public abstract class GridItemTypeSwitchMap {
    // Maps GridItemType ordinals to switch branch indices.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's constant count at run time, and any ordinal not set
        // below keeps 0.
        int[] mapping = new int[GridItemType.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught and ignored. Its slot
        // stays 0 and the other mappings still load.
        try {
            mapping[GridItemType.GridItem.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridItemType.AddItem.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridItemType.EmptyItem.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GridItemType.DummyItem.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
