/*
 * Wraps an Android Bundle as a single BaseScreenState data class value.
 */
package app.presentation.accounts

import app.ui.action.BaseScreenState
import android.os.Bundle

data class ParseArgs(
    val bundle: Bundle
) : BaseScreenState()
