/*
 * Holds the latest session id and session file id, which SessionIdManager reads and updates while
 * holding this object's lock. persistSession writes the marker file through the given file store.
 */
package app.runtime;

import app.storage.LayoutBannerBinding;

import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class SessionIdStore {
    public static final SessionComparator DEFAULT_ORDER = new SessionComparator(0);
    /**
     * Mode 0 sorts files by last-modified time, newest first.
     */
    public static final MultiComparator NEWEST_FIRST = new MultiComparator(0);
    public final LayoutBannerBinding fileStore;
    public String sessionId = null;
    public String sessionFileId = null;

    public SessionIdStore(LayoutBannerBinding fileStore) {
        this.fileStore = fileStore;
    }

    // Records the App Quality Sessions id as an empty marker file next to the session.
    public static void persistSession(LayoutBannerBinding fileStore, String sessionId, String sessionFileId) {
        // If either id is null, nothing is written.
        if (sessionId == null || sessionFileId == null) {
            return;
        }
        try {
            // For a session file id of abc, the marker is named aqs.abc.
            File file = fileStore.getSessionFile(sessionId, "aqs.".concat(sessionFileId));
            // If the marker already exists, createNewFile leaves it unchanged, and its result is
            // ignored.
            file.createNewFile();
        } catch (IOException iOException) {
            // An I/O failure is only logged, and the caller is not told.
            Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", iOException);
        }
    }
}
