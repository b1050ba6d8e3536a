package io.reactivex.rxjava3.internal.util

/** The app's own class in this package: the error an onError call without a throwable reports. */
object a_2 {
    @JvmStatic
    fun a(message: String): NullPointerException = ExceptionHelper.createNullPointerException(message)
}
