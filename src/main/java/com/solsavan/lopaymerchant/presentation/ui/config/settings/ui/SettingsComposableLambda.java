/*
 * A single Function2 class covers five different composable calls, chosen by classId, which each
 * constructor fixes to a value from 0 to 4. The six fields are shared slots. Each constructor
 * stores its arguments into them differently, so $onClick, $onUpdate and $viewModel hold values of
 * different types in each variant, and invoke casts them back. invoke receives a Composer and an
 * Integer and ignores the Integer. It passes the stored $$changed, with its low bit set, through
 * updateChangedFlags and calls the matching composable with the stored arguments.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.solsavan.core.base.UIRowType;
import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables;
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.OrderingComposablesKt;
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel;
import com.domain.data.local.LocalisationService;
import com.domain.domain.model.DeviceDomainModel;
import com.sybevex.core.ui.composables.socialAuthentication.AuthenticationButtonType;
import com.sybevex.core.ui.composables.socialAuthentication.SocialAuthenticationButtons;
import com.sybevex.core.ui.composables.text.TextComposables;

import app.theme.Spacing;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsComposableLambda implements Function2 {
    /**
     * Change flags captured at construction. They are forwarded, after updateChangedFlags, on
     * every invoke.
     */
    public final int $$changed;
    public final boolean $hasIntercom;
    public final Modifier $modifier;
    /**
     * $onClick, $onUpdate and $viewModel are typed as Object so every variant can reuse them. The
     * constructor of each variant defines what these fields hold.
     */
    public final Object $onClick;
    public final Object $onUpdate;
    /**
     * Selects the branch in invoke. 0 is SettingsContent, 1 is OtherOptionsSection, 2 is
     * StoredDeviceItem, 3 is AuthenticationButton, and 4 falls to the default, TitledList.
     */
    public final int classId;
    public final Object $viewModel;

    /**
     * Variant 2, StoredDeviceItem: $onClick holds the UIRowType, $onUpdate the LocalisationService
     * and $viewModel the DeviceDomainModel.
     */
    public SettingsComposableLambda(final Modifier $modifier, final UIRowType $onClick, final boolean $hasIntercom, final LocalisationService $onUpdate, final DeviceDomainModel $viewModel, final int $$changed) {
        this.classId = 2;
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$hasIntercom = $hasIntercom;
        this.$onUpdate = $onUpdate;
        this.$viewModel = $viewModel;
        this.$$changed = $$changed;
    }

    /**
     * Variant 1, OtherOptionsSection: $onClick holds the ArrayList of strings, $viewModel the
     * String and $onUpdate the Function1 that takes a String.
     */
    public SettingsComposableLambda(final Modifier $modifier, final ArrayList<String> $onClick, final boolean $hasIntercom, final String $viewModel, final Function1<? super String, Unit> $onUpdate, final int $$changed) {
        this.classId = 1;
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.$hasIntercom = $hasIntercom;
        this.$viewModel = $viewModel;
        this.$onUpdate = $onUpdate;
        this.$$changed = $$changed;
    }

    /**
     * Variant 3, AuthenticationButton: $onClick holds the String, $viewModel the
     * AuthenticationButtonType and $onUpdate the Function0.
     */
    public SettingsComposableLambda(final Modifier $modifier, final boolean $hasIntercom, final String $onClick, final AuthenticationButtonType $viewModel, final Function0 $onUpdate, final int $$changed) {
        this.classId = 3;
        this.$modifier = $modifier;
        this.$hasIntercom = $hasIntercom;
        this.$onClick = $onClick;
        this.$viewModel = $viewModel;
        this.$onUpdate = $onUpdate;
        this.$$changed = $$changed;
    }

    /**
     * Variant 0, SettingsContent: $onClick holds the Spacing, $viewModel the SettingsViewModel and
     * $onUpdate the LocalisationService.
     */
    public SettingsComposableLambda(final Spacing $onClick, final boolean $hasIntercom, final SettingsViewModel $viewModel, final Modifier $modifier, final LocalisationService $onUpdate, final int $$changed) {
        this.classId = 0;
        this.$onClick = $onClick;
        this.$hasIntercom = $hasIntercom;
        this.$viewModel = $viewModel;
        this.$modifier = $modifier;
        this.$onUpdate = $onUpdate;
        this.$$changed = $$changed;
    }

    /**
     * Variant 4, TitledList: $onClick holds the String, $viewModel the TextStyle and $onUpdate the
     * List.
     */
    public SettingsComposableLambda(final String $onClick, final boolean $hasIntercom, final TextStyle $viewModel, final List $onUpdate, final Modifier $modifier, final int $$changed) {
        this.classId = 4;
        this.$onClick = $onClick;
        this.$hasIntercom = $hasIntercom;
        this.$viewModel = $viewModel;
        this.$onUpdate = $onUpdate;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // classId is final and is set only to 0 through 4, so the default branch is reached only
        // by variant 4.
        switch (classId) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // OR-ing with 1 sets the lowest bit before the update. For example, a stored
                // $$changed of 6 goes in as 7, and a stored 7 stays 7.
                final int a = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                final Modifier $modifier = this.$modifier;
                final LocalisationService $onUpdate = (LocalisationService)this.$onUpdate;
                // Each cast restores the type that the variant-0 constructor stored. The same
                // holds in every branch below for its own variant.
                ComposeUiHelpers.SettingsContent((Spacing)this.$onClick, this.$hasIntercom, (SettingsViewModel)this.$viewModel, $modifier, $onUpdate, composer, a);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                final int a2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                // The composable's argument order differs from the constructor's. $modifier comes
                // first here, followed by the list, the flag, the String and the callback.
                OrderingComposablesKt.OtherOptionsSection(this.$modifier, (ArrayList)this.$onClick, this.$hasIntercom, (String)this.$viewModel, (Function1<? super String, Unit>)this.$onUpdate, composer2, a2);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer3 = (Composer)o;
                ((Integer)o2).intValue();
                final int a3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                AccountTypeComposables.StoredDeviceItem(this.$modifier, (UIRowType)this.$onClick, this.$hasIntercom, (LocalisationService)this.$onUpdate, (DeviceDomainModel)this.$viewModel, composer3, a3);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer4 = (Composer)o;
                ((Integer)o2).intValue();
                final int a4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                // $onUpdate is cast to Function0 of Unit here, matching the Function0 that the
                // variant-3 constructor took.
                SocialAuthenticationButtons.AuthenticationButton(this.$modifier, this.$hasIntercom, (String)this.$onClick, (AuthenticationButtonType)this.$viewModel, (Function0<Unit>)this.$onUpdate, composer4, a4);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer5 = (Composer)o;
                ((Integer)o2).intValue();
                final int a5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1);
                // For TitledList, $modifier is passed last, after the list.
                TextComposables.TitledList((String)this.$onClick, this.$hasIntercom, (TextStyle)this.$viewModel, (List<String>)this.$onUpdate, this.$modifier, composer5, a5);
                return Unit.INSTANCE;
            }
        }
    }
}
