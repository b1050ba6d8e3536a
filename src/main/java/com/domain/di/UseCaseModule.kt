/*
 * Builds a set of domain use cases for Hilt ViewModels. Each @Provides method takes one repository
 * from the dependency graph and passes it straight to the matching use case constructor, with no
 * other logic. The module is installed in ViewModelComponent and has no scope annotation, so
 * Dagger runs the factory again for every injection request and no use case instance is shared
 * between injection sites. The repositories come from bindings outside this module, and whether a
 * repository instance is shared depends on how that repository is bound. Dagger calls each factory
 * while building the class that needs it, so no call order is required here.
 */
package com.domain.di

import com.domain.data.repository.BankAccountRepository
import com.domain.data.repository.ConfigRepository
import com.domain.data.repository.GridRepository
import com.domain.data.repository.MerchantRepository
import com.domain.data.repository.POSRepository
import com.domain.data.repository.PaymentsRepository
import com.domain.data.repository.PayoutThresholdRepository
import com.domain.data.repository.ReportsRepository
import com.domain.data.repository.SaleRepository
import com.domain.data.repository.StickersRepository
import com.domain.data.repository.TeamsRepository
import com.domain.data.repository.TerminalsRepository
import com.domain.data.repository.TransactionsRepository
import com.domain.data.repository.UserRepository
import com.domain.domain.useCase.AcceptInviteUseCase
import com.domain.domain.useCase.AddExternalAccountUseCase
import com.domain.domain.useCase.CapturePaymentIntentUseCase
import com.domain.domain.useCase.CloseSaleUseCase
import com.domain.domain.useCase.CreateMerchantUseCase
import com.domain.domain.useCase.CreateUserUseCase
import com.domain.domain.useCase.DefaultExternalAccountUseCase
import com.domain.domain.useCase.DeleteCategoryUseCase
import com.domain.domain.useCase.DeleteExternalAccountUseCase
import com.domain.domain.useCase.DeleteFolderUseCase
import com.domain.domain.useCase.DeleteMemberUseCase
import com.domain.domain.useCase.DeleteMerchantUseCase
import com.domain.domain.useCase.DeleteOptionSetUseCase
import com.domain.domain.useCase.DeleteProductUseCase
import com.domain.domain.useCase.DeleteSaleUseCase
import com.domain.domain.useCase.DownloadReportUseCase
import com.domain.domain.useCase.FilteredTransactionsUseCase
import com.domain.domain.useCase.GenerateVariantsUseCase
import com.domain.domain.useCase.GetAccountStatusUseCase
import com.domain.domain.useCase.GetAccountsUseCase
import com.domain.domain.useCase.GetCategoriesUseCase
import com.domain.domain.useCase.GetFeeReportUseCase
import com.domain.domain.useCase.GetInviteInfoUseCase
import com.domain.domain.useCase.GetMemberInfoUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetProductUseCase
import com.domain.domain.useCase.GetRefundReportUseCase
import com.domain.domain.useCase.GetReportSummaryUseCase
import com.domain.domain.useCase.GetSaleInfoUseCase
import com.domain.domain.useCase.GetSalesReportUseCase
import com.domain.domain.useCase.GetTaxReportUseCase
import com.domain.domain.useCase.GetTeamMembersUseCase
import com.domain.domain.useCase.GetTerminalOrdersUseCase
import com.domain.domain.useCase.GetTerminalTokenUseCase
import com.domain.domain.useCase.GetTransactionReportUseCase
import com.domain.domain.useCase.LoginUserUseCase
import com.domain.domain.useCase.LogoutUserUseCase
import com.domain.domain.useCase.PayoutThresholdUseCase
import com.domain.domain.useCase.PostCashTransactionUseCase
import com.domain.domain.useCase.PrepareDevicePaymentUseCase
import com.domain.domain.useCase.RefundTransactionUseCase
import com.domain.domain.useCase.RegisterFCMTokenUseCase
import com.domain.domain.useCase.RegisterInviteUseCase
import com.domain.domain.useCase.RequestMagicLinkUseCase
import com.domain.domain.useCase.SendInviteUseCase
import com.domain.domain.useCase.SendReceiptUseCase
import com.domain.domain.useCase.TransactionDetailsUseCase
import com.domain.domain.useCase.UpdateCategoryUseCase
import com.domain.domain.useCase.UpdateCollectionUseCase
import com.domain.domain.useCase.UpdateDefaultTaxUseCase
import com.domain.domain.useCase.UpdateDescriptorUseCase
import com.domain.domain.useCase.UpdateFolderUseCase
import com.domain.domain.useCase.UpdateGridUseCase
import com.domain.domain.useCase.UpdateMemberUseCase
import com.domain.domain.useCase.UpdateOptionSetUseCase
import com.domain.domain.useCase.UpdateProductDisplayOrderUseCase
import com.domain.domain.useCase.UpdateProductUseCase
import com.domain.domain.useCase.UpdateReceiptConfigUseCase
import com.domain.domain.useCase.UpdateSaleUseCase
import com.domain.domain.useCase.UpdateTippingUseCase
import com.domain.domain.useCase.UpdateUserUseCase
import com.domain.domain.useCase.UploadLogoUseCase
import com.domain.domain.useCase.UploadProductImageUseCase
import com.domain.domain.useCase.ValidatePaymentIntentUseCase
import com.domain.domain.useCase.VerifyEmailUseCase
import com.domain.domain.useCase.VoucherDetailUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Declaring the module as an object lets Dagger call the providers statically, without creating a
 * module instance. Installing it in ViewModelComponent makes these use cases injectable into Hilt
 * ViewModels and into what those ViewModels depend on. They cannot be injected into classes
 * resolved from a parent component such as the singleton component.
 */
