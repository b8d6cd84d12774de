/*
 * Supplies a value from the object held by a LazyHolder, calling getValue on each invoke. Kind 0
 * returns e() of the held e0_2 object; any other kind returns c() when that object is also a k,
 * and ViewModelExtras.EMPTY otherwise.
 */
package app.handlers;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.k;

import functions.ResourceSupplier;
import intrinsics.LambdaBase;
import lang.LazyHolder;
import viewmodel.ViewModelExtras;

public final class ViewModelLazyInit extends LambdaBase implements ResourceSupplier {
    public final int kind;
    public final Object viewModelLazy;

    public ViewModelLazyInit(LazyHolder lazyHolder, int kind) {
        super(0);
        this.kind = kind;
        this.viewModelLazy = lazyHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                e0_2 storeOwner = (e0_2) ((LazyHolder) viewModelLazy).getValue();
                return storeOwner.e();
            default:
                e0_2 storeOwner2 = (e0_2) ((LazyHolder) viewModelLazy).getValue();
                k storeOwner3 = (storeOwner2 instanceof k) ? (k) storeOwner2 : null;
                // A null or non-k object falls back to EMPTY rather than failing.
                return storeOwner3 != null ? storeOwner3.c() : ViewModelExtras.EMPTY;
        }
    }
}
