package categorysales

import com.solsavan.core.enums.ReportFormats
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import java.io.File

/** The category sales report downloaded in this format, ready to open. */
data class CategorySalesExport(val format: ReportFormats, val file: File) : AppUtilsKt()
