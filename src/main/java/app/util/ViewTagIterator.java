/*
 * Abstract base whose four fields are reused by separate method groups: iteration over an l7.e_2
 * table, reading shorts from a ByteBuffer, and setting a view tag behind an SDK threshold. map is
 * cast to e_2, ByteBuffer or Class depending on the method, so mixing groups on one instance
 * throws ClassCastException. Subclasses supply getTagValue, isSameTag and setTagValue.
 */
package app.util;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.h0_2;

import java.nio.ByteBuffer;

import l2.i0_2;

import l7.e_2;

import o3.o0_2;

public abstract class ViewTagIterator {
    public int index;
    public int lastReturned;
    public int expectedModCount;
    public Object map;

    public ViewTagIterator() {
        // Creates m5.f_2.f only while it is still null.
        if (m5.f_2.f == null) {
            m5.f_2.f = new m5.f_2(11);
        }
    }

    public int readShort(int i) {
        // Reads at byte offset lastReturned + i; an i at or past expectedModCount returns 0
        // without touching the buffer. For example, lastReturned 4 and i 2 read offset 6.
        return i < this.expectedModCount ? ((ByteBuffer) this.map).getShort(this.lastReturned + i) : 0;
    }

    public void checkForComodification() {
        if (((e_2) this.map).k != this.expectedModCount) {
            i0_2.e();
        }
    }

    public void advanceToValidIndex() {
        while (true) {
            int i = this.index;
            e_2 entries = (e_2) this.map;
            // Stops at the first slot whose entry in f is non-negative, or at the end i. With f =
            // [-1, -1, 3] and index 0, it stops at 2.
            if (i >= entries.i || entries.f[i] >= 0) {
                return;
            } else {
                this.index++;
            }
        }
    }

    public void applyTagDelegate(View view, Object obj) {
        // At or above the SDK level held in lastReturned, setTagValue does the work. Below it, the
        // tag comes from view.getTag(index) and is kept only if it is an instance of the Class in
        // map.
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            setTagValue(view, obj);
            return;
        }
        Object tagValue;
        if (Build.VERSION.SDK_INT >= this.lastReturned) {
            tagValue = getTagValue(view);
        } else {
            tagValue = view.getTag(this.index);
            if (!((Class) this.map).isInstance(tagValue)) {
                tagValue = null;
            }
        }
        // The tag is written only when isSameTag returns true for the old tag and the new value.
        // An existing delegate is first reused from inside an o3.a_2 or wrapped in a new o3.b_2.
        if (isSameTag(tagValue, obj)) {
            // Make sure the view has a compat accessibility delegate before the tag changes.
            View.AccessibilityDelegate delegate = o0_2.c(view);
            o3.b_2 compatDelegate;
            if (delegate == null) {
                compatDelegate = null;
            } else if (delegate instanceof o3.a_2) {
                compatDelegate = ((o3.a_2) delegate).a;
            } else {
                compatDelegate = new o3.b_2(delegate);
            }
            o0_2.h(view, compatDelegate == null ? new o3.b_2() : compatDelegate);
            view.setTag(this.index, obj);
            o0_2.e(view, this.expectedModCount);
        }
    }

    public abstract Object getTagValue(View view);

    public boolean hasNext() {
        return this.index < ((e_2) this.map).i;
    }

    public void remove() {
        e_2 entries = (e_2) this.map;
        checkForComodification();
        // -1 means no element is current, as after an earlier remove.
        if (this.lastReturned == -1) {
            h0_2.t("Call next() before removing element from the iterator.");
            return;
        }
        entries.b();
        entries.j(this.lastReturned);
        this.lastReturned = -1;
        // Resynchronizes with the table's count after this change, so the next
        // checkForComodification does not trip on the iterator's own removal.
        this.expectedModCount = entries.k;
    }

    public abstract boolean isSameTag(Object obj, Object obj2);

    public abstract void setTagValue(View view, Object obj);

    public ViewTagIterator(int i) {
    }
}
