/*
 * Lets callers that hold a Composer directly render the library AddressForm. The form is wrapped
 * in a composable lambda and run in that composer. The untyped callbacks are cast to
 * address-taking functions only when they fire, so a callback with another parameter type fails
 * with a ClassCastException at that moment, not at the call. The editing flag given to the form is
 * a fresh remembered false state.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.AddressPurpose
import com.sybevex.core.ui.composables.others.AddressForm
import com.sybevex.core.ui.composables.others.SybeVexComposables

/**
 * The address form in the compiler's form, as the item renderer calls it: each edit goes to
 * [onAddressChange], and save hands the latest address to [onAddressAction].
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SybeVexComposables.AddressForm(
    modifier: Modifier?, address: AddressDomainModel, localisationService: LocalisationService, isEditable: Boolean,
    purpose: AddressPurpose, onAddressChange: Function1<*, *>, onAddressAction: Function1<*, *>,
    composer: Composer, changed: Int, defaults: Int,
) {
    // Edits are copied into edited, which is remembered with address as its key, so a new address
    // from the caller resets the copy. Save reads edited instead of address, so it carries every
    // change typed since.
    val content: @Composable () -> Unit = {
        var edited by remember(address) { mutableStateOf(address) }
        AddressForm(
            modifier ?: Modifier, address, localisationService, remember { mutableStateOf(false) },
            onSave = { (onAddressAction as (AddressDomainModel) -> Unit)(edited) },
            onAddressChange = { edited = it; (onAddressChange as (AddressDomainModel) -> Unit)(it) },
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
