// Stand-in for Compose's ComposerImpl (the name r0.o_2 the restored code uses): one composer with a slot table, recomposing from the root, that records a tree of UiNode.
package r0;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Groups are keyed as the code keys them; slots hold remembered values in call order. A state
 * change schedules a recomposition from the root on the main looper; each composition records a
 * new node tree, which {@link #root()} hands out.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class o_2 extends runtime.TunnelStarter implements runtime.UiComposer, app.runtime.Composer, runtime.Composer, app.session.Composer {
    /** The composer most recently composing (the start command and tests find the screen through it). */
    public static volatile o_2 current;

    /** Inserting: the current group is new in this composition. */
    public boolean O;
    /** The current compound key hash. */
    public int P;

    static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        Group(int key) { this.key = key; }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        int slot;
        int child;
        boolean lastReadValid;
        boolean skipped;
        final boolean node;
        Frame(Group g, boolean inserting, boolean node) { this.group = g; this.inserting = inserting; this.node = node; }
    }

    private final Group rootGroup = new Group(0);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private final ArrayList<Map<Object, Object>> locals = new ArrayList<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private UiNode root = new UiNode("column");
    private kotlin.jvm.functions.Function2 content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private boolean composing;
    private boolean again;
    private final Map<Object, Object> baseLocals = new HashMap<>();
    /** Called after each composition (MainActivity redraws its views). */
    public Runnable onComposed;

    public o_2() {
        locals.add(baseLocals);
    }

    // ---- the host side ----

    /** Sets what the composer composes (a composable lambda taking the composer and a changed int) and composes it. */
    public void setContent(Object composable) {
        this.content = (kotlin.jvm.functions.Function2) composable;
        current = this;
        recompose();
    }

    /** Provides a CompositionLocal's value for everything composed (the Activity's context, owners). */
    public void provide(d2_2 local, Object value) {
        baseLocals.put(local, value);
    }

    /** Provides the Activity's context, lifecycle and view model owners, and a uri handler, to what is composed. */
    public void provideActivity(android.app.Activity activity) {
        Locals.provideActivity(this, activity);
    }

    /** Asks for a recomposition on the main looper (a state changed). */
    public void invalidate() {
        if (composing) {
            again = true;
            return;
        }
        synchronized (this) {
            if (scheduled) return;
            scheduled = true;
        }
        handler.post(() -> {
            synchronized (this) { scheduled = false; }
            recompose();
        });
    }

    /** Composes from the root now, on the main thread. */
    public void recompose() {
        if (content == null) return;
        int rounds = 0;
        do {
            again = false;
            composeOnce();
        } while (again && ++rounds < 10);
        if (onComposed != null) onComposed.run();
    }

    private void composeOnce() {
        composing = true;
        current = this;
        try {
            frames.clear();
            nodes.clear();
            root = new UiNode("column");
            nodes.add(root);
            frames.add(new Frame(rootGroup, false, false));
            O = false;
            P = 0;
            startGroup(100, false);
            content.invoke(this, 1);
            endGroup(false);
            Frame f = frames.remove(frames.size() - 1);
            dropRest(f);
        } finally {
            composing = false;
        }
        List<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (RememberObserver r : gone) r.onForgotten();
        List<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver r : added) r.onRemembered();
    }

    /** The node tree of the last composition. */
    public UiNode root() {
        return root;
    }

    /** The screen as text: one visible control a line, with its kind, text or label and state. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        root.dump(sb, 0);
        return sb.toString();
    }

    /** The nodes a user sees, dialogs first (a dialog covers the screen). */
    public List<UiNode> visibleNodes() {
        List<UiNode> all = new ArrayList<>();
        root.collect(all);
        List<UiNode> dialogs = new ArrayList<>();
        for (UiNode n : all) if ("dialog".equals(n.kind)) n.collect(dialogs);
        return dialogs.isEmpty() ? all : dialogs;
    }

    /** The control showing text (its own text, or a clickable's children's text), or null. */
    public UiNode find(String text) {
        UiNode best = null;
        for (UiNode n : visibleNodes()) {
            if ("field".equals(n.kind)) continue;
            String t = n.shownText();
            if (text.equals(t) || (n.label != null && text.equals(n.label))) {
                if (n.onClick != null || n.onValueChange != null) return n;
                if (best == null) best = n;
            }
        }
        if (best != null) {
            for (UiNode p = best; p != null; p = p.parent) if (p.onClick != null || p.onValueChange != null) return p;
            return best;
        }
        for (UiNode n : visibleNodes()) {
            String t = n.shownText();
            if ((n.onClick != null || n.onValueChange != null) && t != null && t.contains(text)) return n;
        }
        return null;
    }

    /** The visible node carrying that test tag, or null. */
    public UiNode findTag(String tag) {
        for (UiNode n : visibleNodes()) if (tag.equals(n.tag)) return n;
        return null;
    }

    /** The text field with that label or placeholder, or null. */
    public UiNode findField(String label) {
        for (UiNode n : visibleNodes()) {
            if ("field".equals(n.kind) && label.equals(n.label)) return n;
        }
        for (UiNode n : visibleNodes()) {
            if ("field".equals(n.kind) && n.label != null && n.label.contains(label)) return n;
        }
        return null;
    }

    /** Clicks the control showing text (a checkbox or switch flips). Returns false when there is none or it is disabled. */
    public boolean click(String text) {
        UiNode n = find(text);
        if (n == null || !n.enabled) return false;
        return click(n);
    }

    public boolean click(UiNode n) {
        if (n.onClick != null) {
            ((kotlin.jvm.functions.Function0) n.onClick).invoke();
        } else if (n.onValueChange != null && n.checked != null) {
            ((kotlin.jvm.functions.Function1) n.onValueChange).invoke(!n.checked);
        } else {
            return false;
        }
        return true;
    }

    /** Types text into the field with that label (its onValueChange gets the new value). */
    public boolean type(String label, String text) {
        UiNode n = findField(label);
        if (n == null || !n.enabled || n.onValueChange == null) return false;
        setFieldText(n, text);
        return true;
    }

    public static void setFieldText(UiNode n, String text) {
        Object v = n.valueWrapper != null ? n.valueWrapper.apply(text) : text;
        ((kotlin.jvm.functions.Function1) n.onValueChange).invoke(v);
    }

    /** Dismisses the topmost dialog (back). Returns false when none is shown. */
    public boolean dismissDialog() {
        List<UiNode> all = new ArrayList<>();
        root.collect(all);
        for (int i = all.size() - 1; i >= 0; i--) {
            UiNode n = all.get(i);
            if ("dialog".equals(n.kind) && n.onDismiss != null) {
                ((kotlin.jvm.functions.Function0) n.onDismiss).invoke();
                return true;
            }
        }
        return false;
    }

    // ---- nodes (the stand-in's material and foundation calls use these) ----

    /** Opens a node of that kind under the current one: an inline layout or a component. */
    public UiNode beginNode(String kind) {
        startGroup(125, true);
        UiNode n = new UiNode(kind);
        nodes.get(nodes.size() - 1).add(n);
        nodes.add(n);
        return n;
    }

    public void endNodeGroup() {
        endGroup(true);
    }

    /** Adds a leaf node under the current one. */
    public UiNode leaf(String kind) {
        UiNode n = new UiNode(kind);
        nodes.get(nodes.size() - 1).add(n);
        return n;
    }

    /** The node being filled. */
    public UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    // ---- groups and slots ----

    private void startGroup(int key, boolean node) {
        Frame parent = frames.get(frames.size() - 1);
        List<Group> kids = parent.group.children;
        Group g = null;
        boolean inserting = parent.inserting;
        if (!inserting) {
            for (int i = parent.child; i < kids.size(); i++) {
                if (kids.get(i).key == key) {
                    g = kids.get(i);
                    // Groups passed over were not composed this time: drop them (if/else branches).
                    for (int j = i - 1; j >= parent.child; j--) forget(kids.remove(j));
                    break;
                }
            }
        }
        boolean fresh = false;
        if (g == null) {
            g = new Group(key);
            kids.add(parent.child, g);
            fresh = true;
        }
        parent.child++;
        Frame f = new Frame(g, inserting || fresh, node);
        frames.add(f);
        O = f.inserting;
        P = Integer.rotateLeft(P, 3) ^ key;
        inserting = O;
        compoundKeyHash = P;
        if (node) {
            // a node group: the node is made by l()/j0()
        }
    }

    private void endGroup(boolean node) {
        Frame f = frames.remove(frames.size() - 1);
        if (!f.skipped) dropRest(f);
        if (f.node && node) {
            if (nodes.size() > 1) nodes.remove(nodes.size() - 1);
        }
        Frame parent = frames.get(frames.size() - 1);
        O = parent.inserting;
        P = Integer.rotateRight(P ^ f.group.key, 3);
        inserting = O;
        compoundKeyHash = P;
    }

    private void dropRest(Frame f) {
        List<Group> kids = f.group.children;
        while (kids.size() > f.child) forget(kids.remove(kids.size() - 1));
        List<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            Object v = slots.remove(slots.size() - 1);
            if (v instanceof RememberObserver) forgotten.add((RememberObserver) v);
        }
    }

    private void forget(Group g) {
        for (Object v : g.slots) if (v instanceof RememberObserver) forgotten.add((RememberObserver) v);
        for (Group c : g.children) forget(c);
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    /** rememberedValue: the next slot, or the empty marker. */
    public Object M() {
        Frame f = top();
        if (f.slot < f.group.slots.size()) {
            f.lastReadValid = true;
            return f.group.slots.get(f.slot++);
        }
        f.lastReadValid = false;
        return l_2.a;
    }

    /** updateRememberedValue: replaces the slot just read, or appends one. */
    public void g0(Object value) {
        Frame f = top();
        if (f.lastReadValid && f.slot > 0) {
            Object old = f.group.slots.set(f.slot - 1, value);
            if (old instanceof RememberObserver && old != value) forgotten.add((RememberObserver) old);
        } else {
            f.group.slots.add(f.slot, value);
            f.slot++;
        }
        f.lastReadValid = false;
        if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
    }

    private boolean changedValue(Object value, boolean identity) {
        Object v = M();
        if (identity ? v != value : !Objects.equals(v, value)) {
            g0(value);
            return true;
        }
        return false;
    }

    public boolean f(Object value) { return changedValue(value, false); }
    public boolean h(Object value) { return changedValue(value, true); }
    public boolean g(boolean value) { return changedValue(value, false); }
    public boolean d(int value) { return changedValue(value, false); }
    public boolean c(float value) { return changedValue(value, false); }
    public boolean e(long value) { return changedValue(value, false); }
    public boolean changed(Object value) { return changedValue(value, false); }
    public boolean changed(boolean value) { return changedValue(value, false); }
    public boolean changed(int value) { return changedValue(value, false); }
    public boolean changed(float value) { return changedValue(value, false); }
    public boolean changed(long value) { return changedValue(value, false); }
    public boolean changedInstance(Object value) { return changedValue(value, true); }

    /** getSkipping: this composer never skips, it recomposes everything from the root. */
    public boolean D() { return false; }
    public boolean getSkipping() { return false; }
    public boolean isSkipping() { return false; }
    public boolean skipping() { return false; }
    public boolean canSkip() { return false; }

    /** skipToGroupEnd: keeps what the group holds. */
    public void R() {
        Frame f = top();
        f.skipped = true;
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }
    public void skipToGroupEnd() { R(); }
    public Object rememberedValue() { return M(); }
    public void updateRememberedValue(Object value) { g0(value); }
    public void skipGroup() { R(); }

    /** startRestartGroup. */
    public o_2 Y(int key) { startGroup(key, false); return this; }
    public o_2 startRestartGroup(int key) { return Y(key); }
    /** endRestartGroup: the scope whose d the code sets to its restart lambda. */
    public g1_2 u() { endGroup(false); return new g1_2(); }
    public g1_2 endRestartGroup() { return u(); }
    /** startReplaceGroup, startReplaceableGroup, startMovableGroup. */
    public void W(int key) { startGroup(key, false); }
    public void X(int key) { startGroup(key, false); }
    public void startReplaceGroup(int key) { startGroup(key, false); }
    public void startReplaceableGroup(int key) { startGroup(key, false); }
    public void startMovableGroup(int key, Object dataKey) { startGroup(key ^ Objects.hashCode(dataKey), false); }
    /** end(isNode). */
    public void q(boolean isNode) { endGroup(isNode); }
    public void end(boolean isNode) { endGroup(isNode); }
    public void endReplaceGroup() { endGroup(false); }
    public void endReplaceableGroup() { endGroup(false); }
    public void endMovableGroup() { endGroup(false); }
    /** endReplaceGroup (the other dialect). */
    public void t() { endGroup(false); }
    /** endNode (the other dialect). */
    public void s() { endGroup(true); }
    public void endNode() { endGroup(true); }
    public void endNode(boolean isNode) { endGroup(true); }
    /** startDefaults / endDefaults. */
    public void T() { startGroup(-127, false); }
    public void r() { endGroup(false); }
    public void startDefaults() { T(); }
    public void endDefaults() { r(); }
    /** getDefaultsInvalid: defaults are always worked out again. */
    public boolean B() { return true; }
    public boolean getDefaultsInvalid() { return true; }
    /** getInserting (the other dialect). */
    public boolean C() { return O; }
    public boolean getInserting() { return O; }
    public int getCompoundKeyHash() { return P; }

    /** startReusableNode: a node group; createNode/useNode make its node. */
    public void a0() { startGroup(125, true); }
    public void startReusableNode() { a0(); }
    public void startNode() { a0(); }
    public void l(Object factory) { pushNode(); }
    public void createNode(Object factory) { pushNode(); }
    public void j0() { pushNode(); }
    public void useNode() { pushNode(); }

    private void pushNode() {
        UiNode n = new UiNode("box");
        nodes.get(nodes.size() - 1).add(n);
        nodes.add(n);
    }

    // ---- composition locals ----

    /** consume(CompositionLocal). */
    public Object k(Object local) {
        for (int i = locals.size() - 1; i >= 0; i--) {
            Map<Object, Object> m = locals.get(i);
            if (m.containsKey(local)) return m.get(local);
        }
        return local instanceof d2_2 ? ((d2_2) local).defaultValue() : null;
    }
    public Object consume(Object local) { return k(local); }

    /** currentCompositionLocalMap. */
    public z0.e_2 m() { return new z0.e_2(); }
    public z0.e_2 z() { return m(); }
    public z0.e_2 currentCompositionLocalMap() { return m(); }
    public z0.e_2 currentLocalMap() { return m(); }

    /** CompositionLocalProvider: values seen by what content composes. */
    public void pushLocals(Map<Object, Object> values) { locals.add(values); }
    public void popLocals() { locals.remove(locals.size() - 1); }

    /** A value the slot table holds that hears when it is kept and when it is dropped (effects). */
    public interface RememberObserver {
        void onRemembered();
        void onForgotten();
    }
}
