package reactive

/** The untyped single observer the merged holders implement. */
typealias SingleObserver = io.reactivex.SingleObserver<Any>
