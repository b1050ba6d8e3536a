/*
 * Fills the dependency fields of the app's screens once their context becomes available, and picks
 * the work by an index fixed at construction. Each screen branch casts the held activity to its
 * Hilt base class, checks and then sets that base's injected flag, and asks it for its generated
 * component. It then reads providers from the AppComponent reached through ActivityComponentImpl
 * and stores their results, and in most branches a dialog helper too, in the screen's fields.
 * Index 11 injects nothing: it installs the AppCompat view factory and hands the delegate its
 * restored state. Any index outside 0 to 23 goes to the security screen branch, and the index must
 * match the activity's class or the branch's first cast throws.
 */
package app.injector;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.di.authentication.AuthenticationComponent;
import app.di.bank.BankComponent;
import app.di.blockscreen.BlockScreenComponent;
import app.di.businesssetup.BusinessSetupComponent;
import app.di.cards.CardsComponent;
import app.di.cashadvance.CashAdvanceComponent;
import app.di.cashadvancev2.CashAdvanceV2Component;
import app.di.config.ConfigurationEntryPoint;
import app.di.devices.DevicesComponent;
import app.di.offers.OffersComponent;
import app.di.payouts.PayoutsComponent;
import app.di.products.ProductsComponent;
import app.receipts.di.ReceiptsComponent;
import app.di.reports.ReportsComponent;
import app.di.security.SecurityComponent;
import app.di.subscription.SubscriptionComponent;
import app.di.teams.TeamsComponent;
import app.navigation.actions.CartActivityEntryPoint;
import app.transactions.hilt.TransactionsActivityEntryPoint;
import entrypoint.LinksActivityEntryPoint;

import com.solsavan.lopaymerchant.presentation.base.ActivityComponentImpl;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.BaseActivity;
import com.solsavan.lopaymerchant.presentation.ui.authentication.AuthenticationActivity;
import com.solsavan.lopaymerchant.presentation.ui.authentication.Hilt_AuthenticationActivity;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.BankActivity;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.Hilt_BankActivity;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.BlockScreenActivity;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.Hilt_BlockScreenActivity;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.BusinessSetupActivity;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.Hilt_BusinessSetupActivity;
import com.solsavan.lopaymerchant.presentation.ui.cards.CardsActivity;
import com.solsavan.lopaymerchant.presentation.ui.cards.Hilt_CardsActivity;
import com.solsavan.lopaymerchant.presentation.ui.cart.CartActivity;
import com.solsavan.lopaymerchant.presentation.ui.cart.Hilt_CartActivity;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.CashAdvanceActivity;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvance.Hilt_CashAdvanceActivity;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.Hilt_CashAdvanceV2Activity;
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity;
import com.solsavan.lopaymerchant.presentation.ui.config.Hilt_ConfigurationActivity;
import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity;
import com.solsavan.lopaymerchant.presentation.ui.devices.Hilt_DevicesActivity;
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.Hilt_MainActivity;
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity;
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivityEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.intro.Hilt_IntroActivity;
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity;
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivityEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.links.Hilt_LinksActivity;
import com.solsavan.lopaymerchant.presentation.ui.links.LinksActivity;
import com.solsavan.lopaymerchant.presentation.ui.offers.Hilt_OffersActivity;
import com.solsavan.lopaymerchant.presentation.ui.offers.OffersActivity;
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.Hilt_OnboardingActivity;
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity;
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingEntryPoint;
import com.solsavan.lopaymerchant.presentation.ui.payouts.Hilt_PayoutsActivity;
import com.solsavan.lopaymerchant.presentation.ui.payouts.PayoutsActivity;
import com.solsavan.lopaymerchant.presentation.ui.products.Hilt_ProductsActivity;
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity;
import com.solsavan.lopaymerchant.presentation.ui.receipts.Hilt_ReceiptsActivity;
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity;
import com.solsavan.lopaymerchant.presentation.ui.reports.Hilt_ReportsActivity;
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity;
import com.solsavan.lopaymerchant.presentation.ui.security.Hilt_SecurityActivity;
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity;
import com.solsavan.lopaymerchant.presentation.ui.subscription.Hilt_SubscriptionActivity;
import com.solsavan.lopaymerchant.presentation.ui.subscription.SubscriptionActivity;
import com.solsavan.lopaymerchant.presentation.ui.teams.Hilt_TeamsActivity;
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;
import com.solsavan.lopaymerchant.presentation.ui.transactions.Hilt_TransactionsActivity;
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity;
import com.solsavan.lopaymerchant.presentation.ui.webView.ui.Hilt_WebViewActivity;
import com.solsavan.lopaymerchant.presentation.ui.webView.ui.WebViewActivity;
import com.solsavan.lopaymerchant.presentation.ui.webView.ui.WebViewActivityEntryPoint;
import com.solsavan.lopaymerchant.services.DeviceDataStore;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Runs once a context is available: fills the activity's injected fields
 * from the application component, or sets up the AppCompat delegate (index 11).
 */
