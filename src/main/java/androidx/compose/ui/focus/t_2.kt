package androidx.compose.ui.focus

/** The app's name for a field's focus state, as its focus callbacks receive it. */
typealias t_2 = FocusState
