/*
 * Static helpers for Hilt injection. The new methods build view models by passing their
 * already-resolved dependencies straight to the constructors, and the provide methods supply
 * utilities and coroutine dispatchers. Each provider result goes through
 * Preconditions.checkNotNullFromProvides, which throws if the value is null, so these methods
 * never hand null to an injected field. The fragment base class calls provideDialogUtils and
 * provideDefaultDispatcher when filling MemberListFragment.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel;

import com.solsavan.lopaymerchant.presentation.ui.addressScreen.viewModel.AddressScreenViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cart.description.viewModel.CartDescViewModel;
import com.solsavan.lopaymerchant.presentation.ui.filter.viewModel.DateFilterViewModel;
import com.solsavan.lopaymerchant.presentation.ui.reports.type.viewModel.ReportTypeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.transactions.discounts.viewModel.DiscountSummaryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.transactions.refund.viewModel.RefundViewModel;
import com.solsavan.lopaymerchant.presentation.ui.transactions.transactions.viewModel.MissedTransactionsViewModel;
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver;
import com.solsavan.lopaymerchant.services.AuthenticationService;
import com.solsavan.lopaymerchant.services.MemberPermissionsService;
import com.solsavan.lopaymerchant.services.MerchantServices;
import com.solsavan.lopaymerchant.services.SocketService;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.domain.data.local.LocalisationService;
import com.domain.domain.useCase.DeleteMemberUseCase;
import com.domain.domain.useCase.GetTeamMembersUseCase;
import com.domain.domain.useCase.RefundTransactionUseCase;
import com.domain.network.api.TransactionsApi;
import com.domain.utils.DialogUtils;
import com.domain.utils.RequestBodyUtils;

import app.report.DateUtils;
import app.report.DigitInput;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The class is abstract and holds only static methods, so it is used without an instance.
 */
public abstract class MemberListViewModelProviders implements Factory {

    /**
     * Arguments are passed in the order the constructor takes them, so a change to a constructor's
     * parameters needs a matching change here.
     */
    public static AddressScreenViewModel newAddressScreenViewModel(MerchantServices merchantServices, LocalisationService localisationService) {
        return new AddressScreenViewModel(merchantServices, localisationService);
    }

    public static CartDescViewModel newCartDescViewModel() {
        return new CartDescViewModel();
    }

    public static DateFilterViewModel newDateFilterViewModel(DateUtils dateUtils, LocalisationService localisationService) {
        return new DateFilterViewModel(dateUtils, localisationService);
    }

    /**
     * Builds the member list view model from its eight dependencies, including the delete and
     * fetch use cases and the dispatcher it is given.
     */
    public static MemberListViewModel newMemberListViewModel(MemberPermissionsService memberPermissionsService, SocketService socketService, AnalyticsService analyticsService, MerchantServices merchantServices, DeleteMemberUseCase deleteMemberUseCase, LocalisationService localisationService, GetTeamMembersUseCase getTeamMembersUseCase, CoroutineDispatcher coroutineDispatcher) {
        return new MemberListViewModel(memberPermissionsService, socketService, analyticsService, merchantServices, deleteMemberUseCase, localisationService, getTeamMembersUseCase, coroutineDispatcher);
    }

    public static ReportTypeViewModel newReportTypeViewModel(LocalisationService localisationService) {
        return new ReportTypeViewModel(localisationService);
    }

    public static DiscountSummaryViewModel newDiscountSummaryViewModel(DateUtils dateUtils, LocalisationService localisationService, CoroutineDispatcher coroutineDispatcher) {
        return new DiscountSummaryViewModel(dateUtils, localisationService, coroutineDispatcher);
    }

    public static MissedTransactionsViewModel newMissedTransactionsViewModel(TransactionsApi transactionsApi, DateUtils dateUtils, MerchantServices merchantServices, LocalisationService localisationService) {
        return new MissedTransactionsViewModel(transactionsApi, dateUtils, merchantServices, localisationService);
    }

    /**
     * Takes ten dependencies in constructor order. As in the other factories here that take a
     * dispatcher, the dispatcher comes last.
     */
    public static RefundViewModel newRefundViewModel(DigitInput digitInput, MemberPermissionsService memberPermissionsService, LocalisationService localisationService, MerchantServices merchantServices, AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils, ApplicationLifecycleObserver applicationLifecycleObserver, AuthenticationService authenticationService, RefundTransactionUseCase refundTransactionUseCase, CoroutineDispatcher coroutineDispatcher) {
        return new RefundViewModel(digitInput, memberPermissionsService, localisationService, merchantServices, analyticsService, requestBodyUtils, applicationLifecycleObserver, authenticationService, refundTransactionUseCase, coroutineDispatcher);
    }

    /**
     * Returns Dispatchers.Default, the shared pool for CPU-bound work; every call gets the same
     * object.
     */
    public static CoroutineDispatcher provideDefaultDispatcher() {
        return Preconditions.checkNotNullFromProvides(Dispatchers.getDefault());
    }

    /**
     * Builds a new DialogUtils on each call, so each injected field gets its own instance.
     */
    public static DialogUtils provideDialogUtils() {
        return Preconditions.checkNotNullFromProvides(new DialogUtils());
    }

    /**
     * Supplies a new DateUtils, the type taken by the date filter, discount summary, missed
     * transactions and refund-related factories above that need one.
     */
    public static DateUtils provideTransactionFilter() {
        return Preconditions.checkNotNullFromProvides(new DateUtils());
    }

    /**
     * Returns Dispatchers.IO, the pool for blocking I/O, as distinct from the Default dispatcher
     * above.
     */
    public static CoroutineDispatcher provideIoDispatcher() {
        return Preconditions.checkNotNullFromProvides(Dispatchers.getIO());
    }

    /**
     * Builds a new RequestBodyUtils on each call; the refund view model factory takes one among
     * its arguments.
     */
    public static RequestBodyUtils provideRequestBodyUtils() {
        return Preconditions.checkNotNullFromProvides(new RequestBodyUtils());
    }
}
