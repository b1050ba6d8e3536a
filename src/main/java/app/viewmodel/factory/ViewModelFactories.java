/*
 * Builds the app's view models. Each static provide method passes its parameters, unchanged and in
 * their declared order, straight to the matching view model constructor. Each call creates a new
 * instance, and the class keeps no fields or cache, so lifetime and sharing are decided entirely
 * by whoever calls these methods and chooses which dependency objects to pass. Whenever a
 * CoroutineDispatcher is taken, it is the last argument. No argument is checked for null here; a
 * null the caller passes reaches the constructor as is.
 */
package app.viewmodel.factory;

import com.solsavan.lopaymerchant.presentation.ui.accountSetup.viewModel.AccountSetupViewModel;
import com.solsavan.lopaymerchant.presentation.ui.accountType.viewModel.AccountTypeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel.AllActivityViewModel;
import com.solsavan.lopaymerchant.presentation.ui.authentication.login.viewModel.LoginViewModel;
import com.solsavan.lopaymerchant.presentation.ui.authentication.magicLink.viewModel.MagicLinkViewModel;
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.viewModel.RegistrationViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.add.viewModel.AddAccountViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.AccountsListViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.viewModel.OpenBankingViewModel;
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.viewModel.BankVerificationViewModel;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.viewModel.BlockScreenViewModel;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.lockScreen.viewModel.LockScreenViewModel;
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.pinEntry.viewModel.PasscodeEntryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.viewModel.BusinessCategoryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel.BusinessInfoViewModel;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.viewModel.BusinessSubCategoryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.type.viewModel.BusinessTypeViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.activate.viewModel.ActivateCardViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.viewModel.AuthorizationDetailViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.authorizationReceipt.viewModel.AuthorizationReceiptViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.cardOptions.viewModel.CardOptionsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.categories.viewModel.CardCategoriesViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.changePin.viewModel.ChangePinViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel.ExpenseCardSettingsViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.viewModel.ExpenseReportingViewModel;
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.viewModel.BorrowMoreViewModel;
import com.solsavan.lopaymerchant.presentation.ui.customerData.viewModel.CustomerDataViewModel;
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.viewModel.PriceEntryViewModel;
import com.solsavan.lopaymerchant.presentation.ui.products.colour.viewModel.ColourSelectionViewModel;
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.viewModel.SaleConfirmationViewModel;
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver;
import com.solsavan.lopaymerchant.services.AuthenticationService;
import com.solsavan.lopaymerchant.services.BroadcastSender;
import com.solsavan.lopaymerchant.services.BusinessInfoForm;
import com.solsavan.lopaymerchant.services.CardsService;
import com.solsavan.lopaymerchant.services.DeviceDataStore;
import com.solsavan.lopaymerchant.services.HomeAnnouncementService;
import com.solsavan.lopaymerchant.services.IntercomSupportService;
import com.solsavan.lopaymerchant.services.MemberPermissionsService;
import com.solsavan.lopaymerchant.services.MerchantServices;
import com.solsavan.lopaymerchant.services.OnboardingService;
import com.solsavan.lopaymerchant.services.PhoneNumberHelper;
import com.solsavan.lopaymerchant.services.ProfileService;
import com.solsavan.lopaymerchant.services.RewardsService;
import com.solsavan.lopaymerchant.services.SessionService;
import com.solsavan.lopaymerchant.services.SocketService;
import com.solsavan.lopaymerchant.services.TapAndPayManager;
import com.solsavan.lopaymerchant.services.TapToPayAvailability;
import com.solsavan.lopaymerchant.services.TwoFAService;
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService;
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2;
import com.domain.data.local.LocalisationService;
import com.domain.domain.useCase.ActivateCardUseCase;
import com.domain.domain.useCase.AddExternalAccountUseCase;
import com.domain.domain.useCase.AttachWalletTokenIdUseCase;
import com.domain.domain.useCase.ClaimRewardUseCase;
import com.domain.domain.useCase.CreateMerchantUseCase;
import com.domain.domain.useCase.CreateUserUseCase;
import com.domain.domain.useCase.DefaultExternalAccountUseCase;
import com.domain.domain.useCase.DeleteAuthReceiptUseCase;
import com.domain.domain.useCase.DeleteExternalAccountUseCase;
import com.domain.domain.useCase.DownloadActivitiesUseCase;
import com.domain.domain.useCase.FetchSybevexCardUseCase;
import com.domain.domain.useCase.GetAccountSetupUseCase;
import com.domain.domain.useCase.GetAccountStatusUseCase;
import com.domain.domain.useCase.GetAccountTypesUseCase;
import com.domain.domain.useCase.GetAccountsUseCase;
import com.domain.domain.useCase.GetActivitiesUseCase;
import com.domain.domain.useCase.GetAllCardCategoriesUseCase;
import com.domain.domain.useCase.GetAuthorizationDetailUseCase;
import com.domain.domain.useCase.GetBusinessCategoriesUseCase;
import com.domain.domain.useCase.GetBusinessInformationUseCase;
import com.domain.domain.useCase.GetBusinessTypesUseCase;
import com.domain.domain.useCase.GetCardEphemeralKeyUseCase;
import com.domain.domain.useCase.GetMerchantConfigUseCase;
import com.domain.domain.useCase.GetMerchantUseCase;
import com.domain.domain.useCase.GetUserUseCase;
import com.domain.domain.useCase.LoginUserUseCase;
import com.domain.domain.useCase.LoginWithPinUseCase;
import com.domain.domain.useCase.OpenBankingProvidersUseCase;
import com.domain.domain.useCase.ReplaceCardUseCase;
import com.domain.domain.useCase.RequestMagicLinkUseCase;
import com.domain.domain.useCase.SetBusinessInformationUseCase;
import com.domain.domain.useCase.TriggerVerificationCodeUseCase;
import com.domain.domain.useCase.UpdateAuthorizationCategoryUseCase;
import com.domain.domain.useCase.UpdateAuthorizationNoteUseCase;
import com.domain.domain.useCase.UpdateCardConfigUseCase;
import com.domain.domain.useCase.UpdateCardFreezeUseCase;
import com.domain.domain.useCase.UpdatePayoutScheduleUseCase;
import com.domain.domain.useCase.UploadAuthReceiptUseCase;
import com.domain.domain.useCase.ValidatePasscodeUseCase;
import com.domain.domain.useCase.VerifyBankAccountUseCase;
import com.domain.domain.useCase.VerifyEmailUseCase;
import com.domain.network.interceptors.AuthorisationInterceptor;
import com.domain.utils.CountryUtils;
import com.domain.utils.RequestBodyUtils;

