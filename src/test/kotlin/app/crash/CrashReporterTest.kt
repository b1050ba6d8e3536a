/*
 * Checks that CrashReporter records a crash against its owner only once its enabled flag is set,
 * with the SDK initialised before that as the app does it.
 */
package app.crash

import org.robolectric.RuntimeEnvironment
import com.facebook.FacebookSdk
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashReporterTest {

    @After
    fun tearDown() {
        // CrashReporter keeps this state in shared static fields, so each test resets them to stop
        // later tests from seeing earlier reports.
        CrashReporter.enabled = false
        CrashReporter.trackedObjects.clear()
    }

    @Test
    fun aCrashIsTrackedOnlyWhileReportingIsEnabled() {
        val owner = Any()
        // While reporting is disabled the report is dropped, and the owner stays untracked.
        CrashReporter.reportCrash(owner, IllegalStateException("boom"))
        assertFalse(CrashReporter.isTracked(owner))

        // Reports are only enabled once the analytics SDK has started, as the app does it.
        FacebookSdk.setApplicationId("1")
        FacebookSdk.setClientToken("token")
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        CrashReporter.enabled = true
        CrashReporter.reportCrash(owner, IllegalStateException("boom"))
        assertTrue(CrashReporter.isTracked(owner))
    }
}
