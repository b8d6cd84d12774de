/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing every onChanged value to
 * the delegate's invoke. Through FunctionAdapter it exposes that function, and equals and hashCode
 * both come from it, so two adapters wrapping the same function compare equal and hash alike.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;

public final class CallbackAdapter implements Observer, FunctionAdapter {
    public final int kind;
    /**
     * Must be non-null: onChanged, equals and hashCode all call it directly.
     */
    public final Function1 delegate;

    public CallbackAdapter(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both branches invoke the same delegate, so kind does not change the behaviour here or in
        // the methods below.
        switch (kind) {
            case 0:
                this.delegate.invoke(obj);
                break;
            default:
                ((Function1) this.delegate).invoke(obj);
                break;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (kind) {
            case 0:
                return this.delegate;
            default:
                return (Function1) this.delegate;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // Matches any object that is both an Observer and a FunctionAdapter, not only this class,
        // and then compares the function it exposes with ours.
        boolean isInstanceCheck = obj instanceof Observer && obj instanceof FunctionAdapter;

        switch (this.kind) {
            case 0: {
                result = isInstanceCheck;
                if (isInstanceCheck) {
                    Object functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();

                    result = this.delegate.equals(functionDelegate);
                }
                return result;
            }
            default: {
                result = isInstanceCheck;
                if (isInstanceCheck) {
                    Object functionDelegate = ((FunctionAdapter) obj).getFunctionDelegate();

                    result = ((Function1) this.delegate).equals(functionDelegate);
                }
                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.delegate.hashCode();
            default:
                return ((Function1) this.delegate).hashCode();
        }
    }
}
