/*
 * Acts as a two-string text callback whose branch index decides which business field an input
 * updates. Only the first string is ever read. Names and descriptors go through handleEvent, while
 * phone and address edit businessInformation directly and recheck form validity.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.info.viewModel

import app.navigation2.AddressRequired
import businessinfo.DescriptorChanged
import businessinfo.LegalNameChanged
import com.solsavan.core.utils.extensions.matchesPattern

class BusinessInfoTextHandler(
    private val viewModel: BusinessInfoViewModel,
    private val branch: Int,
) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String)  {
        when (branch) {
            0 -> {
                viewModel.handleEvent(LegalNameChanged(p1.trim()))
                }
            1 -> {
                viewModel.businessInformation = viewModel.businessInformation.copy(
                    phone = p1.trim()
                )
                viewModel.updateFormValidity()
            }
            2 -> {
                viewModel.businessInformation = viewModel.businessInformation.copy(
                    addressLine1 = p1.trim()
                )
                viewModel.updateFormValidity()
                // The descriptor field is refreshed only when matchesPattern(null) returns false
                // for the untrimmed input.
                if (!p1.matchesPattern(null)) {
                    viewModel.updateStatementDescriptorField()
                }
            }

            3 -> {
                // This branch ignores both strings.
                viewModel.handleEvent(AddressRequired)
            }

            else -> {
                // Every index other than 0 to 3 lands here.
                viewModel.handleEvent(DescriptorChanged(descriptor = p1.trim()))
            }
        }

    }
}
