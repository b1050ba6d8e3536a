package businessinfo

import app.navigation.NavigationAction
import app.velvelix.base.CollectionAction
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.AddressPurpose

/** Opens the address sheet on [address] for [purpose]. */
data class AddressNavigation(val address: AddressDomainModel?, val purpose: AddressPurpose) : NavigationAction()

object BusinessCategoryClicked : CollectionAction()

object BusinessTypeClicked : CollectionAction()

object LoadBusinessInformation : CollectionAction()

object SubmitBusinessInfo : CollectionAction()

data class BusinessNameChanged(val name: String) : CollectionAction()

data class LegalBusinessNameChanged(val legalBusinessName: String) : CollectionAction()

/** The business was saved: the screen hands the merchant id back and closes. */
data class NavigateToMerchant(val merchantId: String?) : androidx.work.z_2()

/** The passcode check passed: the form is submitted. */
object PasscodeModalResult : CollectionAction()
