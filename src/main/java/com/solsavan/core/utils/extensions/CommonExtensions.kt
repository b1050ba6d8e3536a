package com.solsavan.core.utils.extensions

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.solsavan.core.base.UIRowType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.dropdown.DropdownMenuItemData
import java.util.UUID

fun List<*>?.isNotNullOrEmpty(): Boolean = this != null && this.isNotEmpty()

/**
 * This returns a new list of the same size and leaves the receiver untouched. Every matching
 * element is replaced, not just the first one.
 */
fun <T> List<T>.replaceWhere(newValue: T, where: (T) -> Boolean): ArrayList<T> =
    mapTo(ArrayList(size)) { if (where(it)) newValue else it }

/** [replaceWhere] with the list passed second, as the grid view models call it. */
fun <T> replaceWhere(newItem: T, listToSearch: List<T>, predicate: (T) -> Boolean): ArrayList<T> =
    listToSearch.replaceWhere(newItem, predicate)

fun Iterable<Any?>.joinWithSeparator(
    separator: String = " | ",
    transform: ((Any?) -> CharSequence)? = null,
): String = joinToString(separator = separator, transform = transform)

fun List<*>.getRowType(
    i: Int,
    contains: Boolean,
): UIRowType {
    // The contains flag only matters for index 0 and for single-item lists. With contains, a lone
    // item is Last and index 0 is Between; without it, they are Single and First.
    when {
        this.size == 1 -> {
            return if (contains) {
                UIRowType.Last
            } else {
                UIRowType.Single
            }
        }

        i == 0 -> {
            return if (contains) {
                UIRowType.Between
            } else UIRowType.First
        }

        // The last index gives Last whatever contains is.
        i == this.lastIndex -> {
            return UIRowType.Last
        }

        else -> {
            return UIRowType.Between
        }
    }
}

/** The same, with the list passed first. */
@JvmName("getRowTypeOf")
fun getRowType(list: List<*>, index: Int, ignoreBetweenSpacing: Boolean): UIRowType = list.getRowType(index, ignoreBetweenSpacing)

/** A number as the text an analytics parameter carries. */
fun Long.toStringValue(): String = toString()

fun List<*>.getRowTypeWithoutLast(i: Int): UIRowType {
    // Passing false means a lone item is Single and index 0 is First.
    return this.getRowType(i, false)
}

/**
 * Runs [onBack] instead of the default back handling while this fragment is started; a dialog
 * fragment takes the back press from its own dialog.
 */
fun Fragment.handleBackPress(onBack: () -> Unit) {
    val dispatcher = ((this as? DialogFragment)?.dialog as? ComponentDialog)?.onBackPressedDispatcher
        ?: requireActivity().onBackPressedDispatcher
    dispatcher.addCallback(this) { onBack() }
}

/** The same, under the email receipt screen's name. */
fun Fragment.setFragmentCallback(onBack: () -> Unit) = handleBackPress(onBack)

/** [shareText] under the name the link detail screen uses for its sale request. */
fun Fragment.showSaleRequest(text: String) = shareText(text)

/** Opens the system share sheet with [text] as plain text. */
fun Fragment.shareText(text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, null))
}

/** Shows [message] briefly over the screen. */
fun Fragment.showMessage(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

fun logDebug(message: String) = AppHelpers.logDebug(message)

fun logDebugMessage(message: String) = AppHelpers.logDebugMessage(message)

fun logError(message: String) = AppHelpers.reportErrorMessage("App", message)

fun Boolean?.booleanOrFalse(): Boolean = this ?: false

fun Boolean?.booleanOrTrue(): Boolean = this ?: true

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.orTrue(): Boolean = this ?: true

/** A stored text value (a phone number, a date) is valid when it holds more than blanks. */
fun String?.isValid(): Boolean = !isNullOrBlank()

/** A text holds a value: not blank, and not [emptyValue] where one is given. */
fun String?.isFilled(emptyValue: String? = null): Boolean = !isNullOrBlank() && this != emptyValue

/** A new random id. */
fun generateId(): String = UUID.randomUUID().toString()

/** Joins with joinWithSeparator's default separator, or the one given. */
fun <T> Iterable<T>.joinWithDefaultSeparator(seperator: String = " | ", transform: ((T) -> CharSequence)? = null): String =
    joinToString(separator = seperator, transform = transform)

/** The same join under the name the cart rows call it by. */
fun <T> Iterable<T>.joinToText(separator: String = " | ", transform: ((T) -> CharSequence)? = null): String =
    joinWithDefaultSeparator(separator, transform)

/**
 * Base of the screen events that the cash-advance screens hand on (ToUpdateSolvoTro,
 * NoNavigationEvent...); its companion holds the row-type helper for callers that name the class.
 */
abstract class ComposeLayouts {
    /** The welcome-to-offers sheet's dismissal: closing, or nothing to do. */
    object Dismiss : ComposeLayouts()
    object Idle : ComposeLayouts()

    companion object {
        @JvmStatic
        fun getRowType(list: List<*>, index: Int, isSearching: Boolean): UIRowType = list.getRowType(index, isSearching)

        /** The row type of the item at position among items, none being searched for. */
        @JvmStatic
        fun getRowType(items: List<*>, position: Int): UIRowType = items.getRowType(position, false)

        /** getRowType under the name the shop's product rows call it by. */
        @JvmStatic
        fun rowType(list: List<*>, index: Int, isSearching: Boolean): UIRowType = list.getRowType(index, isSearching)

        /** A dropdown menu row (its icon and title) for callers that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun IconButtonContent(modifier: Modifier?, data: DropdownMenuItemData, composer: Composer?, changed: Int) {
            val content: @Composable () -> Unit = { SectionHeader(modifier, data) }
            (content as (Composer, Int) -> Unit)(composer!!, 0)
        }

        /** content, then the action rows one under the other, for callers that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun RowList(modifier: Modifier?, rows: List<actionrow.ActionRowData>, content: Function2<*, *, *>, composer: Composer, changed: Int) {
            val body: @Composable () -> Unit = {
                androidx.compose.foundation.layout.Column(modifier ?: Modifier) {
                    (content as (Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0)
                    rows.forEach { ComposeWidgets.iconRow(Modifier, it.onClick, it.title, it.subtitle, it.trailingText, it.tint, it.icon, androidx.compose.runtime.currentComposer, 0, 0) }
                }
            }
            (body as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
