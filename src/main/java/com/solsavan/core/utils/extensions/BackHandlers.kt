package com.solsavan.core.utils.extensions

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.domain.utils.DialogUtils

/** Runs [onBack] instead of the default back handling while the screen is composed. */
@Composable
fun Fragment.setupBackHandler(onBack: () -> Unit) = BackHandler(onBack = onBack)

/** The option-set form's name for [setupBackHandler]. */
@Composable
fun handleBack(fragment: Fragment, onBack: () -> Unit) = fragment.setupBackHandler(onBack)

/** Shows [message] in an alert with a single button that closes it. */
fun Fragment.showDialog(message: String) = DialogUtils().showAlertDialog("", message, requireContext(), true)

/** The variants list's form: [onBack] runs on a back press while [fragment] is composed. */
@Composable
fun handleBackPress(fragment: Fragment, onBack: () -> Unit) = fragment.setupBackHandler(onBack)
