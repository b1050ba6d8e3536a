package com.solsavan.core.base;

// Base type of the requests handled by a UseCase.
public abstract class Request2 {
}
