// Stand-in for Compose's ScrollObservationScope (the readable name app.auth.session.ScrollState): a node's scroll axes and the values last seen.
package app.auth.session;

public class ScrollState {
    public int id;
    public semantics.AnimatedFloat horizontal;
    public semantics.AnimatedFloat vertical;
    public Float lastHorizontal;
    public Float lastVertical;
}
