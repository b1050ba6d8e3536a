package androidx.paging

/** The app's short names for the page transforms its collectors call. */
object r_2 {
    fun <T : Any, R : Any> e(data: PagingData<T>, transform: suspend (T) -> R): PagingData<R> = data.map(transform)

    fun <T : Any> f(data: PagingData<T>, predicate: suspend (T) -> Boolean): PagingData<T> = data.filter(predicate)
}
