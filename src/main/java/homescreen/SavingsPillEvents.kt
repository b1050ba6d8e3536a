package homescreen

/** The savings pill's load and request events (HomeViewModel.refreshSavingsPill). */
object SavingsPillLoaded
object SavingsPillRequested
