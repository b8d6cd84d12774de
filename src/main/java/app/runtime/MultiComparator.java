/*
 * Orders files, cache entries or byte arrays according to a mode fixed at construction. Each mode
 * casts both arguments to the type it expects, so passing a different type throws
 * ClassCastException. Modes 0 and 2 get descending order by comparing the second argument against
 * the first.
 */
package app.runtime;

import app.encoding.CacheEntry;
import app.encoding.CacheEntryImpl;
import app.storage.FileNameFormat;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator whose ordering is chosen by mode: 0 newest file first, 1 by entry timestamp,
 * 2 by file name descending, 3 by file name prefix, otherwise byte arrays by length then content.
 */
public final class MultiComparator implements Comparator {
    public final int mode;

    public MultiComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0:
                File first = (File) a;
                // Arguments are swapped, so a file modified at 200 sorts before one modified at
                // 100.
                return Long.compare(((File) b).lastModified(), first.lastModified());
            case 1:
                CacheEntry firstEntry = (CacheEntry) a;
                CacheEntry secondEntry = (CacheEntry) b;
                // Both entries must be CacheEntryImpl instances, and a null timestamp on the first
                // entry throws NullPointerException.
                return ((CacheEntryImpl) firstEntry).timestamp.compareTo(((CacheEntryImpl) secondEntry).timestamp);
            case 2:
                File firstByName = (File) a;
                return ((File) b).getName().compareTo(firstByName.getName());
            case 3:
                File firstByPrefix = (File) a;
                File secondByPrefix = (File) b;
                // A name shorter than FileNameFormat.prefixLength throws
                // StringIndexOutOfBoundsException. Files whose prefixes match compare equal
                // whatever follows.
                String prefix = firstByPrefix.getName().substring(0, FileNameFormat.prefixLength);
                String tempPrefix = secondByPrefix.getName().substring(0, FileNameFormat.prefixLength);
                return prefix.compareTo(tempPrefix);
            default: {
                byte[] firstBytes = (byte[]) a;
                byte[] secondBytes = (byte[]) b;
                if (firstBytes.length != secondBytes.length) {
                    // Length decides first, so a 2-byte array sorts before any 3-byte array
                    // regardless of content.
                    return firstBytes.length - secondBytes.length;
                } else {
                    for (int i = 0; i < firstBytes.length; i++) {
                        // Bytes are compared as signed values, so (byte) 0x80, which is -128,
                        // sorts before 0x01 because -128 - 1 = -129.
                        if (firstBytes[i] != secondBytes[i])
                            return firstBytes[i] - secondBytes[i];
                    }
                }
                // Two arrays of equal length and content compare as 0, and so do two empty arrays.
                return 0;
            }
        }
    }
}