@Module
@InstallIn(ViewModelComponent::class)
object UseCaseModule {
    @Provides
    fun provideGetAccountsUseCase(
        repository: BankAccountRepository
    ): GetAccountsUseCase {
        // This provider and the next three all take the BankAccountRepository type. Dagger looks
        // that binding up by type when it generates the component, so a missing repository binding
        // fails the build instead of failing at runtime.
        return GetAccountsUseCase(repository)
    }

    @Provides
    fun provideAddExternalAccountUseCase(
        repository: BankAccountRepository
    ): AddExternalAccountUseCase {
        return AddExternalAccountUseCase(repository)
    }

    /**
     * The parameter name has no role in resolution. Dagger matches on the type
     * BankAccountRepository, so renaming the parameter does not change which repository is
     * injected.
     */
    @Provides
    fun provideDefaultExternalAccountUseCase(
        repository: BankAccountRepository
    ): DefaultExternalAccountUseCase {
        return DefaultExternalAccountUseCase(repository)
    }

    @Provides
    fun provideDeleteExternalAccountUseCase(
        repository: BankAccountRepository
    ): DeleteExternalAccountUseCase {
        return DeleteExternalAccountUseCase(repository)
    }

    /**
     * Six providers take TransactionsRepository: details, filtering, refund, cash posting, receipt
     * sending and voucher detail. A change to that repository's binding reaches all six use cases.
     */
    @Provides
    fun provideTransactionDetailsUseCase(
        transactionsRepository: TransactionsRepository
    ): TransactionDetailsUseCase {
        return TransactionDetailsUseCase(transactionsRepository)
    }

    @Provides
    fun provideFilteredTransactionsUseCase(
        transactionsRepository: TransactionsRepository
    ): FilteredTransactionsUseCase {
        return FilteredTransactionsUseCase(transactionsRepository)
    }

    @Provides
    fun provideRefundTransactionUseCase(
        transactionsRepository: TransactionsRepository
    ): RefundTransactionUseCase {
        return RefundTransactionUseCase(transactionsRepository)
    }

    @Provides
    fun providePostCashTransactionUseCase(
        transactionsRepository: TransactionsRepository
    ): PostCashTransactionUseCase {
        return PostCashTransactionUseCase(transactionsRepository)
    }

    /**
     * This provider sits among the transaction providers but depends only on
     * PayoutThresholdRepository. The position of a method in the module has no effect on the
     * graph.
     */
    @Provides
    fun providePayoutThresholdUseCase(
        payoutThresholdRepository: PayoutThresholdRepository
    ): PayoutThresholdUseCase {
        return PayoutThresholdUseCase(payoutThresholdRepository)
    }

    @Provides
    fun provideSendReceiptUseCase(
        transactionsRepository: TransactionsRepository
    ): SendReceiptUseCase {
        return SendReceiptUseCase(transactionsRepository)
    }

    /**
     * Dagger keys this binding by its return type, VoucherDetailUseCase. The method name is never
     * used for lookup, so a ViewModel requesting VoucherDetailUseCase reaches this method whatever
     * it is called.
     */
    @Provides
    fun provideVoucherDetailsUseCase(
        transactionsRepository: TransactionsRepository
    ): VoucherDetailUseCase {
        return VoucherDetailUseCase(transactionsRepository)
    }

