/*
 * Routes dropdown picks and report download results for the activity screen, chosen by kind. Kinds
 * 0 and 1 update the view model and raise events, returning Unit. Kind 2 builds a new state from
 * initialState for a successful download, and any other kind builds one for a failed download.
 * Kind 2 pairs the bytes with the reportFormat that kind 1 last stored.
 */
package com.solsavan.lopaymerchant.presentation.ui.allActivity.viewModel

import app.state.ClearSearchEvent
import app.state.HandleDownloadedFile
import app.state.SetReportFormatEvent
import app.state.TypeFilterClicked
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.ReportFormats

class AllActivityActionHandler(
    private val viewModel: AllActivityViewModel,
    private val kind: Int,
) : ((Any?) -> Any) {
    override fun invoke(value: Any?): Any  {
        when(kind){
            0->{
                val item = value as DropdownOptionsItem
                // Picking the clear option empties the selected type name and clears the search.
                // Any other tag becomes the type filter, and its title is kept as the selected
                // name.
                if(item.optionTag == viewModel.localisationService.clearAppliedLinkFilter){
                    viewModel.selectedTypeName = ""
                    viewModel.handleEvent(ClearSearchEvent)
                }else{
                    viewModel.selectedTypeName = item.optionTitle
                    viewModel.handleEvent(TypeFilterClicked(item.optionTag))}
            }
            1->{
                val item = value as DropdownOptionsItem
                // The tag is matched against each format's title; an unmatched tag selects CSV.
                when(item.optionTag){
                    ReportFormats.PDF.title->{
                        viewModel.reportFormat = ReportFormats.PDF
                    }
                    ReportFormats.CSV.title ->{
                        viewModel.reportFormat = ReportFormats.CSV
                    }
                    ReportFormats.EXCEL.title ->{
                        viewModel.reportFormat = ReportFormats.EXCEL
                    }
                    // Unknown titles fall back to CSV
                    else ->{
                        viewModel.reportFormat = ReportFormats.CSV
                    }
                }
                viewModel.handleEvent(SetReportFormatEvent)
            }

            2->{
                // The cast is unchecked: at runtime only the ResultResponse type is checked, not
                // its ByteArray data.
                value as ResultResponse<ByteArray>
                return viewModel.initialState().copy(action = HandleDownloadedFile(
                    Pair(viewModel.reportFormat, value.data)
                ))
            }
            else->{
                // Any kind other than 0, 1 and 2 treats the value as a failed response and returns
                // its error in a fresh base state.
                value as ResultResponse<ByteArray>
                 return viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(value.error))
            }
        }
        return Unit
    }
}