import app.analytics.events.MixpanelEventTracker;
import app.report.DateUtils;
import app.report.DigitInput;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Static constructors for the app's view models.
 */
public abstract class ViewModelFactories implements Factory {

  /**
   * Factory method to provide CustomerDataViewModel with its dependencies.
   */
  public static CustomerDataViewModel provideCustomerDataViewModel(
      LocalisationService localisationService) {
    // LocalisationService is the only dependency and there is no dispatcher, so this view model
    // gets nothing else from the caller. Each call returns a new object.
    return new CustomerDataViewModel(localisationService);
  }

  /**
   * Factory method to provide PriceEntryViewModel with its dependencies.
   */
  public static PriceEntryViewModel providePriceEntryViewModel(
      DigitInput digitInput, MerchantServices merchantServices,
      LocalisationService localisationService) {
    // The arguments are passed in the order digitInput, merchantServices, localisationService, the
    // same as the parameters. There is no dispatcher, unlike most of the factories below.
    return new PriceEntryViewModel(digitInput, merchantServices, localisationService);
  }

  /**
   * Factory method to provide ColourSelectionViewModel.
   */
  public static ColourSelectionViewModel provideColourSelectionViewModel() {
    // Takes no arguments, so the caller supplies nothing. Each call still creates a separate
    // instance, and any state this view model holds is never shared between calls.
    return new ColourSelectionViewModel();
  }

