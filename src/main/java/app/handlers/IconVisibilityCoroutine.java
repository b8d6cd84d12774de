/*
 * Shows or hides the shared AppState.iconView whenever navigation moves to a new destination, run
 * as the coroutine that NavigationListener launches. The destination's id is checked against four
 * fixed ids: for any of them the icon is made visible, and for every other destination it is set
 * to gone. Nothing happens when no icon view is stored. create binds the same destination to a new
 * continuation, and invoke runs the body at once.
 */
package app.handlers;

import android.media.MediaPlayer;
import android.view.View;

import state.AppState;

import androidx.navigation.NavDestination;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class IconVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    /**
     * Destination being entered; only its id is read.
     */
    public final NavDestination destination;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IconVisibilityCoroutine(this.destination, continuation);

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IconVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The id is compared against four fixed values, each with the same visible outcome, and
        // every other id falls through to the hiding branch.
        int intValue = this.destination.getId();
        if (intValue == 2131297056) {
            MediaPlayer mediaPlayer = AppState.voicesPlayer;
            View view = AppState.iconView;
            if (view != null) {
                view.setVisibility(0);
            }
        } else if (intValue == 2131296868) {
            MediaPlayer mediaPlayer2 = AppState.voicesPlayer;
            View view2 = AppState.iconView;
            if (view2 != null) {
                view2.setVisibility(0);
            }
        } else if (intValue == 2131296762) {
            MediaPlayer mediaPlayer3 = AppState.voicesPlayer;
            View view3 = AppState.iconView;
            if (view3 != null) {
                view3.setVisibility(0);
            }
        } else if (intValue == 2131297151) {
            MediaPlayer mediaPlayer4 = AppState.voicesPlayer;
            View view4 = AppState.iconView;
            if (view4 != null) {
                view4.setVisibility(0);
            }
        } else {
            MediaPlayer mediaPlayer5 = AppState.voicesPlayer;
            View view5 = AppState.iconView;
            if (view5 != null) {
                // GONE removes the icon from layout entirely, unlike INVISIBLE, so neighbouring
                // views can take its space.
                view5.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }

    public IconVisibilityCoroutine(NavDestination navDestination, Continuation continuation) {
        super(2, continuation);
        this.destination = navDestination;

    }
}
