package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.helper.HeaderAndFeaturesData

/** [HeaderAndFeatures] under the name the add-account tip calls. */
@Composable
fun UiRowOrColumn(modifier: Modifier = Modifier, titleData: HeaderAndFeaturesData) = HeaderAndFeatures(modifier, titleData)
