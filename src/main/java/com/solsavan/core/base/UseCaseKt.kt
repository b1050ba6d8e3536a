package com.solsavan.core.base

typealias Success<T> = ResultResponse.Success<T>

typealias Failure<T> = ResultResponse.Failure<T>
