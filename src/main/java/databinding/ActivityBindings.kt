package databinding

/** Other names the screens know two activity bindings by; one class under both. */
typealias ActivityAuthenticationBinding = viewbinding.ActivityAuthenticationBinding
typealias ActivityProductsBinding = com.solsavan.lopaymerchant.databinding.ActivityPosBinding
