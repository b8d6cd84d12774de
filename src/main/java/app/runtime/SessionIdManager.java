/*
 * Tracks the current session id and, through the SessionIdStore it creates, writes an on-disk
 * marker when the id changes.
 */
package app.runtime;

import app.core.SessionStore;
import app.storage.LayoutBannerBinding;

import java.util.Objects;

public final class SessionIdManager {
    public final SessionStore sessionStore;
    public final SessionIdStore sessionIdStore;

    public SessionIdManager(SessionStore sessionStore, LayoutBannerBinding fileStore) {
        this.sessionStore = sessionStore;
        this.sessionIdStore = new SessionIdStore(fileStore);
    }

    // Persists the marker only when the id actually changes.
    public final void setSessionId(String sessionId) {
        SessionIdStore sessionIdStore = this.sessionIdStore;
        // Locking the shared store makes the compare, persist and update steps run as one unit
        // across threads.
        synchronized (sessionIdStore) {
            if (!Objects.equals(sessionIdStore.sessionId, sessionId)) {
                SessionIdStore.persistSession(sessionIdStore.fileStore, sessionId, sessionIdStore.sessionFileId);
                // The id is recorded even when persistSession wrote nothing, so a repeat call with
                // the same id does not try again.
                sessionIdStore.sessionId = sessionId;
            }
        }
    }
}
