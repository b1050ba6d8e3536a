package com.solsavan.core.base;

// Base type of the options passed to UseCase.execute() and UseCase.invoke().
public abstract class ExecutionOptions {
}
