package app.handlers;

import java.util.concurrent.CopyOnWriteArrayList;

import host.DetailsHost;
import intrinsics.FunctionHandle;

/**
 * Listeners sit in a CopyOnWriteArrayList, so they can be added or removed while another thread
 * iterates. Iterators see a snapshot.
 */
public final class ObserverList {
    public final CopyOnWriteArrayList listeners;
    public boolean active;
    public int kind;
    public FunctionHandle callback;
    public Object value;

    /**
     * Starts inactive.
     */
    public ObserverList(Object value, int kind) {
        this(false);
        this.kind = kind;
        this.value = value;
    }

    /**
     * Starts active.
     */
    public ObserverList(int kind, DetailsHost detailsHost) {
        this(true);
        this.kind = kind;
        this.value = detailsHost;
    }

    public ObserverList(boolean active) {
        this.active = active;
        this.listeners = new CopyOnWriteArrayList();
    }
}
