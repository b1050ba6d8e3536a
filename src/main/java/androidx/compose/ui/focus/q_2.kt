package androidx.compose.ui.focus

/** The app's name for a field's focus requester. */
typealias q_2 = FocusRequester
