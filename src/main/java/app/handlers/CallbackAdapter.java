package app.handlers;

import androidx.lifecycle.H_2;

import functions.BooleanSink;
import intrinsics.DelegatingFunction;
import lang.SchemaAction;
import observers.ValueCallback;

/**
 * Adapts a BooleanSink to H_2. kind 0 uses the delegate as is. Every other kind casts it to
 * ValueCallback, which throws ClassCastException if the delegate is not one.
 */
public final class CallbackAdapter implements H_2, DelegatingFunction {
    public final int kind;
    public final BooleanSink delegate;

    public CallbackAdapter(int kind, BooleanSink delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void a(Object obj) {
        switch (kind) {
            case 0:
                this.delegate.accept(obj);
                break;
            default:
                ((ValueCallback) this.delegate).accept(obj);
                break;
        }
    }

    @Override
    public final SchemaAction getFunctionDelegate() {
        switch (kind) {
            case 0:
                return this.delegate;
            default:
                return (ValueCallback) this.delegate;
        }
    }

    /**
     * Two adapters are equal when their delegates are equal, whatever their kind. An object that
     * is not both H_2 and DelegatingFunction is never equal.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean result;
        boolean isInstanceCheck = obj instanceof H_2 && obj instanceof DelegatingFunction;

        switch (this.kind) {
            case 0: {
                result = isInstanceCheck;
                if (isInstanceCheck) {
                    Object functionDelegate = ((DelegatingFunction) obj).getFunctionDelegate();

                    result = this.delegate.equals(functionDelegate);
                }
                return result;
            }
            default: {
                result = isInstanceCheck;
                if (isInstanceCheck) {
                    Object functionDelegate = ((DelegatingFunction) obj).getFunctionDelegate();

                    result = ((ValueCallback) this.delegate).equals(functionDelegate);
                }
                return result;
            }
        }
    }

    /**
     * Follows the delegate's hash so that it stays consistent with equals.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.delegate.hashCode();
            default:
                return ((ValueCallback) this.delegate).hashCode();
        }
    }
}
