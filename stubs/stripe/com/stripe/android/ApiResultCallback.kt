// Stand-in for the payments SDK (com.stripe.android): the callback an asynchronous SDK call answers.
package com.stripe.android

interface ApiResultCallback<ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
