/*
 * Tests BusinessSubCategoryViewModel on a BusinessInfoForm. Its rows mirror the subcategories of
 * the form's category, and clicking one stores that subcategory on the form and emits a navigation
 * that depends on the form's purpose. pick launches a collector on the view model's state flow,
 * clicks the row, then idles the main looper to get the emitted state.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.subCategory.viewModel

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.domain.data.dto.gettingStarted.BusinessCategoryModel
import com.domain.data.dto.gettingStarted.BusinessSubCategoryModel
import com.domain.data.dto.gettingStarted.BusinessTypeModel
import com.solsavan.lopaymerchant.services.BusinessInfoForm
import com.solsavan.lopaymerchant.services.BusinessInfoPurpose
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.destination.BusinessSubCategoryState
import navigation.destination.SubCategorySelected
import navigation.destination.ToBusinessSetup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BusinessSubCategoryViewModelTest {

    private val cafe = BusinessSubCategoryModel(5814, "Cafe")
    private val bakery = BusinessSubCategoryModel(5462, "Bakery")
    private val type = BusinessTypeModel("food", "Food & drink", "", "", false)

    /**
     * The category lists cafe then bakery, so row 0 is cafe and row 1 is bakery.
     */
    private fun form(purpose: BusinessInfoPurpose) = BusinessInfoForm().apply {
        this.purpose = purpose
        businessType = type
        businessCategory = BusinessCategoryModel("", "Food", "", listOf(cafe, bakery))
    }

    private fun pick(viewModel: BusinessSubCategoryViewModel, row: Int): BusinessSubCategoryState? {
        var state: BusinessSubCategoryState? = null
        // The collector is launched before the click so it is already waiting when the click
        // emits; state stays null if nothing is emitted by the time the looper idles.
        viewModel.viewModelScope.launch { state = viewModel.stateFlow.first() }
        viewModel.rows[row].onClick!!()
        // Runs the main-thread work queued by the launch and the click, so state is filled in
        // before returning.
        shadowOf(Looper.getMainLooper()).idle()
        return state
    }

    @Test
    fun rowsComeFromTheFormCategoryAndAPickIsStoredOnTheForm() {
        val form = form(BusinessInfoPurpose.CreateBusiness)
        val viewModel = BusinessSubCategoryViewModel(form)

        assertEquals(listOf("Cafe", "Bakery"), viewModel.rows.map { it.itemTitle })
        // Row tags are the subcategory ids as strings; for example, 5814 becomes "5814".
        assertEquals(listOf("5814", "5462"), viewModel.rows.map { it.itemTag })

        val state = pick(viewModel, 1)
        assertEquals(bakery, form.businessSubCategory)
        assertEquals(ToBusinessSetup.INSTANCE, state?.navigation)
    }

    @Test
    fun aCashAdvanceApplicationHandsTheTypeAndSubCategoryBack() {
        val viewModel = BusinessSubCategoryViewModel(form(BusinessInfoPurpose.CashAdvanceApplication))

        // With the cash-advance purpose, picking row 0 hands back the type and cafe instead of
        // going on to business setup.
        assertEquals(SubCategorySelected(type, cafe), pick(viewModel, 0)?.navigation)
    }
}