  /**
   * Factory method to provide SaleConfirmationViewModel with its dependencies.
   */
  public static SaleConfirmationViewModel provideSaleConfirmationViewModel(
      MerchantServices merchantServices, DigitInput digitInput,
      TerminalServiceV2 terminalServiceV2) {
    // One of only two factories here that take TerminalServiceV2; the other is the business info
    // one. The order is merchantServices, digitInput, terminalServiceV2, so DigitInput is second
    // here but first in the price entry factory.
    return new SaleConfirmationViewModel(merchantServices, digitInput, terminalServiceV2);
  }

  /**
   * Factory method to provide AccountSetupViewModel with its dependencies.
   */
  public static AccountSetupViewModel provideAccountSetupViewModel(
      DeviceDataStore deviceDataStore, SocketService socketService,
      RewardsService rewardsService, GetUserUseCase getUserUseCase,
      AnalyticsService analyticsService, MerchantServices merchantServices,
      BroadcastSender broadcastSender, GetMerchantUseCase getMerchantUseCase,
      ClaimRewardUseCase claimRewardUseCase,
      LocalisationService localisationService,
      GetAccountSetupUseCase getAccountSetupUseCase,
      HomeAnnouncementService homeAnnouncementService,
      CoroutineDispatcher dispatcher) {
    // Forwards thirteen arguments, with the dispatcher last. This is the only factory that takes
    // SocketService, RewardsService or ClaimRewardUseCase, so adding or removing one of those
    // affects only this view model's construction.
    return new AccountSetupViewModel(deviceDataStore, socketService, rewardsService, getUserUseCase, analyticsService, merchantServices, broadcastSender, getMerchantUseCase, claimRewardUseCase, localisationService, getAccountSetupUseCase, homeAnnouncementService, dispatcher);
  }

  /**
   * Factory method to provide AccountTypeViewModel with its dependencies.
   */
  public static AccountTypeViewModel provideAccountTypeViewModel(
      DigitInput digitInput, DateUtils dateUtils,
      MerchantServices merchantServices, RequestBodyUtils requestBodyUtils,
      AnalyticsService analyticsService, OnboardingService onboardingService,
      GetMerchantUseCase getMerchantUseCase,
      GetAccountsUseCase getAccountsUseCase,
      LocalisationService localisationService,
      GetAccountTypesUseCase getAccountTypesUseCase,
      HomeAnnouncementService homeAnnouncementService,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      UpdatePayoutScheduleUseCase updatePayoutScheduleUseCase,
      DefaultExternalAccountUseCase defaultExternalAccountUseCase,
      CoroutineDispatcher dispatcher) {
    // Fifteen arguments, dispatcher last. GetAccountsUseCase and DefaultExternalAccountUseCase
    // appear here and in the accounts list factory, in different positions, so match each
    // constructor's own order when editing either call.
    return new AccountTypeViewModel(digitInput, dateUtils, merchantServices, requestBodyUtils, analyticsService, onboardingService, getMerchantUseCase, getAccountsUseCase, localisationService, getAccountTypesUseCase, homeAnnouncementService, getMerchantConfigUseCase, updatePayoutScheduleUseCase, defaultExternalAccountUseCase, dispatcher);
  }

  /**
   * Factory method to provide AllActivityViewModel with its dependencies.
   */
  public static AllActivityViewModel provideAllActivityViewModel(
      MemberPermissionsService memberPermissionsService, DateUtils dateUtils,
      MerchantServices merchantServices,
      LocalisationService localisationService,
      GetActivitiesUseCase getActivitiesUseCase,
      DownloadActivitiesUseCase downloadActivitiesUseCase,
      CoroutineDispatcher dispatcher) {
    // Seven arguments ending with the dispatcher. MemberPermissionsService is the first argument
    // here but the second in the passcode entry factory, which is the only other factory that
    // takes it.
    return new AllActivityViewModel(memberPermissionsService, dateUtils, merchantServices, localisationService, getActivitiesUseCase, downloadActivitiesUseCase, dispatcher);
  }

