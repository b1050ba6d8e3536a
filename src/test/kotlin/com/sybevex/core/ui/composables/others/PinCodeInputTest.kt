/*
 * Drives PinCodeInput inside a Robolectric activity by setting text through the field's SetText
 * semantics action, as a keyboard would. It then reads back the code that the composable passed to
 * onValueChange and counts how often onSubmit ran. The value lives in Compose state, so each
 * change recomposes the field with the new code.
 */
package com.sybevex.core.ui.composables.others

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinCodeInputTest {
    /**
     * Walks the view tree depth first and returns the first ViewRootForTest, which gives access to
     * the Compose semantics, or null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun takesOnlyDigitsUpToTheCodeLengthAndSubmitsOnceTheCodeIsFull() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var code by mutableStateOf("")
        var submitted = 0
        activity.setContent {
            SybeVexComposables.PinCodeInput(codeLength = 4, value = code, onValueChange = { code = it }, onSubmit = { submitted++ })
        }
        fun type(text: String) {
            // Runs the main looper's pending tasks first, so the field reflects the latest
            // recomposition before its semantics are read.
            shadowOf(Looper.getMainLooper()).idle()
            val field = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .first { SemanticsActions.SetText in it.config }
            field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        // The letter is dropped, and nothing is submitted while the code has fewer than four
        // digits.
        type("1a2")
        assertEquals("12", code)
        assertEquals(0, submitted)
        // Six digits are cut to the code length of four, and filling the code calls onSubmit once.
        type("123456")
        assertEquals("1234", code)
        assertEquals(1, submitted)
    }
}
