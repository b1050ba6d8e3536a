package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel

import com.solsavan.lopaymerchant.services.BusinessInfoPurpose

/** Type and category can be changed while the business is being set up, not once it exists. */
val BusinessInfoPurpose.canEditBusinessInfo: Boolean
    get() = this == BusinessInfoPurpose.AccountSetup || this == BusinessInfoPurpose.CreateBusiness
