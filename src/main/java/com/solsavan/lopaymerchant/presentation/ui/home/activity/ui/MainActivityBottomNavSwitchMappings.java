/*
 * Builds a table from BottomNavTab ordinals to branch numbers once, when the class initialises:
 * Home, Charge, Sale, Activity and Cards map to 1 through 5 in that order. Any other tab reads 0,
 * and a tab missing from the enum at run time is skipped when its NoSuchFieldError is caught.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui;

import com.solsavan.lopaymerchant.presentation.ui.home.activity.state.BottomNavTab;

// Ordinal-to-branch table used by switches over BottomNavTab.
public abstract class MainActivityBottomNavSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] tabs = new int[BottomNavTab.values().length];
        try {
            tabs[BottomNavTab.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[BottomNavTab.Charge.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[BottomNavTab.Sale.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[BottomNavTab.Activity.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[BottomNavTab.Cards.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = tabs;
    }
}
