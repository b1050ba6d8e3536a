package function

/** The untyped mapping function the merged holders call. */
typealias MapFunction = io.reactivex.functions.Function<Any, Any>