    /**
     * The eight team providers from here to GetMemberInfoUseCase all take TeamsRepository. They
     * cover accepting, reading, sending and registering invites, and listing, deleting, updating
     * and reading members.
     */
    @Provides
    fun provideAcceptInviteUseCase(
        repository: TeamsRepository
    ): AcceptInviteUseCase {
        return AcceptInviteUseCase(repository)
    }

    @Provides
    fun provideGetInviteInfoUseCase(
        repository: TeamsRepository
    ): GetInviteInfoUseCase {
        return GetInviteInfoUseCase(repository)
    }

    @Provides
    fun provideGetTeamMembersUseCase(
        repository: TeamsRepository
    ): GetTeamMembersUseCase {
        return GetTeamMembersUseCase(repository)
    }

    @Provides
    fun provideDeleteMemberUseCase(
        repository: TeamsRepository
    ): DeleteMemberUseCase {
        return DeleteMemberUseCase(repository)
    }

    @Provides
    fun provideUpdateMemberUseCase(
        repository: TeamsRepository
    ): UpdateMemberUseCase {
        return UpdateMemberUseCase(repository)
    }

    @Provides
    fun provideSendInviteUseCase(
        repository: TeamsRepository
    ): SendInviteUseCase {
        return SendInviteUseCase(repository)
    }

    @Provides
    fun provideRegisterInviteUseCase(
        repository: TeamsRepository
    ): RegisterInviteUseCase {
        return RegisterInviteUseCase(repository)
    }

    @Provides
    fun provideGetMemberInfoUseCase(
        repository: TeamsRepository
    ): GetMemberInfoUseCase {
        return GetMemberInfoUseCase(repository)
    }

    /**
     * CreateMerchantUseCase is built from UserRepository, not MerchantRepository. If its
     * constructor changes, the parameter type here has to change with it, or Dagger reports a
     * missing or mismatched binding.
     */
    @Provides
    fun provideCreateMerchantUseCase(
        userRepository: UserRepository
    ): CreateMerchantUseCase {
        return CreateMerchantUseCase(userRepository)
    }

    /**
     * GetAccountStatusUseCase and DeleteMerchantUseCase, the provider below, are the only
     * consumers of MerchantRepository in this module.
     */
    @Provides
    fun provideGetAccountStatusUseCase(
        merchantRepository: MerchantRepository
    ): GetAccountStatusUseCase {
        return GetAccountStatusUseCase(merchantRepository)
    }

    @Provides
    fun provideDeleteMerchantUseCase(
        merchantRepository: MerchantRepository
    ): DeleteMerchantUseCase {
        return DeleteMerchantUseCase(merchantRepository)
    }

    @Provides
    fun provideCreateUserUseCase(
        userRepository: UserRepository
    ): CreateUserUseCase {
        return CreateUserUseCase(userRepository)
    }

    @Provides
    fun provideUpdateUserUseCase(
        userRepository: UserRepository
    ): UpdateUserUseCase {
        return UpdateUserUseCase(userRepository)
    }

    /**
     * GetTransactionReportUseCase takes ReportsRepository, as do the tax, fee, summary, download
     * and refund report providers further down. The sales report provider in between takes
     * SaleRepository instead.
     */
    @Provides
    fun provideGetTransactionReportUseCase(
        repository: ReportsRepository
    ): GetTransactionReportUseCase {
        return GetTransactionReportUseCase(repository)
    }

    /**
     * GetSalesReportUseCase shares SaleRepository with the sale info, delete, close and update
     * providers that follow, so five providers depend on that type.
     */
    @Provides
    fun provideGetSalesReportUseCase(
        repository: SaleRepository
    ): GetSalesReportUseCase {
        return GetSalesReportUseCase(repository)
    }

    @Provides
    fun provideGetSaleInfoUseCase(
        repository: SaleRepository
    ): GetSaleInfoUseCase {
        return GetSaleInfoUseCase(repository)
    }

    @Provides
    fun provideDeleteSaleUseCase(
        repository: SaleRepository
    ): DeleteSaleUseCase {
        return DeleteSaleUseCase(repository)
    }

    @Provides
    fun provideCloseSaleUseCase(
        repository: SaleRepository
    ): CloseSaleUseCase {
        return CloseSaleUseCase(repository)
    }

    @Provides
    fun provideCreateSaleUseCase(
        repository: SaleRepository
    ): UpdateSaleUseCase {
        return UpdateSaleUseCase(repository)
    }

