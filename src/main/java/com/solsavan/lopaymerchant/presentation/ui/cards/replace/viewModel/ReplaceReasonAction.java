/*
 * Turns one ReplaceCardViewModel into several no-argument Kotlin callbacks chosen by caseIndex.
 * Three indices send a SelectReason event with a fixed CardReplaceReason, one asks the view model
 * to show the reason dialog, and every other index records a CardReplacementFailed analytics
 * event. Each branch returns Unit.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.replace.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.cards.replace.state.CardReplaceReason;

import action.SelectReason;
import action.ShowReasonDialog;

import app.analytics.events.CardReplacementFailed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReplaceReasonAction implements Function0 {
  public final int caseIndex;
  public final ReplaceCardViewModel viewModel;

  public ReplaceReasonAction(ReplaceCardViewModel replaceCardViewModel, int i) {
    this.caseIndex = i;
    this.viewModel = replaceCardViewModel;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // The index-to-reason order here is 0 Damaged, 1 Lost, 2 Stolen, which differs from the
    // numbering in ReplaceReasonWhenMappings.
    switch (this.caseIndex) {
      case 0:
        ReplaceCardViewModel replaceCardViewModel = this.viewModel;
        replaceCardViewModel.onEvent(new SelectReason(CardReplaceReason.Damaged));
        return Unit.INSTANCE;
      case 1:
        ReplaceCardViewModel replaceCardViewModel2 = this.viewModel;
        replaceCardViewModel2.onEvent(new SelectReason(CardReplaceReason.Lost));
        return Unit.INSTANCE;
      case 2:
        ReplaceCardViewModel replaceCardViewModel3 = this.viewModel;
        replaceCardViewModel3.onEvent(new SelectReason(CardReplaceReason.Stolen));
        return Unit.INSTANCE;
      case 3:
        this.viewModel.onEvent(ShowReasonDialog.INSTANCE);
        return Unit.INSTANCE;
      default:
        // Any index other than 0 to 3, such as 4 or -1, lands here and only records analytics,
        // without sending an event to the view model.
        this.viewModel.getAnalyticsService().trackSimpleEvent(CardReplacementFailed.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
