/*
 * Packs the arguments of three composable calls into one Function2 so each can be run later with a
 * Composer. The constructor used fixes kind: 0 draws an ImageLibraryFragment grid item, 1 draws
 * upsell bumper content and 2 draws a savings header. The general fields first, second and third
 * hold different types per kind, so invoke must cast them in the same order that the matching
 * constructor stored them.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.image.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.ComposeUiHelpersKt;
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgetsKt;
import com.solsavan.lopaymerchant.presentation.ui.upsell.composables.UpsellContentData;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.domain.data.local.LocalisationService;
import com.domain.domain.model.common.PriceDomainModel;
import com.domain.domain.model.images.ImageLibraryImageDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaAdapter implements Function2 {
    public final Object second;
    public final Object third;
    /**
     * Holds the Modifier whichever constructor ran, despite its name.
     */
    public final Modifier composer;
    /**
     * Flags captured at construction; each branch sets bit 0 on them before passing them through
     * v_2.Y.
     */
    public final int changedFlags;
    public final int kind;
    public final Object first;

    /**
     * Kind 0: first is the fragment, second the image model and third the Function1 handed on to
     * ImageGridItem.
     */
    public ComposableLambdaAdapter(ImageLibraryFragment imageLibraryFragment, Modifier modifier, ImageLibraryImageDomainModel imageLibraryImageDomainModel, Function1 function1, int i) {
        this.kind = 0;
        this.first = imageLibraryFragment;
        this.composer = modifier;
        this.second = imageLibraryImageDomainModel;
        this.third = function1;
        this.changedFlags = i;
    }

    /**
     * Kind 1: first is the upsell data, second the analytics service and third the localisation
     * service.
     */
    public ComposableLambdaAdapter(Modifier modifier, UpsellContentData upsellContentData, AnalyticsService analyticsService, LocalisationService localisationService, int i) {
        this.kind = 1;
        this.composer = modifier;
        this.first = upsellContentData;
        this.second = analyticsService;
        this.third = localisationService;
        this.changedFlags = i;
    }

    /**
     * Kind 2: first is the price, and second and third are the two labels, passed to SavingsHeader
     * in that order.
     */
    public ComposableLambdaAdapter(PriceDomainModel priceDomainModel, String firstLabel, String secondLabel, Modifier modifier, int i) {
        this.kind = 2;
        this.first = priceDomainModel;
        this.second = firstLabel;
        this.third = secondLabel;
        this.composer = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or the cast throws ClassCastException before any
        // branch runs.
        Composer composerInstance = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                Object fragment = this.first;
                Modifier modifier = this.composer;
                ImageLibraryImageDomainModel imageLibraryImageDomainModel = (ImageLibraryImageDomainModel) this.second;
                Function1 function1 = (Function1) this.third;
                // OR with 1 sets the lowest bit of the stored flags, so 4 becomes 5 and 5 stays 5,
                // before v_2.Y is applied.
                int imageFlags = v_2.Y(this.changedFlags | 1);
                ((ImageLibraryFragment) fragment).ImageGridItem(modifier, imageLibraryImageDomainModel, function1, composerInstance, imageFlags);
                return Unit.INSTANCE;
            case 1:
                Object upsellData = this.first;
                Modifier upsellModifier = this.composer;
                AnalyticsService analyticsService = (AnalyticsService) this.second;
                LocalisationService localisationService = (LocalisationService) this.third;
                int upsellFlags = v_2.Y(this.changedFlags | 1);
                ComposeUiHelpersKt.UpsellBumperContent(upsellModifier, (UpsellContentData) upsellData, analyticsService, localisationService, composerInstance, upsellFlags);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, and the only constructor that sets such a
            // kind sets 2.
            default:
                Object price = this.first;
                String firstLabel = (String) this.second;
                String secondLabel = (String) this.third;
                Modifier headerModifier = this.composer;
                int headerFlags = v_2.Y(this.changedFlags | 1);
                ComposeWidgetsKt.SavingsHeader(ComposeWidgets.Companion, (PriceDomainModel) price, firstLabel, secondLabel, headerModifier, composerInstance, headerFlags);
                return Unit.INSTANCE;
        }
    }
}