  /**
   * Factory method to provide LoginViewModel with its dependencies.
   */
  public static LoginViewModel provideLoginViewModel(
      CountryUtils countryUtils, DeviceDataStore deviceDataStore,
      SessionService sessionService, GetUserUseCase getUserUseCase,
      AnalyticsService analyticsService, MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, LoginUserUseCase loginUserUseCase,
      BroadcastSender broadcastSender,
      ApplicationLifecycleObserver applicationLifecycleObserver,
      LocalisationService localisationService,
      RequestMagicLinkUseCase requestMagicLinkUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      AuthorisationInterceptor authorisationInterceptor,
      CoroutineDispatcher dispatcher) {
    // Fifteen arguments, dispatcher last. Several of them, LoginUserUseCase,
    // RequestMagicLinkUseCase and ApplicationLifecycleObserver, also go to the magic link view
    // model, and AuthorisationInterceptor also goes to the registration view model. Whether these
    // are shared objects depends on what the caller passes.
    return new LoginViewModel(countryUtils, deviceDataStore, sessionService, getUserUseCase, analyticsService, merchantServices, requestBodyUtils, loginUserUseCase, broadcastSender, applicationLifecycleObserver, localisationService, requestMagicLinkUseCase, getMerchantConfigUseCase, authorisationInterceptor, dispatcher);
  }

  /**
   * Factory method to provide MagicLinkViewModel with its dependencies.
   */
  public static MagicLinkViewModel provideMagicLinkViewModel(
      DeviceDataStore deviceDataStore, SessionService sessionService,
      RequestBodyUtils requestBodyUtils, AnalyticsService analyticsService,
      LoginUserUseCase loginUserUseCase, MerchantServices merchantServices,
      ApplicationLifecycleObserver applicationLifecycleObserver,
      RequestMagicLinkUseCase requestMagicLinkUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      CoroutineDispatcher dispatcher) {
    // Ten arguments, dispatcher last. Compared with the login factory, this call leaves out
    // CountryUtils, GetUserUseCase, BroadcastSender, LocalisationService and
    // AuthorisationInterceptor, and puts the shared services in its own order.
    return new MagicLinkViewModel(deviceDataStore, sessionService, requestBodyUtils, analyticsService, loginUserUseCase, merchantServices, applicationLifecycleObserver, requestMagicLinkUseCase, getMerchantConfigUseCase, dispatcher);
  }

  /**
   * Factory method to provide RegistrationViewModel with its dependencies.
   */
  public static RegistrationViewModel provideRegistrationViewModel(
      CountryUtils countryUtils, MerchantServices merchantServices,
      DeviceDataStore deviceDataStore, PhoneNumberHelper phoneNumberHelper,
      DateUtils dateUtils, SessionService sessionService,
      GetUserUseCase getUserUseCase,
      TapToPayAvailability tapToPayAvailability,
      AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils,
      BroadcastSender broadcastSender,
      MixpanelEventTracker mixpanelEventTracker,
      CreateUserUseCase createUserUseCase,
      VerifyEmailUseCase verifyEmailUseCase,
      LocalisationService localisationService,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      AuthorisationInterceptor authorisationInterceptor,
      CoroutineDispatcher dispatcher) {
    // Eighteen arguments, the most of any factory here, with the dispatcher last. It is the only
    // one that takes both MixpanelEventTracker and TapToPayAvailability. Its long run of
    // differently typed parameters must keep lining up with the constructor.
    return new RegistrationViewModel(countryUtils, merchantServices, deviceDataStore, phoneNumberHelper, dateUtils, sessionService, getUserUseCase, tapToPayAvailability, analyticsService, requestBodyUtils, broadcastSender, mixpanelEventTracker, createUserUseCase, verifyEmailUseCase, localisationService, getMerchantConfigUseCase, authorisationInterceptor, dispatcher);
  }

