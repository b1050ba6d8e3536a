/*
 * Declares the activity-level dependency component as an abstract type with no members of its own.
 * Everything it offers comes from the interfaces it implements: the Hilt activity entry points
 * plus each feature's component or entry point, so one activity component can serve every
 * feature's lookups.
 */
package com.solsavan.lopaymerchant.presentation.base;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Adding a feature's activity-scoped entry point means adding its interface to this list. Because
 * this abstract class supplies no bodies, a concrete subclass must then implement each abstract
 * method that interface declares.
 */
public abstract class ActivityComponentBase implements GeneratedComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, app.di.authentication.AuthenticationComponent, app.di.blockscreen.BlockScreenComponent, app.di.businesssetup.BusinessSetupComponent, app.di.cards.CardsComponent, app.navigation.actions.CartActivityEntryPoint, app.di.cashadvance.CashAdvanceComponent, app.di.cashadvancev2.CashAdvanceV2Component, app.di.config.ConfigurationEntryPoint, app.di.devices.DevicesComponent, app.di.bank.BankComponent, com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivityEntryPoint, com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivityEntryPoint, entrypoint.LinksActivityEntryPoint, app.di.offers.OffersComponent, com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingEntryPoint, app.di.payouts.PayoutsComponent, app.di.products.ProductsComponent, app.receipts.di.ReceiptsComponent, app.di.reports.ReportsComponent, app.di.security.SecurityComponent, app.di.subscription.SubscriptionComponent, app.di.teams.TeamsComponent, app.transactions.hilt.TransactionsActivityEntryPoint, com.solsavan.lopaymerchant.presentation.ui.webView.ui.WebViewActivityEntryPoint {
}