public final class ActivityInjector implements OnContextAvailableListener {
   /**
    * Selects the switch branch in onContextAvailable. Because it is final, one injector instance
    * always runs the same branch. Values 0 to 23 each pick a named case, and every other int,
    * negative or above 23, lands in default, which expects a security screen.
    */
   public final int activityIndex;
   /**
    * The screen that each branch casts and fills. The branches read this field and never the
    * Context argument, so the object to be injected is fixed when the injector is built.
    */
   public final AppCompatActivity activity;

   /**
    * Neither argument is checked here. A null activity or an index that does not match the
    * activity's class only fails later, inside onContextAvailable, as a NullPointerException or a
    * ClassCastException. For example, pairing index 12 with a reports screen throws when case 12
    * casts it to Hilt_MainActivity.
    */
   public ActivityInjector(AppCompatActivity activity, int index) {
      this.activityIndex = index;
      this.activity = activity;
   }

   /**
    * Runs exactly one branch per call, chosen by activityIndex, and never reads the context
    * parameter. Each injection branch runs at most once per activity because of that activity's
    * injected flag, so a second call does nothing. Branch 11 has no such guard and repeats its
    * delegate calls every time.
    */
   @Override
   public final void onContextAvailable(Context context) {
      // Every injection branch follows the same order: cast the activity, test injected, set it to
      // true before any provider is called, fetch the generated component, then assign fields.
      // Because the flag is set first, a provider that throws leaves injected already true, and a
      // later call will not retry the assignments.
      switch(this.activityIndex) {
         case 0: {
            // Casting to the Hilt base class exposes injected and generatedComponent(). An
            // activity that does not extend Hilt_BankActivity throws ClassCastException here,
            // before any flag or field is touched.
            Hilt_BankActivity bankActivity = (Hilt_BankActivity)this.activity;
            if (!bankActivity.injected) {
               bankActivity.injected = true;
               // The same component object is cast twice, first to BankComponent and then to
               // ActivityComponentImpl, so it must implement both. Only the second view is used,
               // for its appComponent field.
               BankComponent component = (BankComponent)bankActivity.generatedComponent();
               // The target is typed as BaseActivity because every field this branch sets is
               // reached through that type. Branches that set extra fields type the target as
               // their concrete class instead.
               BaseActivity target = (BankActivity)UnsafeCasts.unsafeCast(bankActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               // Every branch except the web view one fills dialogUtils from
               // MemberListViewModelProviders.provideDialogUtils(), whatever the screen.
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               // dialogUtils has already been set from a static call before this line, so it never
               // depends on AppComponent bindings. Changing a binding in AppComponent affects only
               // the five fields that follow.
               AppComponent appComponent = activityComponent.appComponent;
               // Each service comes from its own get() call on an AppComponent provider. Whether
               // repeated calls return one shared instance or a new one is decided by those
               // providers, not here. This branch sets six fields in all: dialogUtils plus these
               // five.
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               // supportService is filled from intercomSupportServiceProvider. The field and
               // provider names differ, so a search for one name will not find the other.
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 1: {
            // Index 1 repeats the six assignments of case 0, with BlockScreenComponent as the
            // first component cast. If generatedComponent() returns an object that does not
            // implement that interface, the exception is thrown after injected has already been
            // set to true.
            Hilt_BlockScreenActivity blockScreenActivity = (Hilt_BlockScreenActivity)this.activity;
            if (!blockScreenActivity.injected) {
               blockScreenActivity.injected = true;
               BlockScreenComponent component = (BlockScreenComponent)blockScreenActivity.generatedComponent();
               BaseActivity target = (BlockScreenActivity)UnsafeCasts.unsafeCast(blockScreenActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 2: {
            // Index 2, the shared six-field sequence. The flag is read and written on the Hilt
            // base of the activity, not on this injector, so two injectors pointed at the same
            // payouts screen still inject it only once.
            Hilt_PayoutsActivity payoutsActivity = (Hilt_PayoutsActivity)this.activity;
            if (!payoutsActivity.injected) {
               payoutsActivity.injected = true;
               PayoutsComponent component = (PayoutsComponent)payoutsActivity.generatedComponent();
               BaseActivity target = (PayoutsActivity)UnsafeCasts.unsafeCast(payoutsActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 3: {
            // Index 3 casts the component to ConfigurationEntryPoint rather than to a component
            // interface, but the result is used the same way. Only its ActivityComponentImpl view
            // supplies appComponent, and the six fields match case 0.
            Hilt_ConfigurationActivity configurationActivity = (Hilt_ConfigurationActivity)this.activity;
            if (!configurationActivity.injected) {
               configurationActivity.injected = true;
               ConfigurationEntryPoint component = (ConfigurationEntryPoint)configurationActivity.generatedComponent();
               BaseActivity target = (ConfigurationActivity)UnsafeCasts.unsafeCast(configurationActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 4: {
            // Worked case for index 4: a BusinessSetupActivity whose injected flag is false
            // receives seven fields, the six of case 0 plus businessInfoService, and its flag
            // becomes true. Calling again with the same injector then assigns nothing.
            Hilt_BusinessSetupActivity businessSetupActivity = (Hilt_BusinessSetupActivity)this.activity;
            if (!businessSetupActivity.injected) {
               businessSetupActivity.injected = true;
               BusinessSetupComponent component = (BusinessSetupComponent)businessSetupActivity.generatedComponent();
               // The concrete type is used here, not BaseActivity, so that businessInfoService below
               // can be assigned alongside the shared fields.
               BusinessSetupActivity target = (BusinessSetupActivity)UnsafeCasts.unsafeCast(businessSetupActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               // businessInfoService, assigned last in this branch, is filled from
               // businessInfoFormProvider. As with supportService, the field name and the provider
               // name do not match.
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
               // Only this branch sets businessInfoService. Every other step matches case 0.
               target.businessInfoService = appComponent.businessInfoFormProvider.get();
            }
            break;
         }
         case 5: {
            // Index 5, the six assignments of case 0. ProductsComponent is used only in the cast,
            // so the exact interface matters only in that the generated component must implement
            // it.
            Hilt_ProductsActivity productsActivity = (Hilt_ProductsActivity)this.activity;
            if (!productsActivity.injected) {
               productsActivity.injected = true;
               ProductsComponent component = (ProductsComponent)productsActivity.generatedComponent();
               BaseActivity target = (ProductsActivity)UnsafeCasts.unsafeCast(productsActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 6: {
            // Index 6, the shared six-field sequence. This branch adds nothing of its own, so a
            // field added to SubscriptionActivity would not be filled unless an assignment is
            // added here.
            Hilt_SubscriptionActivity subscriptionActivity = (Hilt_SubscriptionActivity)this.activity;
            if (!subscriptionActivity.injected) {
               subscriptionActivity.injected = true;
               SubscriptionComponent component = (SubscriptionComponent)subscriptionActivity.generatedComponent();
               BaseActivity target = (SubscriptionActivity)UnsafeCasts.unsafeCast(subscriptionActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 7: {
            // Index 7 sets seven fields: the shared six plus postagePaymentService. It types the
            // target as CardsActivity so that the extra field can be reached.
            Hilt_CardsActivity cardsActivity = (Hilt_CardsActivity)this.activity;
            if (!cardsActivity.injected) {
               cardsActivity.injected = true;
               CardsComponent component = (CardsComponent)cardsActivity.generatedComponent();
               CardsActivity target = (CardsActivity)UnsafeCasts.unsafeCast(cardsActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
               // postagePaymentService is set only for Cards, Devices, Main, Onboarding and Offers. It
               // stays unset by this class on every other screen.
               target.postagePaymentService = appComponent.postagePaymentServiceProvider.get();
            }
            break;
         }
         case 8: {
            // Index 8, the shared six-field sequence with TeamsComponent as the first component
            // cast. Provider results are stored without any null check, so whatever a provider
            // returns is kept as is.
            Hilt_TeamsActivity teamsActivity = (Hilt_TeamsActivity)this.activity;
            if (!teamsActivity.injected) {
               teamsActivity.injected = true;
               TeamsComponent component = (TeamsComponent)teamsActivity.generatedComponent();
               BaseActivity target = (TeamsActivity)UnsafeCasts.unsafeCast(teamsActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 9: {
            // Index 9 sets eight fields: the shared six, terminalService and
            // postagePaymentService. terminalService is assigned before the device data store
            // provider is called, so if that provider throws, terminalService is set,
            // postagePaymentService is not, and injected is already true.
            Hilt_DevicesActivity devicesActivity = (Hilt_DevicesActivity)this.activity;
            if (!devicesActivity.injected) {
               devicesActivity.injected = true;
               DevicesComponent component = (DevicesComponent)devicesActivity.generatedComponent();
               DevicesActivity target = (DevicesActivity)UnsafeCasts.unsafeCast(devicesActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
               target.terminalService = appComponent.terminalServiceProvider.get();
               // obtained from the provider but not kept
               DeviceDataStore deviceDataStore = appComponent.deviceDataStoreProvider.get();
               // Devices gets terminalService and postagePaymentService on top of the shared fields,
               // the same pair Main gets, but none of Main's other extras.
               target.postagePaymentService = appComponent.postagePaymentServiceProvider.get();
            }
            break;
         }
         case 10: {
            // Index 10, the shared six fields. Its component type, ReceiptsComponent, comes from
            // app.receipts.di, while the other component types here come from app.di. The fields
            // filled are the same as for the other BaseActivity screens.
            Hilt_ReceiptsActivity receiptsActivity = (Hilt_ReceiptsActivity)this.activity;
            if (!receiptsActivity.injected) {
               receiptsActivity.injected = true;
               ReceiptsComponent component = (ReceiptsComponent)receiptsActivity.generatedComponent();
               BaseActivity target = (ReceiptsActivity)UnsafeCasts.unsafeCast(receiptsActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 11: {
            // AppCompat delegate setup, restoring its saved state
            AppCompatActivity component = this.activity;
            // The delegate is taken from the held activity, so this branch works on any
            // AppCompatActivity and does not need a Hilt base class or an injected flag.
            AppCompatDelegate delegate = component.getDelegate();
            // installViewFactory registers AppCompat's layout inflater factory. It has to run
            // before the screen inflates any layout, or views are inflated without AppCompat's
            // substitutions.
            delegate.installViewFactory();
            // consumeRestoredStateForKey returns the bundle saved under "androidx:appcompat" and
            // removes it. So the delegate gets null on a fresh start and also on any repeat call,
            // since no flag stops this branch from running twice.
            delegate.onCreate(component.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
            break;
         }
         case 12: {
            // Index 12 sets thirteen fields, the most of any branch: the shared six,
            // terminalService, and the six assigned after the data store call.
            Hilt_MainActivity mainActivity = (Hilt_MainActivity)this.activity;
            if (!mainActivity.injected) {
               mainActivity.injected = true;
               MainActivityEntryPoint component = (MainActivityEntryPoint)mainActivity.generatedComponent();
               MainActivity target = (MainActivity)UnsafeCasts.unsafeCast(mainActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
               target.terminalService = appComponent.terminalServiceProvider.get();
               // obtained from the provider but not kept
               DeviceDataStore deviceDataStore = appComponent.deviceDataStoreProvider.get();
               // deepLinkService, broadcastSender, networkMonitor, postagePaymentService and authenticationService are
               // set in this branch only. Main gets the widest set of fields of any screen.
               target.deepLinkService = appComponent.deepLinkServiceProvider.get();
               // tapAndPayManager is assigned in this branch and in no other.
               target.tapAndPayManager = appComponent.tapAndPayManagerProvider.get();
               // broadcastSender here and broadcastService in case 23 are both filled from
               // broadcastSenderProvider, under different field names.
               target.broadcastSender = appComponent.broadcastSenderProvider.get();
               target.networkMonitor = appComponent.networkMonitorProvider.get();
               target.postagePaymentService = appComponent.postagePaymentServiceProvider.get();
               target.authenticationService = appComponent.authenticationServiceProvider.get();
            }
            break;
         }
         case 13: {
            // Index 13 sets five fields: dialogUtils, analyticsService, localisationService,
            // deepLinkService and supportService. receiptUtil and profileService are never
            // assigned for this screen.
            Hilt_IntroActivity introActivity = (Hilt_IntroActivity)this.activity;
            if (!introActivity.injected) {
               introActivity.injected = true;
               IntroActivityEntryPoint component = (IntroActivityEntryPoint)introActivity.generatedComponent();
               IntroActivity target = (IntroActivity)UnsafeCasts.unsafeCast(introActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               AppComponent appComponent = activityComponent.appComponent;
               // IntroActivity is no BaseActivity: it takes only the fields it declares.
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               // deepLinkService is filled from deepLinkServiceProvider here and in case 12, the
               // only two branches that set it.
               target.deepLinkService = appComponent.deepLinkServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 14: {
            // Index 14 sets seven fields, the same set as cases 7 and 22: the shared six plus
            // postagePaymentService.
            Hilt_OnboardingActivity onboardingActivity = (Hilt_OnboardingActivity)this.activity;
            if (!onboardingActivity.injected) {
               onboardingActivity.injected = true;
               OnboardingEntryPoint component = (OnboardingEntryPoint)onboardingActivity.generatedComponent();
               // Onboarding takes the shared fields plus postagePaymentService; it needs the concrete
               // type to reach that field.
               OnboardingActivity target = (OnboardingActivity)UnsafeCasts.unsafeCast(onboardingActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
               target.postagePaymentService = appComponent.postagePaymentServiceProvider.get();
            }
            break;
         }
         case 15: {
            // Index 15 makes a single assignment, with the target and component casts done inline.
            // The WebViewActivityEntryPoint cast still requires the generated component to
            // implement that interface, even though only its ActivityComponentImpl view is used.
            Hilt_WebViewActivity webViewActivity = (Hilt_WebViewActivity)this.activity;
            if (!webViewActivity.injected) {
               webViewActivity.injected = true;
               // The web view branch sets only localisationService. It skips dialogUtils and the
               // other shared services, so anything in WebViewActivity that reads them finds them
               // unchanged by this class.
               WebViewActivityEntryPoint component = (WebViewActivityEntryPoint)webViewActivity.generatedComponent();
               ((WebViewActivity)UnsafeCasts.unsafeCast(webViewActivity)).localisationService = ((ActivityComponentImpl)component).appComponent.localisationServiceProvider.get();
            }
            break;
         }
         case 16: {
            // Index 16, the shared six fields. Like every flagged branch, the whole body is
            // skipped when injected is already true, so a reports screen whose flag is already set
            // gets none of these fields from here.
            Hilt_ReportsActivity reportsActivity = (Hilt_ReportsActivity)this.activity;
            if (!reportsActivity.injected) {
               reportsActivity.injected = true;
               ReportsComponent component = (ReportsComponent)reportsActivity.generatedComponent();
               BaseActivity target = (ReportsActivity)UnsafeCasts.unsafeCast(reportsActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 17: {
            // Index 17, the case 0 sequence. Its component type comes from app.transactions.hilt,
            // but the component is used only through its ActivityComponentImpl cast, as in case 0.
            Hilt_TransactionsActivity transactionsActivity = (Hilt_TransactionsActivity)this.activity;
            if (!transactionsActivity.injected) {
               transactionsActivity.injected = true;
               TransactionsActivityEntryPoint component = (TransactionsActivityEntryPoint)transactionsActivity.generatedComponent();
               BaseActivity target = (TransactionsActivity)UnsafeCasts.unsafeCast(transactionsActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 18: {
            // Index 18, the shared six fields. In every BaseActivity branch the five appComponent
            // reads run in the same order, receiptUtil first and supportService last, which fixes
            // the order in which those providers are called.
            Hilt_CartActivity cartActivity = (Hilt_CartActivity)this.activity;
            if (!cartActivity.injected) {
               cartActivity.injected = true;
               CartActivityEntryPoint component = (CartActivityEntryPoint)cartActivity.generatedComponent();
               BaseActivity target = (CartActivity)UnsafeCasts.unsafeCast(cartActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 19: {
            // Index 19, the case 0 sequence with LinksActivityEntryPoint, from the entrypoint
            // package, as the first component cast.
            Hilt_LinksActivity linksActivity = (Hilt_LinksActivity)this.activity;
            if (!linksActivity.injected) {
               linksActivity.injected = true;
               LinksActivityEntryPoint component = (LinksActivityEntryPoint)linksActivity.generatedComponent();
               BaseActivity target = (LinksActivity)UnsafeCasts.unsafeCast(linksActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 20: {
            // Indices 20 and 21 are separate screens with separate component types but identical
            // assignments. A field added to one of these branches is not added to the other.
            Hilt_CashAdvanceActivity cashAdvanceActivity = (Hilt_CashAdvanceActivity)this.activity;
            if (!cashAdvanceActivity.injected) {
               cashAdvanceActivity.injected = true;
               CashAdvanceComponent component = (CashAdvanceComponent)cashAdvanceActivity.generatedComponent();
               BaseActivity target = (CashAdvanceActivity)UnsafeCasts.unsafeCast(cashAdvanceActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 21: {
            // Index 21, the shared six fields, independent of case 20 even though the two bodies
            // match line for line.
            Hilt_CashAdvanceV2Activity cashAdvanceV2Activity = (Hilt_CashAdvanceV2Activity)this.activity;
            if (!cashAdvanceV2Activity.injected) {
               cashAdvanceV2Activity.injected = true;
               CashAdvanceV2Component component = (CashAdvanceV2Component)cashAdvanceV2Activity.generatedComponent();
               BaseActivity target = (CashAdvanceV2Activity)UnsafeCasts.unsafeCast(cashAdvanceV2Activity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
            break;
         }
         case 22: {
            // Index 22 sets seven fields, the same set as cases 7 and 14.
            Hilt_OffersActivity offersActivity = (Hilt_OffersActivity)this.activity;
            if (!offersActivity.injected) {
               offersActivity.injected = true;
               OffersComponent component = (OffersComponent)offersActivity.generatedComponent();
               // Offers, like Cards, adds postagePaymentService to the shared fields, which is why the
               // target is typed as OffersActivity.
               OffersActivity target = (OffersActivity)UnsafeCasts.unsafeCast(offersActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
               // postagePaymentService is assigned last, after all shared fields, in the same
               // position as in cases 7 and 14.
               target.postagePaymentService = appComponent.postagePaymentServiceProvider.get();
            }
            break;
         }
         case 23: {
            // Index 23 is the highest named case. It sets seven fields: the shared six plus
            // broadcastService.
            Hilt_AuthenticationActivity authenticationActivity = (Hilt_AuthenticationActivity)this.activity;
            if (!authenticationActivity.injected) {
               authenticationActivity.injected = true;
               AuthenticationComponent component = (AuthenticationComponent)authenticationActivity.generatedComponent();
               AuthenticationActivity target = (AuthenticationActivity)UnsafeCasts.unsafeCast(authenticationActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
               // broadcastService is set only for the authentication screen. Every other step
               // matches case 0.
               target.broadcastService = appComponent.broadcastSenderProvider.get();
            }
            break;
         }
         default: {
            // Reached for any index other than 0 to 23, for example 24 or -1. The activity must
            // then be a Hilt_SecurityActivity, or this cast throws ClassCastException, because no
            // index value is rejected up front.
            Hilt_SecurityActivity securityActivity = (Hilt_SecurityActivity)this.activity;
            if (!securityActivity.injected) {
               securityActivity.injected = true;
               SecurityComponent component = (SecurityComponent)securityActivity.generatedComponent();
               // The security screen receives the shared six fields, with SecurityComponent as the
               // first component cast. Being last in the switch, this branch needs no break.
               BaseActivity target = (SecurityActivity)UnsafeCasts.unsafeCast(securityActivity);
               ActivityComponentImpl activityComponent = (ActivityComponentImpl)component;
               target.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
               AppComponent appComponent = activityComponent.appComponent;
               target.receiptUtil = appComponent.receiptUtilProvider.get();
               target.profileService = appComponent.profileServiceProvider.get();
               target.analyticsService = appComponent.analyticsServiceProvider.get();
               target.localisationService = appComponent.localisationServiceProvider.get();
               target.supportService = appComponent.intercomSupportServiceProvider.get();
            }
         }
      }

   }
}
