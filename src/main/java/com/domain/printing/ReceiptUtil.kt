/*
 * Builds a text receipt for a sale or a single transaction and sends it, with an optional
 * cash-drawer opening, to a Bluetooth Star printer found by discovery. The public printReceipt
 * fills receiptBuilder on printingScope with a header, an item or transaction breakdown, payment
 * lines, a footer and raw style and cut commands, then hands off to the private printReceipt. That
 * call prints at once if a printer identifier is known, or starts discovery otherwise. Discovery
 * passes found printers to checkPrinterConnection, which stores the identifier and line width and
 * prints any receipt still pending. Results reach observers through printerStatus, which holds
 * each outcome briefly before returning to None.
 */
package com.domain.printing

import android.content.Context
import android.os.Build
import app.analytics.events.ErrorProperty
import app.analytics.events.Message
import app.analytics.events.MixpanelEventTracker
import app.analytics.events.ParamName
import app.analytics.events.PrinterConnectionFailed
import app.analytics.events.PrinterConnectionSuccess
import app.analytics.events.ReceiptPrintFailed
import app.analytics.events.ReceiptPrintStarted
import app.analytics.events.ReceiptPrintSuccess
import app.capture.AppEventBase
import app.dispatch.ObjectHolder
import app.printer.DrawerCommand
import app.printer.PrinterCommand
import app.report.DateUtils
import com.solsavan.core.enums.ReceiptPrintingStatus
import com.solsavan.core.enums.TransactionTypes
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.core.utils.extensions.isNotNullOrEmpty
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.toTaxAmountString
import com.domain.domain.model.common.toTaxNameString
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.sale.getAllTaxesList
import com.domain.domain.model.sale.getTotalPayments
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.model.transactions.getTransactionType
import com.domain.domain.model.transactions.isRefund
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10InUseException
import com.starmicronics.stario10.StarPrinterModel
import com.starmicronics.stario10.PortSettings
import com.starmicronics.stario10.PrinterDiscoveryListener
import com.starmicronics.stario10.PrinterSession
import com.starmicronics.stario10.StarDeviceDiscoveryManagerFactory
import com.starmicronics.stario10.stardevicediscoverymanager.AbstractDiscoveryManager
import com.starmicronics.stario10.starxpandcommand.drawer.Channel
import com.starmicronics.stario10.starxpandcommand.printer.Alignment
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.starmicronics.stario10.starxpandcommand.printer.InternationalCharacterType
import io.sentry.internal.debugmeta.c_2
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Context serves printer sessions, discovery and permission checks, analytics records print and
 * connection events, DateUtils formats the receipt date and time, and LocalisationService supplies
 * every fixed label and template printed.
 */
