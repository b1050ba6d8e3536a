/*
 * Builds two lookup tables from enum ordinals to case numbers, used to branch on MemberListPurpose
 * and MemberListAction. A slot left at 0 means no matching case.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.teams.members.state.MemberListAction;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.state.MemberListPurpose;

// Ordinal lookup tables for switches over MemberListPurpose and MemberListAction.
public abstract class MemberListWhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Filter maps to 1 and Management to 2. For example, if Management has ordinal 1,
        // purposeMapping[1] becomes 2.
        int[] purposeMapping = new int[MemberListPurpose.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is swallowed so the table
        // still builds with that slot at 0.
        try {
            purposeMapping[MemberListPurpose.Filter.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            purposeMapping[MemberListPurpose.Management.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = purposeMapping;
        // Resend, Edit and Delete map to 1, 2 and 3. The table is sized from values(), so every
        // ordinal has a slot.
        int[] actionMapping = new int[MemberListAction.values().length];
        try {
            actionMapping[MemberListAction.Resend.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[MemberListAction.Edit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[MemberListAction.Delete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = actionMapping;
    }
}
