package app.runner;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;

/**
 * The finger on a map and on list rows, as script steps: {@code map-center LAT LNG} pans the
 * shown map so that its centre is at the point, {@code slide ID POS left|right} slides row POS of
 * a list off to one side (as to delete it), {@code seek ID PROGRESS} drags a seek bar to PROGRESS.
 */
final class TrackerInputs {
    private final Device device;

    TrackerInputs(Device device) {
        this.device = device;
        device.steps.put("map-center", args -> ((MapView) device.findView("mapView", 0)).getStandInMap()
                .moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(args[0]), Double.parseDouble(args[1])))));
        device.steps.put("seek", args -> ((SeekBar) device.findView(args[0], 0)).setProgress(Integer.parseInt(args[1])));
        device.steps.put("slide", args -> slide(args[0], Integer.parseInt(args[1]), args[2].equals("left")));
    }

    void slide(String idName, int position, boolean left) throws Exception {
        View view = device.findView(idName, 0);
        if (!(view instanceof RecyclerView)) {
            throw new IllegalArgumentException(idName + " is not a list");
        }
        RecyclerView list = (RecyclerView) view;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new IllegalStateException(idName + " shows no item " + position);
        }
        View row = holder.itemView;
        float y = row.getTop() + row.getHeight() / 2f;
        float startX = row.getLeft() + row.getWidth() / 2f;
        float endX = left ? startX - row.getWidth() : startX + row.getWidth();
        long down = SystemClock.uptimeMillis();
        send(list, down, down, MotionEvent.ACTION_DOWN, startX, y);
        for (int i = 1; i <= 10; i++) {
            send(list, down, down + i * 16L, MotionEvent.ACTION_MOVE, startX + (endX - startX) * i / 10f, y);
        }
        send(list, down, down + 11 * 16L, MotionEvent.ACTION_UP, endX, y);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        device.settle();
    }

    private static void send(RecyclerView list, long downTime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }
}
