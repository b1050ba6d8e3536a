package androidx.compose.runtime.snapshots

/** The app's observable list under its short name: a SnapshotStateList. */
typealias n_2<T> = SnapshotStateList<T>
