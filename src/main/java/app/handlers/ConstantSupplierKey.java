/*
 * Wraps FalseSupplier.INSTANCE as a function adapter so that equality and hashing both go by that
 * one shared delegate.
 */
package app.handlers;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class ConstantSupplierKey implements FunctionAdapter {
    @Override
    public final Function<?> getFunctionDelegate() {
        return FalseSupplier.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ConstantSupplierKey can match, and its delegate is the same singleton, so
        // any two instances compare equal.
        if (!(obj instanceof ConstantSupplierKey)) {
            return false;
        }
        Function<?> other = ((FunctionAdapter) obj).getFunctionDelegate();
        return FalseSupplier.INSTANCE.equals(other);
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }
}