  /**
   * Factory method to provide AddAccountViewModel with its dependencies.
   */
  public static AddAccountViewModel provideAddAccountViewModel(
      DeviceDataStore deviceDataStore, CountryUtils countryUtils,
      TwoFAService twoFAStateService, AnalyticsService analyticsService,
      MerchantServices merchantServices, OnboardingService onboardingService,
      GetMerchantUseCase getMerchantUseCase,
      LocalisationService localisationService,
      GetAccountSetupUseCase getAccountSetupUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      AddExternalAccountUseCase addExternalAccountUseCase,
      CoroutineDispatcher dispatcher) {
    // Twelve arguments, dispatcher last. The parameter named twoFAStateService has type
    // TwoFAService and is passed third; the open banking factory takes the same type second.
    return new AddAccountViewModel(deviceDataStore, countryUtils, twoFAStateService, analyticsService, merchantServices, onboardingService, getMerchantUseCase, localisationService, getAccountSetupUseCase, getMerchantConfigUseCase, addExternalAccountUseCase, dispatcher);
  }

  /**
   * Factory method to provide AccountsListViewModel with its dependencies.
   */
  public static AccountsListViewModel provideAccountsListViewModel(
      RequestBodyUtils requestBodyUtils, MerchantServices merchantServices,
      AnalyticsService analyticsService,
      GetAccountsUseCase getAccountsUseCase,
      LocalisationService localisationService,
      AuthenticationService authenticationService,
      DeleteExternalAccountUseCase deleteExternalAccountUseCase,
      DefaultExternalAccountUseCase defaultExternalAccountUseCase,
      CoroutineDispatcher dispatcher) {
    // Nine arguments, dispatcher last. AuthenticationService sits between LocalisationService and
    // the two external account use cases. Delete comes before default, matching the parameter
    // list.
    return new AccountsListViewModel(requestBodyUtils, merchantServices, analyticsService, getAccountsUseCase, localisationService, authenticationService, deleteExternalAccountUseCase, defaultExternalAccountUseCase, dispatcher);
  }

  /**
   * Factory method to provide OpenBankingViewModel with its dependencies.
   */
  public static OpenBankingViewModel provideOpenBankingViewModel(
      DeviceDataStore deviceDataStore, TwoFAService twoFAStateService,
      CountryUtils countryUtils, AnalyticsService analyticsService,
      MerchantServices merchantServices, BroadcastSender broadcastSender,
      OnboardingService onboardingService,
      GetMerchantUseCase getMerchantUseCase,
      LocalisationService localisationService,
      HomeAnnouncementService homeAnnouncementService,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      AddExternalAccountUseCase addExternalAccountUseCase,
      OpenBankingProvidersUseCase openBankingProvidersUseCase,
      CoroutineDispatcher dispatcher) {
    // Fourteen arguments, dispatcher last. This is the only factory that takes
    // OpenBankingProvidersUseCase. It shares AddExternalAccountUseCase with the add account
    // factory, although the two pass their common types in different orders.
    return new OpenBankingViewModel(deviceDataStore, twoFAStateService, countryUtils, analyticsService, merchantServices, broadcastSender, onboardingService, getMerchantUseCase, localisationService, homeAnnouncementService, getMerchantConfigUseCase, addExternalAccountUseCase, openBankingProvidersUseCase, dispatcher);
  }

  /**
   * Factory method to provide BankVerificationViewModel with its dependencies.
   */
  public static BankVerificationViewModel provideBankVerificationViewModel(
      DeviceDataStore deviceDataStore, RequestBodyUtils requestBodyUtils,
      MerchantServices merchantServices, AnalyticsService analyticsService,
      LocalisationService localisationService,
      VerifyBankAccountUseCase verifyBankAccountUseCase,
      CoroutineDispatcher dispatcher) {
    // Seven arguments ending with the dispatcher. VerifyBankAccountUseCase comes just before it
    // and appears in no other factory in this class.
    return new BankVerificationViewModel(deviceDataStore, requestBodyUtils, merchantServices, analyticsService, localisationService, verifyBankAccountUseCase, dispatcher);
  }

