// Stand-in for the switch map the compiler made over app.auth.flow.TouchPhase (the readable name selection.SwitchMaps): Cursor 1, SelectionStart 2, SelectionEnd 3.
package selection;

public final class SwitchMaps {
    public static final int[] $SwitchMap$app$auth$flow$TouchPhase = new int[app.auth.flow.TouchPhase.values().length];

    static {
        $SwitchMap$app$auth$flow$TouchPhase[app.auth.flow.TouchPhase.Cursor.ordinal()] = 1;
        $SwitchMap$app$auth$flow$TouchPhase[app.auth.flow.TouchPhase.SelectionStart.ordinal()] = 2;
        $SwitchMap$app$auth$flow$TouchPhase[app.auth.flow.TouchPhase.SelectionEnd.ordinal()] = 3;
    }

    private SwitchMaps() {
    }
}
