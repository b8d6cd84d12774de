/*
 * Zero-argument function singleton whose invoke always returns Boolean.FALSE.
 */
package app.handlers;

public final class FalseSupplier implements kotlin.jvm.functions.Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