  /**
   * Factory method to provide BlockScreenViewModel with its dependencies.
   */
  public static BlockScreenViewModel provideBlockScreenViewModel(
      DeviceDataStore deviceDataStore, AnalyticsService analyticsService,
      MerchantServices merchantServices,
      LocalisationService localisationService,
      GetAccountStatusUseCase getAccountStatusUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      CoroutineDispatcher dispatcher) {
    // Seven arguments, dispatcher last. GetAccountStatusUseCase is taken only here, and it is
    // passed before GetMerchantConfigUseCase.
    return new BlockScreenViewModel(deviceDataStore, analyticsService, merchantServices, localisationService, getAccountStatusUseCase, getMerchantConfigUseCase, dispatcher);
  }

  /**
   * Factory method to provide LockScreenViewModel with its dependencies.
   */
  public static LockScreenViewModel provideLockScreenViewModel(
      SessionService sessionService, ProfileService profileService,
      AnalyticsService analyticsService,
      AuthenticationService authenticationService,
      CoroutineDispatcher dispatcher) {
    // Five arguments, dispatcher last. Unlike most factories here, it passes neither
    // MerchantServices nor LocalisationService; it takes only the session, profile, analytics and
    // authentication services.
    return new LockScreenViewModel(sessionService, profileService, analyticsService, authenticationService, dispatcher);
  }

  /**
   * Factory method to provide PasscodeEntryViewModel with its dependencies.
   */
  public static PasscodeEntryViewModel providePasscodeEntryViewModel(
      DeviceDataStore deviceDataStore,
      MemberPermissionsService memberPermissionsService,
      SessionService sessionService, ProfileService profileService,
      IntercomSupportService intercomSupportService,
      GetUserUseCase getUserUseCase, AnalyticsService analyticsService,
      MerchantServices merchantServices,
      LoginWithPinUseCase loginWithPinUseCase,
      LocalisationService localisationService,
      AuthenticationService authenticationService,
      ValidatePasscodeUseCase validatePasscodeUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      CoroutineDispatcher dispatcher) {
    // Fourteen arguments, dispatcher last. LoginWithPinUseCase, ValidatePasscodeUseCase and
    // IntercomSupportService appear only in this factory, and MemberPermissionsService is second
    // here.
    return new PasscodeEntryViewModel(deviceDataStore, memberPermissionsService, sessionService, profileService, intercomSupportService, getUserUseCase, analyticsService, merchantServices, loginWithPinUseCase, localisationService, authenticationService, validatePasscodeUseCase, getMerchantConfigUseCase, dispatcher);
  }

  /**
   * Factory method to provide BusinessCategoryViewModel with its dependencies.
   */
  public static BusinessCategoryViewModel provideBusinessCategoryViewModel(
      AnalyticsService analyticsService, MerchantServices merchantServices,
      BusinessInfoForm businessInfoForm,
      GetBusinessCategoriesUseCase getBusinessCategoriesUseCase,
      CoroutineDispatcher dispatcher) {
    // Five arguments, dispatcher last, with BusinessInfoForm third. The category, info,
    // sub-category and type factories all take a BusinessInfoForm, so they share state only if the
    // caller hands them the same object.
    return new BusinessCategoryViewModel(analyticsService, merchantServices, businessInfoForm, getBusinessCategoriesUseCase, dispatcher);
  }

  /**
   * Factory method to provide BusinessInfoViewModel with its dependencies.
   */
  public static BusinessInfoViewModel provideBusinessInfoViewModel(
      PhoneNumberHelper phoneNumberHelper,
      TerminalServiceV2 terminalServiceV2,
      MerchantServices merchantServices, RequestBodyUtils requestBodyUtils,
      AnalyticsService analyticsService, OnboardingService onboardingService,
      LocalisationService localisationService,
      BusinessInfoForm businessInfoForm,
      AuthenticationService authenticationService,
      CreateMerchantUseCase createMerchantUseCase,
      SetBusinessInformationUseCase setBusinessInformationUseCase,
      GetBusinessInformationUseCase getBusinessInformationUseCase,
      CoroutineDispatcher dispatcher) {
    // Thirteen arguments, dispatcher last. BusinessInfoForm is eighth here. CreateMerchantUseCase
    // and the set and get business information use cases appear in no other factory.
    return new BusinessInfoViewModel(phoneNumberHelper, terminalServiceV2, merchantServices, requestBodyUtils, analyticsService, onboardingService, localisationService, businessInfoForm, authenticationService, createMerchantUseCase, setBusinessInformationUseCase, getBusinessInformationUseCase, dispatcher);
  }

