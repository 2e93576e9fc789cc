// Stand-in for Firebase Realtime Database KTX's ChildEvent (firebase-database-ktx, not served by
// the registry): only the event for a removed child.
package com.google.firebase.database;

public abstract class ChildEvent {
    public static final class Removed extends ChildEvent {
        public final DataSnapshot snapshot;

        public Removed(DataSnapshot snapshot) {
            this.snapshot = snapshot;
        }
    }
}