class ReceiptUtil @Inject constructor(
    private val context: Context,
    private val analytics: MixpanelEventTracker,
    private val dateTimeUtils: DateUtils,
    private val localisationService: LocalisationService,
) {

    /**
     * SupervisorJob keeps one failed print or connection coroutine from cancelling the scope, so
     * later prints still launch. IO suits the blocking Bluetooth calls, limited to one thread at a
     * time so receipt building and printing do not run in parallel.
     */
    private val printingScope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())
    /**
     * Holds the running discovery coroutine. checkAvailablePrinter starts no second search while
     * this job is incomplete, and the field is cleared when discovery finishes or its setup
     * throws.
     */
    private var searchingJob: Job? = null
    /**
     * Counts reconnect attempts after StarIO10InUseException in checkPrinterConnection, allowing
     * up to 3, and is reset to 0 once a connection succeeds.
     */
    private var retryCount = 0

    /**
     * Columns per printed line, read by every separator and padding calculation while the receipt
     * is built. It stays 32 until a printer connects, so a receipt built before the first
     * connection is laid out for 32 columns.
     */
    private var maxCharacters = 32
    /**
     * Empty means no printer is known. In this code it is assigned only by the first successful
     * connection in checkPrinterConnection, and is then used as the Bluetooth port name.
     */
    private var printerIdentifier = ""

    /**
     * Observers see each result from emitPrinterStatus for about 500 ms before it returns to None.
     */
    val printerStatus = MutableStateFlow<ReceiptPrintingStatus>(ReceiptPrintingStatus.None)
    /**
     * The receipt being built or waiting to print, or null when none is pending. The append
     * helpers use safe calls, so they add nothing while this is null.
     */
    private var receiptBuilder: PrinterCommand? = null

    fun printReceipt(
        isMerchantFromUS: Boolean,
        transaction: TransactionDomainModel? = null,
        sale: MerchantSaleDomainModel? = null,
        merchantConfig: MerchantConfigDomainModel,
        transactionType: TransactionTypes = TransactionTypes.TERMINAL
    ) {
        // Tracked before the build is launched, so the event is counted even when no printer is
        // connected yet.
        analytics.track(ReceiptPrintStarted)
        printingScope.launch {
            // Each call starts a fresh builder, which replaces any receipt still waiting from an
            // earlier call.
            receiptBuilder = PrinterCommand()
            //Raw command: international character set
            receiptBuilder?.let { builder ->
                val characterType = InternationalCharacterType.Usa
                // Only the entry for characterType is read. The cast to String throws if
                // characterType is ever changed to a value that is missing from this map.
                val characterTypeNames = mapOf(
                    characterType to "Usa",
                    InternationalCharacterType.France to "France",
                    InternationalCharacterType.Germany to "Germany",
                    InternationalCharacterType.UK to "UK",
                    InternationalCharacterType.Denmark to "Denmark",
                    InternationalCharacterType.Sweden to "Sweden",
                    InternationalCharacterType.Italy to "Italy",
                    InternationalCharacterType.Spain to "Spain",
                    InternationalCharacterType.Japan to "Japan",
                    InternationalCharacterType.Norway to "Norway",
                    InternationalCharacterType.Denmark2 to "Denmark2",
                    InternationalCharacterType.Spain2 to "Spain2",
                    InternationalCharacterType.LatinAmerica to "LatinAmerica",
                    InternationalCharacterType.Korea to "Korea",
                    InternationalCharacterType.Ireland to "Ireland",
                    InternationalCharacterType.Slovenia to "Slovenia",
                    InternationalCharacterType.Croatia to "Croatia",
                    InternationalCharacterType.China to "China",
                    InternationalCharacterType.Vietnam to "Vietnam",
                    InternationalCharacterType.Arabic to "Arabic",
                    InternationalCharacterType.Legal to "Legal"
                )
                (builder.command["contents"] as MutableList<Map<String, Any>>).add(
                    linkedMapOf(
                        "method" to "Style.InternationalCharacter",
                        "parameter" to linkedMapOf("type" to characterTypeNames[characterType] as String)
                    )
                )
            }
            //Raw command: character spacing
            receiptBuilder?.let { builder ->
                (builder.command["contents"] as MutableList<Map<String, Any>>).add(
                    linkedMapOf(
                        "method" to "Style.CharacterSpace",
                        "parameter" to linkedMapOf("width" to 0.0)
                    )
                )
            }
            receiptBuilder?.setAlignment(Alignment.Center)

            appendLineBreak()
            append(merchantConfig.receipts.name)
            // An empty options list skips the whole address block, leaving only the name and a
            // blank line.
            if (merchantConfig.receipts.options.isNotEmpty()) {
                merchantConfig.receipts
                    .also {
                        // Street and line2 are printed only when non-empty, while town and
                        // postcode are always appended.
                        val street = it.address.street
                        if (!street.isNullOrEmpty()) {
                            append(street)
                        }
                        append(it.address.town)
                        val line2 = it.address.line2
                        if (!line2.isNullOrEmpty()) {
                            append(line2)
                        }
                        append(it.address.postcode)
                    }
                appendLineBreak()
            } else {
                appendLineBreak()
            }

            // A transaction uses its own createdAt. A sale-only receipt has no creation time here,
            // so both date and time fall back to the device's current time.
            val dateText = transaction?.let {
                dateTimeUtils.reformatDate(
                    serverDate = it.createdAt,
                    requiredFormat = "d MMM yyyy",
                    custom = false
                )
            } ?: dateTimeUtils.formatWithPattern("d MMM yyyy", Date())
            val timeText = transaction?.let {
                dateTimeUtils.reformatDateAlwaysDst(serverDate = it.createdAt, requiredFormat = "HH:mm")
            } ?: dateTimeUtils.formatWithPattern("HH:mm", Date())

            receiptBuilder?.setAlignment(Alignment.Left)
            // Each localised template carries a {{value}} placeholder that receives the formatted
            // text.
            val date = localisationService.receiptBuilderDate.replaceAllPairs("{{value}}" to dateText)
            val time = localisationService.receiptBuilderTime.replaceAllPairs("{{value}}" to timeText)

            append(date)
            append(time)
            appendLineBreak()

            receiptBuilder?.setBold(true)
            // The reference is the transaction's shortRef, or else the first 8 characters of the
            // sale id. A null id prints an empty line, and an id shorter than 8 characters makes
            // substring throw.
            transaction?.let {
                append(it.shortRef)
            } ?: sale?.let {
                append(it.id?.substring(0, 8) ?: "")
            }
            appendLineBreak()
            append(localisationService.receiptBuilderTitle)
            receiptBuilder?.setBold(false)
            receiptBuilder?.setAlignment(Alignment.Center)
            append("-".repeat(maxCharacters))
            // The currency code comes from freeReaderThreshold and is uppercased, for example usd
            // becomes USD, before it fills the {{currency}} placeholder.
            val currency = merchantConfig.freeReaderThreshold.currencyCode.uppercase()
            val line = localisationService.receiptHeaderTotal.replaceAllPairs("{{currency}}" to currency)
            // The spaces fill maxCharacters, none where the label and the total are wider. For
            // example, 32 columns with an 11-character label and an 11-character total leaves 10 spaces.
            val spacers = " ".repeat((maxCharacters - line.length - localisationService.receiptHeaderDescription.length).coerceAtLeast(0))
            append(localisationService.receiptHeaderDescription + spacers + line)
            append("-".repeat(maxCharacters))

            // When both a transaction and a sale are given, the breakdown comes from the
            // transaction.
            transaction?.let {
                appendTransactionBreakdown(it)
            } ?: sale?.let {
                appendSaleItemsBreakdown(it)
            }

            append("-".repeat(maxCharacters))
            appendLineBreak()
            receiptBuilder?.setAlignment(Alignment.Left)

            //Breakdown of payment types. If a sale has multiple payments, they will be expanded here
            sale?.let {
                it.payments.forEach { payment ->
                    appendPaymentsBreakdownItem(transactionType = payment.getTransactionType(), total = payment.total, cardInfo = payment.card)
                }
            } ?: transaction?.let {
                // Refund transactions print no payment line.
                if (!it.isRefund()) {
                    //If there is a discount, Subtract it from the total before printing the payments
                    val finalTotal = when {
                        // For example, a total of 1500 units with discounts of 200 and 100 passes
                        // 1200. Only the CASH branch of appendPaymentsBreakdownItem prints this
                        // amount, and the card branch prints just the card details.
                        it.discounts.isNotNullOrEmpty() -> it.total.copy(units = it.total.units - it.discounts.sumOf { it.amount.units })
                        else -> it.total
                    }
                    appendPaymentsBreakdownItem(transactionType = transactionType, total = finalTotal, cardInfo = it.card)
                }
            }

            receiptBuilder?.setAlignment(Alignment.Center)
            appendLineBreak()

            // The identifier is labelled TIN for US merchants and VAT otherwise, and is skipped
            // when blank.
            if (merchantConfig.receipts.taxIdentifier.isNotBlank()) {
                val taxText = if (isMerchantFromUS) localisationService.formTitleTIN else localisationService.formTitleVAT
                receiptBuilder?.setAlignment(Alignment.Left)
                append("$taxText: ${merchantConfig.receipts.taxIdentifier}")
                appendLineBreak()
                receiptBuilder?.setAlignment(Alignment.Center)
            }

            //If this receipt is for a cash sale, omit this section
            if ((transaction?.getTransactionType() ?: transactionType) != TransactionTypes.CASH) {
                if (transaction?.isRefund() == true) append(localisationService.receiptItemRefundInfo) else append(localisationService.receiptItemDebited)
                appendLineBreak()
                append(localisationService.receiptItemConfirmed)
                append(localisationService.receiptItemVerification)
                appendLineBreak()
            }

            // Half the line width, for example 16 asterisks on a 32-column printer.
            append("*".repeat(maxCharacters / 2))
            receiptBuilder?.setBold(true)
            append(localisationService.receiptItemSybeVex)
            receiptBuilder?.setBold(false)
            append(localisationService.receiptItemEarned)
            appendLineBreak()
            append(localisationService.receiptItemLink)
            append("*".repeat(maxCharacters / 2))
            appendLineBreak()
            append(localisationService.receiptItemRetain)
            appendLineBreak()
            append(localisationService.receiptItemThanks)

            //Raw command: feed one line
            receiptBuilder?.let { builder ->
                (builder.command["contents"] as MutableList<Map<String, Any>>).add(
                    linkedMapOf(
                        "method" to "Action.Feed.Line",
                        "parameter" to linkedMapOf("lines" to 1)
                    )
                )
            }
            //Raw command: partial paper cut
            receiptBuilder?.let { builder ->
                val cutType = CutType.Partial
                val cutTypeNames = mapOf(
                    CutType.Full to "Full",
                    cutType to "Partial",
                    CutType.FullDirect to "FullDirect",
                    CutType.PartialDirect to "PartialDirect"
                )
                (builder.command["contents"] as MutableList<Map<String, Any>>).add(
                    linkedMapOf(
                        "method" to "Action.Cut",
                        "parameter" to linkedMapOf("type" to cutTypeNames[cutType] as String)
                    )
                )
            }
            // The drawer opens only when the transactionType argument is CASH, whatever type the
            // transaction itself carries.
            printReceipt(openCashDrawer = transactionType == TransactionTypes.CASH, printReceipt = true)
        }
    }

    /**
     * openCashDrawer calls this with printReceipt false to open the drawer without printing.
     */
    private fun printReceipt(openCashDrawer: Boolean, printReceipt: Boolean = true) {
        // With no connected printer, or a receipt to print and nothing built, this only starts
        // discovery. Once a printer connects, checkPrinterConnection prints again, but only if
        // receiptBuilder is still set, and with openCashDrawer false.
        if (printerIdentifier.isEmpty() || (printReceipt && receiptBuilder == null)) {
            checkAvailablePrinter()
            return
        }

        // The built receipt is taken by this print only, so it is printed at most once.
        val pendingBuilder = if (printReceipt) receiptBuilder else null
        if (printReceipt) receiptBuilder = null

        // The print is queued on the single-thread printingScope, so it starts only after the
        // building coroutine that called it has finished or suspended.
        printingScope.launch {
            val interfaceType = InterfaceType.Bluetooth
            val portName = printerIdentifier
            // The port name is the identifier saved by checkPrinterConnection, always over
            // Bluetooth.
            val portSettings = PortSettings(interfaceType, portName)
            val printer = PrinterSession(portSettings, context)

            try {
                // A top-level command map with title, version and a contents list. The gathered
                // receipt and drawer content is added to that list as its single entry.
                val command = linkedMapOf<String, Any>(
                    "title" to "StarXpandCommand",
                    "version" to "1.0.0",
                    "contents" to ArrayList<Map<String, Any>>()
                )
                val content = AppEventBase(12).apply {
                    if (printReceipt) {
                        // Taken from receiptBuilder once the guard above has confirmed it is set.
                        appendCommand(builder = pendingBuilder!!)
                    }
                    if (openCashDrawer) {
                        val drawer = DrawerCommand()
                        drawer.actionOpen(
                            ObjectHolder('\u0000', 12).apply {
                                channel = Channel.No1
                                onTime = 200
                            }
                        )
                        addDrawerCommand(drawer)
                    }
                }

                (command["contents"] as MutableList<Map<String, Any>>).add(content.content)

                // The session is opened before printing, and each await suspends until that step
                // completes or throws into the catch below.
                val commands = c_2(5).f(command, 0)
                printer.openAsync().await()
                printer.printAsync(commands).await()
                analytics.track(ReceiptPrintSuccess)
                emitPrinterStatus(ReceiptPrintingStatus.Success)
                AppHelpers.logDebugMessage("PrinterConnection: Printer successfully printer")
            } catch (e: Exception) {
                analytics.track(ReceiptPrintFailed, Message to e.message.toString())
                AppHelpers.logDebugMessage("PrinterConnection: Printer printing failed - ${e.message}")
                // A failure while only opening the drawer emits no status. Communication errors map to
                // UnAvailable, and any other error maps to PrinterError carrying its message.
                if (printReceipt) {
                    when (e) {
                        is StarIO10CommunicationException -> emitPrinterStatus(ReceiptPrintingStatus.UnAvailable)
                        else -> emitPrinterStatus(ReceiptPrintingStatus.PrinterError(e.message.toString()))
                    }
                }
            } finally {
                // Runs after success or failure, so the session is always closed and any pending
                // receipt is cleared.
                printer.closeAsync().await()
                receiptBuilder = null
            }
        }
    }

    /**
     * Each call prints one line by adding a trailing newline.
     */
    private fun append(receiptLine: String) {
        receiptBuilder?.addText("$receiptLine\n")
    }

    /**
     * Returns the summed discount units, or 0 for an empty list. A single discount is titled by
     * its type and several share one combined label. The sum prints as a negative amount, for
     * example 250 becomes -2.50, and a zero sum prints nothing but still returns 0.
     */
    private fun appendDiscounts(discounts: List<TransactionDomainModel.Discount>) = discounts.takeIf { it.isNotEmpty() }?.sumOf { it.amount.units }?.let { totalDiscounts ->
        val lineTitle = when {
            discounts.size > 1 -> localisationService.lineMultipleDiscounts
            else -> localisationService.getDiscountName(discounts.first().type)
        }
         if (totalDiscounts != 0) appendLineItem(lineTitle = lineTitle, amount = totalDiscounts * -1)
        totalDiscounts
    } ?: 0

    private fun appendLineBreak() {
        receiptBuilder?.addText("\n")
    }

    /**
     * The amount is in minor units. For example, 1234 formats as 12.34, or 12,34 in a
     * comma-decimal default locale. It is right-aligned by padding, so Subtotal (8) and 12.34 (5)
     * on 32 columns get 19 spaces. A line wider than maxCharacters gets no spaces.
     */
    private fun appendLineItem(lineTitle: String, amount: Int) {
        val activeLocale = Locale.getDefault()
        val formattedPrice = String.format(activeLocale, "%.2f", (amount.toDouble() / 100))
        val spacersNeeded = (maxCharacters - lineTitle.length - formattedPrice.length).coerceAtLeast(0)
        val spacers = " ".repeat(spacersNeeded)
        val finalLine = lineTitle + spacers + formattedPrice
        append(finalLine)
    }

    /**
     * Only CASH and TERMINAL produce a line. Cash prints its amount when it is above zero. Card
     * prints the card type and last four digits but no amount, or a generic title when no card
     * data exists.
     */
    private fun appendPaymentsBreakdownItem(transactionType: TransactionTypes, total: PriceDomainModel, cardInfo: TransactionDomainModel.Card?) {
        val lineTitle: String
        val lineValue: String
        val finalLine : String
        when (transactionType) {
            TransactionTypes.CASH -> checkZeroAndAppend(localisationService.receiptCashPaymentTitle, total)
            TransactionTypes.TERMINAL -> {
                if (cardInfo != null) {
                    lineTitle = cardInfo.type.uppercase()
                    lineValue = "****${cardInfo.lastFour}"
                    // For example, VISA and ****1234 on 32 columns leave 32 - 4 - 8 = 20 spaces.
                    val spacersNeeded = (maxCharacters - lineTitle.length - lineValue.length).coerceAtLeast(0)
                    val spacers = " ".repeat(spacersNeeded)
                    finalLine = lineTitle + spacers + lineValue
                    append(finalLine)
                } else {
                    append(localisationService.receiptCardPaymentTitle)
                }
            }
            else -> {}
        }
    }

    /**
     * Sums the refund totals into one positive line, titled in the plural for more than one
     * refund. The sum is returned for the final total in appendTransactionBreakdown.
     */
    private fun appendRefunds(refunds: List<TransactionDomainModel>): Int {
        val totalRefunds = refunds.sumOf { it.total.units }
        val lineTitle = when {
            refunds.size > 1 -> localisationService.transactionRefunds
            else -> localisationService.transactionRefund
        }
        appendLineItem(lineTitle = lineTitle, amount = totalRefunds)
        return totalRefunds
    }

    /**
     * Each product prints as quantity, x and name, with the product total right-aligned, followed
     * by a separator and the summary lines.
     */
    private fun appendSaleItemsBreakdown(sale: MerchantSaleDomainModel) {
        //Print products
        sale.products.forEach { product ->
            val lineTitle = "${product.quantity}x ${product.name}"
            appendLineItem(lineTitle = lineTitle, amount = product.total.units)
        }
        appendLineBreak()
        append("-".repeat(maxCharacters))
        //Print summary
        checkZeroAndAppend(localisationService.lineSubtotal, sale.summary.gross)
        // The currency symbol comes from a default-locale NumberFormat and is stripped from the
        // tax amount string, leaving only the number aligned on the right. Currency.getInstance
        // throws for an unknown currency code.
        sale.products.getAllTaxesList().forEach { tax ->
            val currencyFormat = NumberFormat.getCurrencyInstance()
            currencyFormat.currency = Currency.getInstance(tax.amount.currencyCode)
            val taxPrefix = currencyFormat.currency?.symbol ?: ""
            val taxLabel = tax.toTaxNameString()
            val taxValue = tax.toTaxAmountString(localisationService.inclusiveTag).replaceAllPairs(taxPrefix to "")
            val spacersNeeded = (maxCharacters - taxLabel.length - taxValue.length).coerceAtLeast(0)
            val spacers = " ".repeat(spacersNeeded)
            val finalLine = taxLabel + spacers + taxValue

            append(finalLine)
        }
        // checkZeroAndAppend also skips amounts of zero or less, so negative tips are not printed
        // either.
        if (sale.summary.tips.units != 0) {
            checkZeroAndAppend(localisationService.lineTipped, sale.summary.tips)
        }
        receiptBuilder?.setBold(true)
        appendLineBreak()
        appendLineItem(lineTitle = localisationService.lineTotal, amount = sale.getTotalPayments(false).units)
        receiptBuilder?.setBold(false)
    }

    /**
     * Prints the refund line first for refunds, then subtotal, taxes, tip, donation, discounts and
     * associated refunds, then the bold total.
     */
    private fun appendTransactionBreakdown(transaction: TransactionDomainModel) {
        if (transaction.isRefund()) {
            appendLineItem(lineTitle = localisationService.saleRefundTitle, amount = transaction.total.units)
        }
        //Print summary
        checkZeroAndAppend(localisationService.lineSubtotal, transaction.subtotal)
        transaction.taxes.forEach { tax ->
            val currencyFormat = NumberFormat.getCurrencyInstance()
            currencyFormat.currency = Currency.getInstance(tax.amount.currencyCode)
            val taxPrefix = currencyFormat.currency?.symbol ?: ""
            val taxLabel = tax.toTaxNameString()
            // This uses lineInclusiveTag, while the sale breakdown uses inclusiveTag.
            val taxValue = tax.toTaxAmountString(localisationService.lineInclusiveTag).replaceAllPairs(taxPrefix to "")
            val spacersNeeded = (maxCharacters - taxLabel.length - taxValue.length).coerceAtLeast(0)
            val spacers = " ".repeat(spacersNeeded)
            val finalLine = taxLabel + spacers + taxValue

            append(finalLine)
        }
        checkZeroAndAppend(localisationService.lineTipped, transaction.tip)
        checkZeroAndAppend(localisationService.lineDonation, transaction.charity)
        val discountsAmount = appendDiscounts(transaction.discounts)
        val refundsAmount = when {
            (transaction.associatedRefunds.isNotEmpty()) -> appendRefunds(transaction.associatedRefunds)
            else -> 0
        }

        appendLineBreak()
        receiptBuilder?.setBold(true)
        // When both adjustments are 0, either branch gives the plain total. For example, a total
        // of 2000 with 500 refunded and 250 discounted prints 2000 + 500 - 250 = 2250.
        val finalAmount = if (transaction.total.units > 0 && refundsAmount == 0 && discountsAmount == 0) {
            transaction.total.units
        } else {
            transaction.total.units + refundsAmount - discountsAmount
        }
        appendLineItem(lineTitle = localisationService.lineTotal, amount = finalAmount)
        receiptBuilder?.setBold(false)
    }

    /**
     * Returns while a search is still running. A null or completed job lets a new search start.
     */
    private fun checkAvailablePrinter() {
        if (searchingJob?.isCompleted == false) return
        // Discovery runs on its own IO scope, outside printingScope, with a 5000 ms timeout.
        searchingJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val discoveryManager = StarDeviceDiscoveryManagerFactory.create(listOf(InterfaceType.Bluetooth), context)
                (discoveryManager as AbstractDiscoveryManager).timeoutMillis = 5000
                discoveryManager.listener = object : PrinterDiscoveryListener {
                    // Every printer found is passed on, and checkPrinterConnection keeps only the
                    // first that connects.
                    override fun onPrinterFound(printer: PrinterSession) {
                        checkPrinterConnection(printer)
                    }

                    override fun onDiscoveryFinished() {
                        searchingJob = null
                        // The error is emitted only when discovery ends with no printer connected
                        // and a receipt still waiting.
                        if (printerIdentifier.isEmpty() && receiptBuilder != null) {
                            emitPrinterStatus(ReceiptPrintingStatus.PrinterError(localisationService.printerErrorBody))
                        }
                    }
                }
                discoveryManager.start2()
            } catch (e: Exception) {
                // Clearing the job lets a later call start a new search.
                e.printStackTrace()
                searchingJob = null
            }
        }
    }

    /**
     * Below API 31 only fine location is required, requested with code 5001. Discovery starts here
     * only if the permission is already granted, and nothing in this class continues after the
     * request.
     */
    private fun checkPermissionsPreSDK31(requestPermissionsLauncher: (permissions: Array<String>, requestCode: Int) -> Unit) {
        val locationPermission = "android.permission.ACCESS_FINE_LOCATION"
        if (AppHelpers.hasPermission(context, locationPermission).not()) {
            requestPermissionsLauncher.invoke(arrayOf(locationPermission), 5001)
        } else {
            checkAvailablePrinter()
        }
    }

    /**
     * Collects each missing permission and requests them together with code 5002.
     * POST_NOTIFICATIONS is included only on API 33 (TIRAMISU) and above.
     */
    private fun checkPermissionsSdk31(requestPermissionsLauncher: (permissions: Array<String>, requestCode: Int) -> Unit) {
        val permissions = mutableListOf<String>()
        if (AppHelpers.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION").not()) {
            permissions += "android.permission.ACCESS_FINE_LOCATION"
        }
        if (AppHelpers.hasPermission(context,"android.permission.BLUETOOTH_CONNECT").not()) {
            permissions += "android.permission.BLUETOOTH_CONNECT"
        }
        if (AppHelpers.hasPermission(context, "android.permission.BLUETOOTH_SCAN").not()) {
            permissions += "android.permission.BLUETOOTH_SCAN"
        }
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && AppHelpers.hasPermission(context,"android.permission.POST_NOTIFICATIONS").not()) {
            permissions += "android.permission.POST_NOTIFICATIONS"
        }
        if (permissions.isNotEmpty()) {
            requestPermissionsLauncher.invoke(arrayOf(*permissions.toTypedArray()), 5002)
        } else {
            checkAvailablePrinter()
        }
    }

    /**
     * The early return skips printers found after one is already saved. Several found printers can
     * pass it before any coroutine runs, so the check is repeated after openAsync, and the first
     * to get there is kept.
     */
    private fun checkPrinterConnection(printer: PrinterSession) {
        val foundPrinterId = printer.connectionSettings.identifier
        if (printerIdentifier.isNotEmpty()) {
            AppHelpers.logDebugMessage("PrinterConnection: Printer already connected")
            return
        }
        printingScope.launch {
            val foundPrinterModel = printer.information?.model
            try {
                printer.openAsync().await()
                if (printerIdentifier.isEmpty()) {
                    printerIdentifier = foundPrinterId
                    // A null model, when information is unavailable, also gets 32 columns.
                    maxCharacters = when {
                        foundPrinterModel == StarPrinterModel.SM_L300 || foundPrinterModel == StarPrinterModel.mC_Print3 -> 48 //SM-L300 and mC-Print3 print 48 characters per line
                        else -> 32
                    }
                }
                analytics.track(PrinterConnectionSuccess, ParamName("printerDetails") to "$foundPrinterId $foundPrinterModel")
                retryCount = 0
                // The probe session is closed before printing, because the private printReceipt
                // opens its own session.
                printer.closeAsync().await()
                if (receiptBuilder != null) printReceipt(false, true)
                AppHelpers.logDebugMessage("PrinterConnection: Printer connected - $foundPrinterModel")
            } catch (e: Exception) {
                // Each busy failure retries, up to 3 times, through a fresh call, which returns at
                // once if another printer has connected meanwhile. The failure below is tracked
                // for every attempt.
                if (e is StarIO10InUseException && retryCount < 3) {
                    retryCount++
                    checkPrinterConnection(printer)
                }
                analytics.track(PrinterConnectionFailed, ParamName("printerDetails") to "$foundPrinterId $foundPrinterModel", ErrorProperty to e.message.toString())
                AppHelpers.logDebugMessage("PrinterConnection: Printer connection failed - $foundPrinterModel - ${e.message}")
            }
        }
    }

    /**
     * Only positive amounts print, so zero and negative values leave no line.
     */
    private fun checkZeroAndAppend(lineTitle: String, priceDomainModel: PriceDomainModel) {
        if (priceDomainModel.units > 0) appendLineItem(lineTitle, priceDomainModel.units)
    }

    /**
     * Each call runs in its own Main-thread coroutine: the status is set, then reset to None after
     * 500 ms.
     */
    private fun emitPrinterStatus(status: ReceiptPrintingStatus) {
        CoroutineScope(Dispatchers.Main).launch {
            printerStatus.emit(status)
            delay(500)
            printerStatus.emit(ReceiptPrintingStatus.None)
        }
    }

    fun initPrinter(
        requestPermissionsLauncher: (permissions: Array<String>, requestCode: Int) -> Unit
        ){
        // Build.VERSION_CODES.S is API 31, which introduced the Bluetooth scan and connect
        // permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkPermissionsSdk31(requestPermissionsLauncher)
        } else {
            checkPermissionsPreSDK31(requestPermissionsLauncher)
        }
    }

    /**
     * Opens the drawer without printing. With no printer identifier saved, the guard in
     * printReceipt only starts discovery.
     */
    fun openCashDrawer() {
        printReceipt(openCashDrawer = true,false)
    }

}
