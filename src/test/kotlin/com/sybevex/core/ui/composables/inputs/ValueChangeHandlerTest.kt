/*
 * Tests ValueChangeHandler for a charge input with a four-character limit. Accepted text goes into
 * the state and is reported through onValueChange. The shared colour holder is set to the given
 * colour while there is text and to the theme's hint colour when the text is empty.
 */
package com.sybevex.core.ui.composables.inputs

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import com.solsavan.core.base.UIRowType
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import theme.AppColors

class ValueChangeHandlerTest {

    @Test
    fun textLongerThanMaxLengthIsRejectedAndColourFollowsEmptiness() {
        val changes = mutableListOf<String>()
        val data = ChargeInputData(
            text = "", placeholder = "", uiRowType = UIRowType.Single, maxLength = 4,
            onDone = null, onValueChange = { text, _ -> changes += text }
        )
        val colour = Ref.LongRef()
        val state = mutableStateOf(TextFieldValue(""))
        val colors = AppColors()
        val handler = ValueChangeHandler(colour, Color.Red, colors, data, state)

        handler(TextFieldValue("1234"))
        assertEquals(Color.Red.value.toLong(), colour.element)
        // Five characters exceed maxLength 4, so the edit is dropped. The state keeps "1234" and
        // onValueChange is not called, which is why changes holds only "1234" and "".
        handler(TextFieldValue("12345"))
        assertEquals("1234", state.value.text)
        handler(TextFieldValue(""))
        assertEquals(colors.textHint.value.toLong(), colour.element)
        assertEquals(listOf("1234", ""), changes)
    }
}