  /**
   * Factory method to provide BusinessSubCategoryViewModel with its dependencies.
   */
  public static BusinessSubCategoryViewModel provideBusinessSubCategoryViewModel(
      BusinessInfoForm businessInfoForm) {
    // BusinessInfoForm is the only argument and there is no dispatcher, so this view model depends
    // on nothing else the caller provides.
    return new BusinessSubCategoryViewModel(businessInfoForm);
  }

  /**
   * Factory method to provide BusinessTypeViewModel with its dependencies.
   */
  public static BusinessTypeViewModel provideBusinessTypeViewModel(
      AnalyticsService analyticsService, MerchantServices merchantServices,
      BusinessInfoForm businessInfoForm,
      LocalisationService localisationService,
      GetBusinessTypesUseCase getBusinessTypesUseCase,
      CoroutineDispatcher dispatcher) {
    // Six arguments, dispatcher last, with BusinessInfoForm third, as in the category factory.
    return new BusinessTypeViewModel(analyticsService, merchantServices, businessInfoForm, localisationService, getBusinessTypesUseCase, dispatcher);
  }

  /**
   * Factory method to provide ActivateCardViewModel with its dependencies.
   */
  public static ActivateCardViewModel provideActivateCardViewModel(
      CardsService cardsService, ProfileService profileService,
      GetUserUseCase getUserUseCase, RequestBodyUtils requestBodyUtils,
      AnalyticsService analyticsService, MerchantServices merchantServices,
      ActivateCardUseCase activateCardUseCase,
      CoroutineDispatcher dispatcher) {
    // Eight arguments, dispatcher last. ActivateCardUseCase comes just before the dispatcher and
    // is taken by no other factory.
    return new ActivateCardViewModel(cardsService, profileService, getUserUseCase, requestBodyUtils, analyticsService, merchantServices, activateCardUseCase, dispatcher);
  }

  /**
   * Factory method to provide AuthorizationDetailViewModel with its dependencies.
   */
  public static AuthorizationDetailViewModel provideAuthorizationDetailViewModel(
      DateUtils dateUtils, MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils, AnalyticsService analyticsService,
      LocalisationService localisationService,
      GetAuthorizationDetailUseCase getAuthorizationDetailUseCase,
      UpdateAuthorizationNoteUseCase updateAuthorizationNoteUseCase,
      UpdateAuthorizationCategoryUseCase updateAuthorizationCategoryUseCase,
      CoroutineDispatcher dispatcher) {
    // Nine arguments, dispatcher last. The three authorization use cases are passed in the order
    // get detail, update note, update category, the same as the parameters.
    return new AuthorizationDetailViewModel(dateUtils, merchantServices, requestBodyUtils, analyticsService, localisationService, getAuthorizationDetailUseCase, updateAuthorizationNoteUseCase, updateAuthorizationCategoryUseCase, dispatcher);
  }

  /**
   * Factory method to provide AuthorizationReceiptViewModel with its dependencies.
   */
  public static AuthorizationReceiptViewModel provideAuthorizationReceiptViewModel(
      AnalyticsService analyticsService, MerchantServices merchantServices,
      RequestBodyUtils requestBodyUtils,
      LocalisationService localisationService,
      UploadAuthReceiptUseCase uploadAuthReceiptUseCase,
      DeleteAuthReceiptUseCase deleteAuthReceiptUseCase,
      CoroutineDispatcher dispatcher) {
    // Seven arguments, dispatcher last. The upload use case is passed before the delete use case.
    return new AuthorizationReceiptViewModel(analyticsService, merchantServices, requestBodyUtils, localisationService, uploadAuthReceiptUseCase, deleteAuthReceiptUseCase, dispatcher);
  }

