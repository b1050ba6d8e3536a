/*
 * A composable that shows the wallet library's pay button view. The factory builds the view and
 * initializes it with theme, type, pixel corner radius and allowed payment methods. The update
 * lambda sets the enabled flag and click listener whenever it runs.
 */
package com.google.pay.button

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.button.PayButton as WalletPayButton

@Composable
fun PayButton(
    onClick: () -> Unit,
    allowedPaymentMethods: String,
    modifier: Modifier = Modifier,
    theme: ButtonTheme = ButtonTheme.Dark,
    type: ButtonType = ButtonType.Buy,
    cornerRadius: Float = 100f,
    enabled: Boolean = true
) {
    val density = LocalDensity.current
    // The dp radius becomes whole pixels at the current density; for example, 100f at density 2.0
    // gives 200, with any fraction cut off by toInt.
    val cornerRadiusPx = with(density) { cornerRadius.dp.toPx().toInt() }

    // Keyed on the options, so a change yields a new factory lambda; the options reach the view
    // only through initialize inside it.
    val factory = remember(theme, type, cornerRadiusPx, allowedPaymentMethods) {
        { context: Context ->
            WalletPayButton(context).apply {
                initialize(
                    ButtonOptions.newBuilder()
                        .setButtonTheme(theme.value)
                        .setButtonType(type.value)
                        .setCornerRadius(cornerRadiusPx)
                        .setAllowedPaymentMethods(allowedPaymentMethods)
                        .build()
                )
            }
        }
    }

    val update = remember(enabled, onClick) {
        { button: WalletPayButton ->
            button.isEnabled = enabled
            // A new onClick gives a new update lambda through the remember key, so the listener
            // calls the latest one.
            button.setOnClickListener { onClick() }
        }
    }

    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}
