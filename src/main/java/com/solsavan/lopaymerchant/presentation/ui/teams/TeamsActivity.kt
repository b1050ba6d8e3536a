/*
 * Hosts the teams navigation graph and a toolbar with a back action. onCreate inflates
 * team_navigation and picks the start destination from the bundle stored under
 * "intent_bundle_extra". It then sets the graph with that same bundle as the start arguments.
 * setToolbarTitle lets callers replace the toolbar title after creation.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.databinding.ActivityTeamsBinding
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamsActivity :
    Hilt_TeamsActivity<ActivityTeamsBinding>(ActivityTeamsBinding::inflate) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentById(R.id.nav_host_teams) as NavHostFragment).navController
            .apply {
                val basicGraph = this.navInflater.inflate(R.navigation.team_navigation)
                val bundle = intent.extras?.getBundle("intent_bundle_extra")
                // With no bundle, the start destination stays as declared in the navigation
                // resource.
                bundle?.let {
                    when {
                        // A bundle containing "team_invite_data" opens the team data form, and any
                        // other bundle opens the main destination.
                        it.containsKey("team_invite_data") -> {
                            basicGraph.setStartDestination(R.id.go_to_team_data_form)
                        }
                        else -> {
                            basicGraph.setStartDestination(R.id.go_to_main)
                        }
                    }
                }
                // The bundle becomes the start destination's arguments, and it may be null.
                this.setGraph(basicGraph, bundle)
            }

        binding.layoutToolbar.apply {
            checkToolbar(this)
            setTitleWithBack(
                titleText = this@TeamsActivity.title.toString()
            ) {
                // The back arrow goes through the dispatcher, so registered back callbacks run
                // before the default handling.
                this@TeamsActivity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    fun setToolbarTitle(titleText: String) {
        binding.layoutToolbar.setTitleOnly(titleText)
    }
}
