/*
 * Holds the arguments of one composable call so the Compose runtime can run that call again with a
 * fresh Composer. invoke casts its first argument to Composer and ignores the second. It uses
 * classId to choose among three composables that each take modifier, text and onClick: 0 picks
 * BasicIconTextButton, 1 picks AdvanceOfferPreview, and any other value falls through to
 * showPlayableItem.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.BasicInfoComposables;
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSectionLambda implements Function2 {
   public final String text;
   public final Function0 onClick;
   public final Modifier modifier;
   /**
    * The changed bit mask captured from the first call; it is reused on every rerun.
    */
   public final int changed;
   public final int classId;

   public ComposeSectionLambda(String text, Function0 onClick, Modifier modifier, int changed, int classId) {
      this.classId = classId;
      this.text = text;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Each branch sets bit 0 of the changed mask before passing it through updateChangedFlags.
      // Compose reads that bit as a forced call, so the rerun skips no work.
      switch (classId){case 0:
            BasicInfoComposables.BasicIconTextButton(this.modifier, this.text, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case 1:
            AdvanceOfferExtensions.AdvanceOfferPreview(this.modifier, this.text, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
          default:
            CardInfoComposables.showPlayableItem(this.modifier, this.text, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
