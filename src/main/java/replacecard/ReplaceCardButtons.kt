package replacecard

// The replace card screen's names for its two buttons' events.
typealias ButtonPressed = action.ConfirmReplaceRequest
typealias ButtonNegativePressed = action.CancelReplaceRequest

/** The edited address the address sheet hands back (under "updated_delivery_address"), as the address update event. */
fun AddressUpdated(data: android.os.Bundle) = action.UpdateAddress(
    androidx.core.os.BundleCompat.getParcelable(data, "updated_delivery_address", com.domain.domain.model.common.AddressDomainModel::class.java)!!
)
