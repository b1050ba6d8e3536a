package androidx.activity

import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.authentication.AuthenticationActivity

/**
 * The app's class under a library short name; kind 2 is AuthenticationActivity's back press: it goes
 * up the sign-in graph, and leaves the activity when there is nothing above.
 */
class F(@JvmField val owner: Any, @JvmField val kind: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val activity = owner as AuthenticationActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.host_navigation) as NavHostFragment
        if (!host.navController.navigateUp()) activity.finish()
    }
}
