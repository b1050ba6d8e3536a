package androidx.work.impl.constraints

/** A work spec's constraints state, and who is told when it changes. */
typealias c_2 = ConstraintsState
typealias e_2 = OnConstraintsStateChangedListener
