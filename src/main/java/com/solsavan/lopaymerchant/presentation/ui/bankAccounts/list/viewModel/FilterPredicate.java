/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate so it can be used where
 * Java predicates are expected, such as stream filters. For indices 0 through 25, test calls the
 * function and unboxes its result as a Boolean. Any other index hands the value and function to
 * PredicateAdapter.matches.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel;

import com.support.predicates.PredicateAdapter;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    /**
     * Only picks the branch in test; indices 0 to 25 behave the same.
     */
    public final int predicateIndex;
    public final Function1 function;
    public FilterPredicate(Function1 function, int predicateIndex) {
        this.predicateIndex = predicateIndex;
        this.function = function;
    }
    @Override
    public final boolean test(Object value) {
        switch (predicateIndex) {
            case 0:
                // The cast and unboxing mean a function returning null throws
                // NullPointerException, and one returning a non-Boolean throws ClassCastException.
                return (Boolean) function.invoke(value);
            case 1:
                return (Boolean) function.invoke(value);
            case 2:
                return (Boolean) function.invoke(value);
            case 3:
                return (Boolean) function.invoke(value);
            case 4:
                return (Boolean) function.invoke(value);
            case 5:
                return (Boolean) function.invoke(value);
            case 6:
                return (Boolean) function.invoke(value);
            case 7:
                return (Boolean) function.invoke(value);
            case 8:
                return (Boolean) function.invoke(value);
            case 9:
                return (Boolean) function.invoke(value);
            case 10:
                return (Boolean) function.invoke(value);
            case 11:
                return (Boolean) function.invoke(value);
            case 12:
                return (Boolean) function.invoke(value);
            case 13:
                return (Boolean) function.invoke(value);
            case 14:
                return (Boolean) function.invoke(value);
            case 15:
                return (Boolean) function.invoke(value);
            case 16:
                return (Boolean) function.invoke(value);
            case 17:
                return (Boolean) function.invoke(value);
            case 18:
                return (Boolean) function.invoke(value);
            case 19:
                return (Boolean) function.invoke(value);
            case 20:
                return (Boolean) function.invoke(value);
            case 21:
                return (Boolean) function.invoke(value);
            case 22:
                return (Boolean) function.invoke(value);
            case 23:
                return (Boolean) function.invoke(value);
            case 24:
                return (Boolean) function.invoke(value);
            case 25:
                return (Boolean) function.invoke(value);
            default:
                // Reached for index 26 and above and for any negative index.
                return PredicateAdapter.matches(value, function);
        }
    }
}
