package app.handlers;

import androidx.appcompat.widget.AppCompatButton;

import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberLocationFragment;

import com.google.android.gms.maps.GoogleMap;

import java.util.concurrent.atomic.AtomicLong;

import app.bindings.NumberLocationBinding;

import kotlin.jvm.internal.Intrinsics;

/** Bit set backed by a long; indices of 64 and above go to a chained instance.
 * The same class also serves as a camera-animation and failure callback. */
public final class LongBitSet implements GoogleMap.CancelableCallback {
    /**
     * Type 1 is a bit set. The other types serve as callbacks and fall back to the default
     * toString.
     */
    public final int type;

    public Object overflow; // Next bit set, or the object the callbacks act on.
    /**
     * Holds bits 0 to 63 of this link. In the callback types it holds a start time or a value to
     * store.
     */
    public long bits;

    public LongBitSet(Object obj, long value, int type) {
        this.type = type;
        this.overflow = obj;
        this.bits = value;
    }

    public LongBitSet() {
        this.type = 1;
        this.bits = 0;
    }

    /**
     * Clears every link in the chain but keeps the linked instances.
     */
    public final void clearAll() {
        this.bits = 0L;
        LongBitSet longBitSet = (LongBitSet) this.overflow;
        if (longBitSet != null) longBitSet.clearAll();
    }

    public final void clearBit(int index) {
        // Bits beyond the chain are already clear, so no overflow is created here.
        if (index >= 64) {
            LongBitSet longBitSet = (LongBitSet) this.overflow;
            if (longBitSet != null) {
                longBitSet.clearBit(index - 64);
            }
        } else {
            this.bits &= (1L << index) ^ (-1L);
        }
    }

    public final void ensureOverflow() {
        if (((LongBitSet) this.overflow) == null) {
            this.overflow = new LongBitSet();
        }
    }

    /**
     * Reading an index of 64 or more creates overflow links as a side effect.
     */
    public final boolean getBit(int index) {
        if (index >= 64) {
            ensureOverflow();
            return ((LongBitSet) this.overflow).getBit(index - 64);
        }
        if ((this.bits & (1L << index)) != 0) {
            return true;
        }
        return false;
    }

    public final void insertBit(int index, boolean value) {
        if (index >= 64) {
            ensureOverflow();
            ((LongBitSet) this.overflow).insertBit(index - 64, value);
        } else {
            long bits = this.bits;
            // Bit 63 would be lost by the shift, so it is carried into index 0 of the next link.
            boolean carry = (Long.MIN_VALUE & bits) != 0;
            // Example: bits 1011 and insertBit(1, false) give lowMask 1, then (1010 << 1) | 1 =
            // 10101.
            long lowMask = (1L << index) - 1;
            // Shift the bits at and above index up by one, keeping the lower ones
            this.bits = ((bits & ~lowMask) << 1) | (bits & lowMask);
            if (value) {
                setBit(index);
            } else {
                clearBit(index);
            }
            // The next link must shift whenever it exists, even with no carry, so higher indices
            // stay aligned.
            if (carry || ((LongBitSet) this.overflow) != null) {
                ensureOverflow();
                ((LongBitSet) this.overflow).insertBit(0, carry);
            }
        }
    }

    /**
     * When the animation finishes, the search button is re-enabled and the time elapsed since the
     * start time held in bits is printed.
     */
    @Override
    public final void onFinish() {
        NumberLocationFragment fragment = (NumberLocationFragment) overflow;
        NumberLocationBinding binding = fragment.binding;
        if (binding != null) {
            ((AppCompatButton) binding.ivBannerAd).setEnabled(true);
            long currentTimeMillis = System.currentTimeMillis();
            long startTime = bits;
            System.out.println((Object) ("Cinematic zoom animation completed in " + (currentTimeMillis - startTime) + " ms"));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Cancel also re-enables the button, so both outcomes leave it usable.
     */
    @Override
    public final void onCancel() {
        NumberLocationFragment fragment = (NumberLocationFragment) overflow;
        NumberLocationBinding binding = fragment.binding;
        if (binding != null) {
            ((AppCompatButton) binding.ivBannerAd).setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    public final boolean removeBit(int index) {
        if (index >= 64) {
            ensureOverflow();
            return ((LongBitSet) this.overflow).removeBit(index - 64);
        }
        long bits = this.bits;
        long mask = 1L << index;
        boolean removed = (bits & mask) != 0;
        long cleared = (bits & mask) ^ bits;
        this.bits = cleared;
        // Bit index is already cleared and the lower bits are masked off, so the rotation never
        // wraps a 1 into bit 63 and acts as a shift. Example: removeBit(1) on 10110 returns true
        // and leaves 1010.
        long lowMask = mask - 1;
        // Shift the bits above index down by one, keeping the lower ones
        this.bits = (cleared & lowMask) | Long.rotateRight(~lowMask & cleared, 1);
        LongBitSet longBitSet = (LongBitSet) this.overflow;
        // Bit 0 of the next link refills bit 63, then that link shifts down in turn. The chain
        // never shrinks.
        if (longBitSet != null) {
            if (longBitSet.getBit(0)) {
                setBit(63);
            }
            ((LongBitSet) this.overflow).removeBit(0);
        }
        return removed;
    }

    public final void setBit(int index) {
        if (index >= 64) {
            ensureOverflow();
            ((LongBitSet) this.overflow).setBit(index - 64);
        } else {
            this.bits |= (1L << index);
        }
    }

    /**
     * Counts the set bits below index. Example: bits 1011 and rank(3) give 2.
     */
    public final int rank(int index) {
        LongBitSet longBitSet = (LongBitSet) this.overflow;
        if (longBitSet == null) {
            if (index >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << index) - 1));
        }
        if (index < 64) {
            return Long.bitCount(this.bits & ((1L << index) - 1));
        }
        int rank = longBitSet.rank(index - 64);
        return Long.bitCount(this.bits) + rank;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1:
                if (((LongBitSet) this.overflow) == null) {
                    return Long.toBinaryString(this.bits);
                }
                // Higher links print first, separated by "xx", so the string reads from the
                // highest bit down.
                return ((LongBitSet) this.overflow).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

// Parts merged into this class whose types come from no served package (the task failure listener's target F5.g_2, the source d3.b_2); kept as text, not built:
/*
    @Override
    public final void onFailure(Exception exc) {
        F5.g_2 target = (F5.g_2) overflow;
        long bits = this.bits;
        ((AtomicLong) target.z).set(bits);
    }

    /**
     * This form keeps source in overflow with bits at 0. The casts in the bit-set methods would
     * fail on it.
     */
/*
    public LongBitSet(d3.b_2 source) {
        this.type = 3;
        com.google.android.gms.common.internal.C_2.i(source);
        this.overflow = source;
    }
*/
}
