/*
 * Handles the two per-row action icons of the track history list, using the adapter's fragment as
 * host. One path inflates a dialog layout and checks that its required children exist. It wires
 * one child to an ActionClickListener and another to a DismissClickListener, then shows the
 * dialog. The other path builds a plain-text summary of the track and sends it through a system
 * chooser, briefly disabling the tapped view so repeat taps are ignored.
 */
package app.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.cardview.widget.CardView;

import com.torteren.locator.location.areacalculator.map.areacodes.models.Track;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTracksHistoryFragment;

import androidx.viewbinding.ViewBindings;

/**
 * Mode 0 opens a dialog for the track, any other mode shares the track as text.
 */
public final class TrackActionClickListener implements View.OnClickListener {
    public final int mode;

    public final TrackHistoryAdapter adapter;

    public final Track track;

    public TrackActionClickListener(TrackHistoryAdapter adapter, Track track, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.track = track;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                GpsTracksHistoryFragment fragment = adapter.fragment;
                LayoutInflater inflater = fragment.getLayoutInflater();
                View dialogView = inflater.inflate(2131492907, null, false);
                // Each child id is stored before its lookup, so if that lookup fails, the
                // exception below names exactly that id.
                int missingId = 2131296773;
                if (ViewBindings.findChildViewById(dialogView, 2131296773) != null) {
                    missingId = 2131296774;
                    if (ViewBindings.findChildViewById(dialogView, 2131296774) != null) {
                        missingId = 2131296993;
                        View dialogActionView = ViewBindings.findChildViewById(dialogView, 2131296993);
                        if (dialogActionView != null) {
                            // The inflated root itself is cast, so the dialog layout's root must
                            // be a CardView; it becomes the dialog content.
                            CardView root = (CardView) dialogView;
                            View trackActionView = ViewBindings.findChildViewById(dialogView, 2131297406);
                            if (trackActionView != null) {
                                Dialog dialog = new Dialog(fragment.requireContext());
                                // Must come before setContentView, because Android only accepts
                                // window features requested before content is set.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // Colour 0 is fully transparent, so only the CardView's own
                                    // drawing shows instead of the default dialog frame.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                // Back presses and outside taps leave the dialog open, so closing
                                // depends on the listeners attached below.
                                dialog.setCancelable(false);
                                dialog.setContentView(root);
                                dialog.create();
                                trackActionView.setOnClickListener(new ActionClickListener(fragment, this.track, dialog, 1));
                                dialogActionView.setOnClickListener(new DismissClickListener(dialog, 1));
                                dialog.show();
                                return;
                            }
                            missingId = 2131297406;
                        }
                    }
                }
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                Track track = this.track;
                // The view is disabled now, and ViewEnableRunnable mode 0 re-enables it after 1000
                // ms, so repeat taps within that second open no second chooser.
                view.setEnabled(false);
                view.postDelayed(new ViewEnableRunnable(view, 0), 1000L);

                GpsTracksHistoryFragment fragment = adapter.fragment;

                StringBuilder builder = new StringBuilder();
                // If a getter throws, the stack trace is printed and the lines already appended
                // are still shared.
                try {

                    builder.append("Title: " + track.getTitle() + "\n");
                    builder.append("Duration: " + track.getDuration() + "\n");
                    builder.append("Distance: " + track.getDistance() + "\n");
                    builder.append("Speed: " + track.getAvgSpeed() + "\n");
                    builder.append("Time: " + track.getTime());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                String str = builder.toString();

                // Standard ACTION_SEND with text/plain and EXTRA_TEXT; wrapping it in a chooser
                // makes the user pick the receiving app each time.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");

                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str);

                fragment.startActivity(Intent.createChooser(intent, "Share Via: "));
                return;
            }
        }
    }
}
