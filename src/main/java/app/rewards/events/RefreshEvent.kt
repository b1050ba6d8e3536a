package app.rewards.events

import app.ui.action.BaseScreenState

/** Downloads the rewards activity report for the picked range and format. */
object RefreshEvent : BaseScreenState()
