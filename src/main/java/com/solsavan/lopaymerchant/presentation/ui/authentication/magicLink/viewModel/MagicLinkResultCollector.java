package com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel;

import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.viewModel.BaseViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each result through handleResult. Both callbacks get the same view model and result and
 * differ only by mode, 0 or 1.
 */
public final class MagicLinkResultCollector implements FlowCollector {
    public final MagicLinkViewModel viewModel;

    public MagicLinkResultCollector(MagicLinkViewModel magicLinkViewModel) {
        this.viewModel = magicLinkViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        ResultResponse result = (ResultResponse) obj;
        MagicLinkViewModel magicLinkViewModel = this.viewModel;
        BaseViewModel.handleResult(magicLinkViewModel, result, new MagicLinkResultCallback(magicLinkViewModel, result, 0),
                new MagicLinkResultCallback(magicLinkViewModel, result, 1));
        return Unit.INSTANCE;
    }
}
