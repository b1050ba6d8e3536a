package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.AddressDomainModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.PrimaryButton

/**
 * An address to edit: house name or number, street, town and postcode, each edit handed to [onAddressChange] with the
 * whole updated address; the save button (busy while [isLoading]) calls [onSave].
 */
@Composable
fun AddressForm(
    modifier: Modifier,
    address: AddressDomainModel,
    localisationService: LocalisationService,
    isLoading: State<Boolean>,
    onSave: () -> Unit,
    onAddressChange: (AddressDomainModel) -> Unit,
) {
    var current by remember(address) { mutableStateOf(address) }
    // Selectors of AddressFieldUpdater: 2 the house name or number, 1 the street, 3 the town, 0 the postcode.
    val fields = listOf(
        Triple(localisationService.formTitleNameNumber, current.nameOrNumber.orEmpty(), 2),
        Triple(localisationService.formTitleStreet, current.street.orEmpty(), 1),
        Triple(localisationService.formTitleTown, current.town, 3),
        Triple(localisationService.formTitlePostcode, current.postcode, 0),
    )
    Column(modifier) {
        fields.forEach { (label, value, selector) ->
            OutlinedTextField(
                value = value,
                onValueChange = { AddressFieldUpdater(current, selector, { it: AddressDomainModel -> current = it }, onAddressChange)(it, null) },
                label = { Text(label) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        PrimaryButton(Modifier.fillMaxWidth(), localisationService.ctaSave, isLoading.value, onSave)
    }
}
