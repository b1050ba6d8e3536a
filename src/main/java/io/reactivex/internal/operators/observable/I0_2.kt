package io.reactivex.internal.operators.observable

import app.holder.ValueHolder
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource

/** Maps the value of [b] through [c] (a function) for each subscriber. */
class I0_2(@JvmField val b: SingleSource<*>, @JvmField val c: Any?) : Single<Any>() {
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        b.subscribe(ValueHolder(this, observer))
    }
}
