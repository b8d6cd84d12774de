package app.handlers;

import W5.c_2;
import l6.g_2;

/**
 * Equality depends only on the FalseSupplier that b() returns, so all instances are equal and
 * share one hash code.
 */
public final class ConstantSupplierKey implements g_2 {
    @Override
    public final c_2 b() {
        return FalseSupplier.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConstantSupplierKey)) {
            return false;
        }
        c_2 other = ((g_2) obj).b();
        return FalseSupplier.INSTANCE.equals(other);
    }

    @Override
    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }
}
