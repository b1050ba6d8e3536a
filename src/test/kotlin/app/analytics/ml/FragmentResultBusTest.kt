package app.analytics.ml

import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentResultBusTest {

    /** A sheet's result reaches the screen listening on the same key, and only that one. */
    @Test
    fun resultReachesTheListenerOnItsKey() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Fragment()
        val sheet = Fragment()
        activity.supportFragmentManager.beginTransaction().add(screen, "screen").add(sheet, "sheet").commitNow()

        var country: String? = null
        var other: Bundle? = null
        FragmentResultBus.listen(screen, "fragment_result_listener") { _, bundle -> country = bundle.getString("selected_country") }
        FragmentResultBus.listenForResult(screen, "request_amount_listener") { bundle -> other = bundle }

        FragmentResultBus.send(sheet, "fragment_result_listener", bundleOf("selected_country" to "GB"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("GB", country)
        assertNull(other)
    }
}
