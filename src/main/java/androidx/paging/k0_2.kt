package androidx.paging

/** The app's short name for a page of paged data. */
typealias k0_2<T> = PagingData<T>
