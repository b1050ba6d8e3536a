package com.sybevex.core.ui.composables.inputs

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import localserver.composeRoots
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.StandardInputRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StandardInputRowTest {
    /** The compose roots on screen, the activity's and its pop-ups', after the tasks due (at most 1,000: an open menu asks for frames without end). */
    private fun roots(): List<ViewRootForTest> {
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 1..1000) if (looper.isIdle) break else looper.runOneTask()
        return composeRoots()
    }

    private fun tap(text: String) = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { t -> t.text == text } }
        .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun accountTypeRowOpensItsOptionsAndAPickClosesThem() {
        val opened = mutableListOf<Boolean>()
        var picked: String? = null
        val data = StandardInputData(
            uiRowOptions = listOf(UIRowOption.IsActionable, UIRowOption.ShowDropDownOptions), uiRowType = UIRowType.First,
            itemTitle = "Account type", text = "pinOnly", placeholder = "Select",
            dropdownOptions = listOf(DropdownOptionsItem("Pin", "pinOnly"), DropdownOptionsItem("Standard", "standard")),
            onOptionSelected = { picked = it?.optionTag }, onValueChange = null,
        )
        // Each state of the row is drawn on its own screen: after an earlier test in this JVM, Compose's frames no
        // longer reach a recomposition here.
        fun row(expanded: Boolean) = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { it.get().setContent {
            StandardInputRow.standardInput(null, null, expanded, { open: Boolean -> opened += open }, data, currentComposer, 0, 3)
        } }
        val closed = row(expanded = false)
        tap("Account type")
        val open = row(expanded = true)
        tap("Standard")
        assertEquals(listOf(true, false), opened)
        assertEquals("standard", picked)
        // The screens go, and the open menu with them: its frames would run on in a later test's screen.
        listOf(closed, open).forEach { it.pause().stop().destroy() }
    }
}
