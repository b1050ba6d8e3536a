package androidx.paging

/** The app's short name for a load state that is still loading. */
typealias A = LoadState.Loading