    @Provides
    fun provideGetTaxReportUseCase(
        repository: ReportsRepository
    ): GetTaxReportUseCase {
        return GetTaxReportUseCase(repository)
    }

    @Provides
    fun provideGetFeeReportUseCase(
        repository: ReportsRepository
    ): GetFeeReportUseCase {
        return GetFeeReportUseCase(repository)
    }

    @Provides
    fun provideGetReportSummaryUseCase(
        repository: ReportsRepository
    ): GetReportSummaryUseCase {
        return GetReportSummaryUseCase(repository)
    }

    @Provides
    fun provideDownloadReportUseCase(
        repository: ReportsRepository
    ): DownloadReportUseCase {
        return DownloadReportUseCase(repository)
    }

    @Provides
    fun provideGetRefundReportUseCase(
        repository: ReportsRepository
    ): GetRefundReportUseCase {
        return GetRefundReportUseCase(repository)
    }

    /**
     * The same keying rule applies: this method supplies UpdateCategoryUseCase. It is the only way
     * a ViewModel obtains that type from this module.
     */
    @Provides
    fun provideCreateCategoryUseCase(
        repository: POSRepository
    ): UpdateCategoryUseCase {
        return UpdateCategoryUseCase(repository)
    }

    /**
     * POSRepository is the parameter for eleven providers in this module. They cover categories,
     * product display order, product get, update and delete, option sets, product image upload and
     * variant generation.
     */
    @Provides
    fun provideGetCategoriesUseCase(
        repository: POSRepository
    ): GetCategoriesUseCase {
        return GetCategoriesUseCase(repository)
    }

    @Provides
    fun provideDeleteCategoryUseCase(
        repository: POSRepository
    ): DeleteCategoryUseCase {
        return DeleteCategoryUseCase(repository)
    }

    /**
     * UpdateProductDisplayOrderUseCase receives the same POSRepository type as the category and
     * product providers. If POSRepository is unscoped, each of these use cases may get a different
     * repository object.
     */
    @Provides
    fun provideUpdateProductDisplayOrderUseCase(
        repository: POSRepository
    ): UpdateProductDisplayOrderUseCase {
        return UpdateProductDisplayOrderUseCase(repository)
    }

    @Provides
    fun provideDeleteProductUseCase(
        repository: POSRepository
    ): DeleteProductUseCase {
        return DeleteProductUseCase(repository)
    }

    @Provides
    fun provideDeleteOptionSetUseCase(
        repository: POSRepository
    ): DeleteOptionSetUseCase {
        return DeleteOptionSetUseCase(repository)
    }

    /**
     * The return type UpdateOptionSetUseCase is the binding key, so ViewModels request it by that
     * type, not by the create name of the method.
     */
    @Provides
    fun provideCreateOptionSetUseCase(
        repository: POSRepository
    ): UpdateOptionSetUseCase {
        return UpdateOptionSetUseCase(repository)
    }

    @Provides
    fun provideUploadProductImageUseCase(
        repository: POSRepository
    ): UploadProductImageUseCase {
        return UploadProductImageUseCase(repository)
    }

    @Provides
    fun provideUpdateProductUseCase(
        repository: POSRepository
    ): UpdateProductUseCase {
        return UpdateProductUseCase(repository)
    }

    /**
     * GridRepository backs four providers: grid update, folder update, folder delete and
     * collection update.
     */
    @Provides
    fun provideUpdateGridUseCase(
        repository: GridRepository
    ): UpdateGridUseCase {
        return UpdateGridUseCase(repository)
    }

    @Provides
    fun provideUpdateFolderUseCase(
        repository: GridRepository
    ): UpdateFolderUseCase {
        return UpdateFolderUseCase(repository)
    }

    @Provides
    fun provideDeleteFolderUseCase(
        repository: GridRepository
    ): DeleteFolderUseCase {
        return DeleteFolderUseCase(repository)
    }

    @Provides
    fun provideUpdateCollectionUseCase(
        repository: GridRepository
    ): UpdateCollectionUseCase {
        return UpdateCollectionUseCase(repository)
    }

    /**
     * GetProductUseCase and GenerateVariantsUseCase return to POSRepository after the grid
     * providers. The order of providers in the module is irrelevant to Dagger.
     */
    @Provides
    fun provideGetProductUseCase(
        repository: POSRepository
    ): GetProductUseCase {
        return GetProductUseCase(repository)
    }

