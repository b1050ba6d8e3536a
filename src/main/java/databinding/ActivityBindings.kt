package databinding

/** Other names the screens know the activity bindings by; one class under both. */
typealias ActivityAuthenticationBinding = viewbinding.ActivityAuthenticationBinding
typealias ActivityProductsBinding = com.solsavan.lopaymerchant.databinding.ActivityPosBinding
typealias ActivityGenericBinding = com.solsavan.lopaymerchant.databinding.ActivityGenericBinding
