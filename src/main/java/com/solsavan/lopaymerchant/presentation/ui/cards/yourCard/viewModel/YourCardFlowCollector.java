/*
 * Collects the flows that feed the card screen. emit picks a handler by kind and writes into
 * shared YourCardViewModel state: the cards list, selectedCard, recentAuthorizations, isLoading
 * and missingExpensesCount. Every failure is turned into a copy of a fresh initial state that
 * carries the mapped error, which is sent through postErrorState. Successful results usually end
 * by posting a fresh initial state, while the data itself stays in the view model's observable
 * fields.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import authorization.AuthorizationRowMapper;

import errors.FailureReason;

import yourcard.YourCardState;

import com.solsavan.core.base.ErrorStateMapper;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.base.UIRowType;
import com.solsavan.core.utils.extensions.CollectionExtensions;
import com.solsavan.core.utils.extensions.ListExtensions;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.data.dto.cards.ExpenseStatsModel;
import com.domain.data.local.LocalisationService;
import com.domain.domain.model.cards.CardAuthorizationDomainModel;
import com.domain.domain.model.cards.CardAuthorizationListDomainModel;
import com.domain.domain.model.cards.CardDomainModel;
import com.domain.domain.model.cards.CardListDomainModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class YourCardFlowCollector implements FlowCollector {
    /**
     * 0 handles errors only, 1 handles a plain card list, 2 recent authorizations, 3 delegates to
     * result functions, 4 a card-list result, and anything else expense stats.
     */
    public final int kind;
    public final YourCardViewModel viewModel;

    public YourCardFlowCollector(YourCardViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    ResultResponse result = (ResultResponse) value;
                    // A Success result in this case has no effect, and nothing is posted.
                    if (result instanceof Failure) {
                        BaseViewModel baseViewModel = this.viewModel;
                        YourCardState state = YourCardViewModel.initialState();
                        FailureReason reason = result.getFailure();
                        // Mask 3 keeps the first two fields of the state and replaces the error.
                        baseViewModel.postErrorState(YourCardState.copyWith(state, null, null, ErrorStateMapper.map(reason), 3));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) value;
                    YourCardViewModel viewModel = this.viewModel;
                    // Clearing and then calling addAll replaces the contents in place, so
                    // observers of the same SnapshotStateList see the new cards.
                    viewModel.cards.clear();
                    Collection collection = (Collection) list;
                    SnapshotStateList cards = viewModel.cards;
                    cards.addAll(collection);
                    CardDomainModel card = (CardDomainModel) CollectionsKt.firstOrNull(cards);
                    // An empty list leaves the previous selectedCard unchanged, and onCardsUpdated
                    // still runs.
                    if (card != null) {
                        viewModel.selectedCard = card;
                    }
                    YourCardViewModel.onCardsUpdated(viewModel);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ResultResponse result = (ResultResponse) value;
                    YourCardViewModel viewModel = this.viewModel;
                    if (result instanceof Success) {
                        viewModel.isLoading.setValue(Boolean.FALSE);
                        // Only the three most recent authorizations are shown.
                        List list = CollectionsKt.take((Iterable) ((CardAuthorizationListDomainModel) result.getData())
                                .getAuthorizations(), 3);
                        SnapshotStateList rows = viewModel.recentAuthorizations;
                        rows.clear();
                        // i is the row's position within the shortened list. With two
                        // authorizations, getRowType receives indices 0 and 1 and the size-2 list,
                        // so a row's type depends on where it sits among the rows shown.
                        int i = 0;
                        for (Object item : list) {
                            int next = i + 1;
                            CardAuthorizationDomainModel authorization = (CardAuthorizationDomainModel) item;
                            // hideAmounts is read again for each row, so every row takes the
                            // flag's current value.
                            boolean hideAmounts = (Boolean) viewModel.hideAmounts.getValue();
                            UIRowType type = ListExtensions.getRowType(list, i, false);
                            // Kinds 0 and 1 both wrap this same authorization, so either action
                            // selects it.
                            AuthorizationActionFunction primaryAction = new AuthorizationActionFunction(viewModel, authorization, 0);
                            AuthorizationActionFunction secondaryAction = new AuthorizationActionFunction(viewModel, authorization, 1);
                            LocalisationService localisationService = viewModel.localisationService;
                            rows.add(AuthorizationRowMapper.map(authorization, type, hideAmounts, viewModel.formatter, localisationService, primaryAction, secondaryAction));
                            i = next;
                        }
                        // The rows live in recentAuthorizations, not in the state. Posting a fresh
                        // initial state only clears any earlier error.
                        viewModel.postState(YourCardViewModel.initialState());
                    } else if (result instanceof Failure) {
                        viewModel.isLoading.setValue(Boolean.FALSE);
                        YourCardState state = YourCardViewModel.initialState();
                        FailureReason reason = result.getFailure();
                        // Failure clears isLoading and leaves the existing rows unchanged.
                        viewModel.postErrorState(YourCardState.copyWith(state, null, null, ErrorStateMapper.map(reason), 3));
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ResultResponse result = (ResultResponse) value;
                    YourCardViewModel viewModel = this.viewModel;
                    // Success and failure are left to BaseViewModel.handleResult, with
                    // YourCardResultFunction kind 0 and kind 1 as the two handlers.
                    BaseViewModel.handleResult(viewModel, result, new YourCardResultFunction(viewModel, 0), new YourCardResultFunction(viewModel, 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ResultResponse result = (ResultResponse) value;
                    YourCardViewModel viewModel = this.viewModel;
                    if (result instanceof Success) {
                        CardListDomainModel cardList = (CardListDomainModel) result.getData();
                        // A non-empty list replaces the cards, selects the first card, loads its
                        // authorizations and stops the loading tracker. An empty list only posts
                        // the initial state and keeps the current cards.
                        if (!((Collection) cardList.getCards()).isEmpty()) {
                            CollectionExtensions.replaceAll(viewModel.cards, cardList.getCards());
                            // selectedCard is set before loadAuthorizations is called.
                            viewModel.selectedCard = CollectionsKt.first(cardList.getCards());
                            viewModel.loadAuthorizations();
                            viewModel.loadingTracker.stop();
                        } else {
                            viewModel.postState(YourCardViewModel.initialState());
                        }
                    } else if (result instanceof Failure) {
                        YourCardState state = YourCardViewModel.initialState();
                        FailureReason reason = result.getFailure();
                        viewModel.postErrorState(YourCardState.copyWith(state, null, null, ErrorStateMapper.map(reason), 3));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultResponse result = (ResultResponse) value;
                    YourCardViewModel viewModel = this.viewModel;
                    if (result instanceof Success) {
                        viewModel.isLoading.setValue(Boolean.FALSE);
                        // The count of authorizations without expenses is written into the
                        // int-backed missingExpensesCount, for example 4 becomes 4 on screen.
                        int authorizationsWithoutExpensesCount = ((ExpenseStatsModel) result.getData())
                                .getAuthorizationsWithoutExpensesCount();
                        viewModel.missingExpensesCount.setIntValue(authorizationsWithoutExpensesCount);
                        viewModel.postState(YourCardViewModel.initialState());
                    } else if (result instanceof Failure) {
                        // On failure, isLoading is cleared and missingExpensesCount keeps its
                        // previous value.
                        viewModel.isLoading.setValue(Boolean.FALSE);
                        YourCardState state = YourCardViewModel.initialState();
                        FailureReason reason = result.getFailure();
                        viewModel.postErrorState(YourCardState.copyWith(state, null, null, ErrorStateMapper.map(reason), 3));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