    @Provides
    fun provideGenerateVariantsUseCase(
        repository: POSRepository
    ): GenerateVariantsUseCase {
        return GenerateVariantsUseCase(repository)
    }

    /**
     * PrepareDevicePaymentUseCase takes StickersRepository. The two payment intent providers below
     * take PaymentsRepository, so these three payment-related use cases do not share a dependency
     * type.
     */
    @Provides
    fun providePrepareDevicePaymentUseCase(
        stickersRepository: StickersRepository
    ): PrepareDevicePaymentUseCase {
        return PrepareDevicePaymentUseCase(stickersRepository)
    }

    /**
     * Validation and capture are separate unscoped instances. Any state carried from validating a
     * payment intent to capturing it cannot pass through this module and has to live in the
     * repository or in the caller.
     */
    @Provides
    fun provideValidatePaymentIntentUseCase(
        repository: PaymentsRepository
    ): ValidatePaymentIntentUseCase {
        return ValidatePaymentIntentUseCase(repository)
    }

    @Provides
    fun provideCapturePaymentIntentUseCase(
        repository: PaymentsRepository
    ): CapturePaymentIntentUseCase {
        return CapturePaymentIntentUseCase(repository)
    }

    /**
     * UserRepository is used by seven providers in this module: login, email verification, magic
     * link request and logout here, plus user creation, user update and merchant creation above.
     */
    @Provides
    fun provideLoginUserUseCase(
        userRepository: UserRepository
    ): LoginUserUseCase {
        return LoginUserUseCase(userRepository)
    }

    @Provides
    fun provideVerifyEmailUseCase(
        userRepository: UserRepository
    ): VerifyEmailUseCase {
        return VerifyEmailUseCase(userRepository)
    }

    @Provides
    fun provideRequestMagicLinkUseCase(
        userRepository: UserRepository
    ): RequestMagicLinkUseCase {
        return RequestMagicLinkUseCase(userRepository)
    }

    @Provides
    fun provideLogoutUserUseCase(
        userRepository: UserRepository
    ): LogoutUserUseCase {
        return LogoutUserUseCase(userRepository)
    }

    /**
     * The two terminal providers, for orders and for the token, both take TerminalsRepository and
     * have no other dependency.
     */
    @Provides
    fun provideGetTerminalOrdersUseCase(
        repository: TerminalsRepository
    ): GetTerminalOrdersUseCase {
        return GetTerminalOrdersUseCase(repository)
    }

    @Provides
    fun provideGetTerminalTokenUseCase(
        repository: TerminalsRepository
    ): GetTerminalTokenUseCase {
        return GetTerminalTokenUseCase(repository)
    }

    /**
     * ConfigRepository backs seven providers, from this FCM token registration through to the
     * receipt configuration update at the end of the module.
     */
    @Provides
    fun provideRegisterFCMTokenUseCase(
        configRepository: ConfigRepository
    ): RegisterFCMTokenUseCase {
        return RegisterFCMTokenUseCase(configRepository)
    }

    @Provides
    fun provideGetMerchantConfigUseCase(
        configRepository: ConfigRepository
    ): GetMerchantConfigUseCase {
        return GetMerchantConfigUseCase(configRepository)
    }

    /**
     * The binding key is UpdateDefaultTaxUseCase. A ViewModel that injects that type reaches this
     * method, even though the method name says set.
     */
    @Provides
    fun provideSetDefaultTaxUseCase(
        configRepository: ConfigRepository
    ): UpdateDefaultTaxUseCase {
        return UpdateDefaultTaxUseCase(configRepository)
    }

    @Provides
    fun provideUploadLogoUseCase(
        configRepository: ConfigRepository
    ): UploadLogoUseCase {
        return UploadLogoUseCase(configRepository)
    }

    @Provides
    fun provideUpdateTippingUseCase(
        configRepository: ConfigRepository
    ): UpdateTippingUseCase {
        return UpdateTippingUseCase(configRepository)
    }

    /**
     * The binding key is UpdateDescriptorUseCase; the extra Config in the method name plays no
     * part in resolution.
     */
    @Provides
    fun provideUpdateDescriptorConfigUseCase(
        configRepository: ConfigRepository
    ): UpdateDescriptorUseCase {
        return UpdateDescriptorUseCase(configRepository)
    }

    @Provides
    fun provideUpdateReceiptConfigUseCase(
        configRepository: ConfigRepository
    ): UpdateReceiptConfigUseCase {
        return UpdateReceiptConfigUseCase(configRepository)
    }
}
