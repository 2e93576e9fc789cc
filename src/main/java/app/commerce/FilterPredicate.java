/*
 * Exposes a Kotlin Function1 as a java.util.function.Predicate. test calls the function and
 * unboxes the result as a Boolean. and, or and negate fall back to the interface defaults, which
 * call back into test and short-circuit the same way. The function must return a non-null Boolean:
 * any other result type fails with a ClassCastException, and a null fails on unboxing.
 */
package app.commerce;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to a Predicate. Both kinds behave the same in every method, so kind
 * changes nothing observable.
 */
public final class FilterPredicate implements Predicate {

    public final int kind;

    public final Function1 condition;

    public FilterPredicate(Function1 condition, int i) {
        this.kind = i;
        this.condition = condition;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function = this.condition;
                // A null condition is accepted by the constructor and only fails here, on the
                // first test call.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                Function1 function2 = this.condition;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                return ((Boolean) function2.invoke(obj)).booleanValue();
        }
    }
}