  /**
   * Factory method to provide CardOptionsViewModel with its dependencies.
   */
  public static CardOptionsViewModel provideCardOptionsViewModel(
      CardsService cardsService, MerchantServices merchantServices,
      AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils,
      ReplaceCardUseCase replaceCardUseCase,
      LocalisationService localisationService,
      TapAndPayManager tapAndPayManager,
      FetchSybevexCardUseCase fetchSybevexCardUseCase,
      UpdateCardFreezeUseCase updateCardFreezeUseCase,
      AttachWalletTokenIdUseCase attachWalletTokenIdUseCase,
      GetCardEphemeralKeyUseCase getCardEphemeralKeyUseCase,
      CoroutineDispatcher dispatcher) {
    // Twelve arguments, dispatcher last. TapAndPayManager is taken only here, and it sits between
    // LocalisationService and the four card use cases.
    return new CardOptionsViewModel(cardsService, merchantServices, analyticsService, requestBodyUtils, replaceCardUseCase, localisationService, tapAndPayManager, fetchSybevexCardUseCase, updateCardFreezeUseCase, attachWalletTokenIdUseCase, getCardEphemeralKeyUseCase, dispatcher);
  }

  /**
   * Factory method to provide CardCategoriesViewModel with its dependencies.
   */
  public static CardCategoriesViewModel provideCardCategoriesViewModel(
      MerchantServices merchantServices,
      GetAllCardCategoriesUseCase getAllCardCategoriesUseCase,
      CoroutineDispatcher dispatcher) {
    // Three arguments, dispatcher last, which makes this the smallest factory that takes a
    // dispatcher.
    return new CardCategoriesViewModel(merchantServices, getAllCardCategoriesUseCase, dispatcher);
  }

  /**
   * Factory method to provide ChangePinViewModel with its dependencies.
   */
  public static ChangePinViewModel provideChangePinViewModel(
      CardsService cardsService, ProfileService profileService,
      AnalyticsService analyticsService, RequestBodyUtils requestBodyUtils,
      MerchantServices merchantServices,
      LocalisationService localisationService,
      TriggerVerificationCodeUseCase triggerVerificationCodeUseCase,
      CoroutineDispatcher dispatcher) {
    // Eight arguments, dispatcher last. TriggerVerificationCodeUseCase is taken only here, and it
    // comes right after LocalisationService.
    return new ChangePinViewModel(cardsService, profileService, analyticsService, requestBodyUtils, merchantServices, localisationService, triggerVerificationCodeUseCase, dispatcher);
  }

  /**
   * Factory method to provide ExpenseCardSettingsViewModel with its dependencies.
   */
  public static ExpenseCardSettingsViewModel provideExpenseCardSettingsViewModel(
      MerchantServices merchantServices, RequestBodyUtils requestBodyUtils,
      UpdateCardConfigUseCase updateCardConfigUseCase,
      GetMerchantConfigUseCase getMerchantConfigUseCase,
      CoroutineDispatcher dispatcher) {
    // Five arguments, dispatcher last. The card config update use case is passed before the
    // merchant config use case.
    return new ExpenseCardSettingsViewModel(merchantServices, requestBodyUtils, updateCardConfigUseCase, getMerchantConfigUseCase, dispatcher);
  }

  /**
   * Factory method to provide ExpenseReportingViewModel.
   */
  public static ExpenseReportingViewModel provideExpenseReportingViewModel() {
    // Takes no arguments, so each call returns a new instance that gets nothing from the caller.
    return new ExpenseReportingViewModel();
  }

  /**
   * Factory method to provide BorrowMoreViewModel with its dependencies.
   */
  public static BorrowMoreViewModel provideBorrowMoreViewModel(
      AnalyticsService analyticsService,
      LocalisationService localisationService) {
    // Two arguments and no dispatcher. This is the last factory in the class; its analytics and
    // localisation services are the same types many of the factories above take.
    return new BorrowMoreViewModel(analyticsService, localisationService);
  }
}
