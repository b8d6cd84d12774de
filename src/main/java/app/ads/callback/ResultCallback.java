/*
 * Single-method callback interface that hands an Outcome to its implementer.
 */
package app.ads.callback;

import model.Outcome;

public interface ResultCallback {
    void onResult(Outcome result);
}
