package app.handlers;

import android.media.MediaPlayer;
import android.view.View;

import state.AppState;

/**
 * Shows AppState.iconView on four destination ids and hides it on all others. A null view is
 * skipped.
 */
public final class IconVisibilityCoroutine extends c6.i_2 implements k6.c_2 {


    public final w0.w_2 destination;

    @Override
    public final a6.c_2 create(Object obj, a6.c_2 continuation) {
        return new IconVisibilityCoroutine(this.destination, continuation);

    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IconVisibilityCoroutine) create((F7.w_2) obj, (a6.c_2) obj2)).invokeSuspend(W5.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W5.a_2.d(obj);
        // The destination id is matched against the four ids below. A destination that should show
        // the icon needs its id added here.
        int intValue = this.destination.x.a;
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
                view5.setVisibility(8);
            }
        }
        return W5.y_2.a;
    }

    public IconVisibilityCoroutine(w0.w_2 navDestination, a6.c_2 continuation) {
        super(2, continuation);
        this.destination = navDestination;

    }
}
