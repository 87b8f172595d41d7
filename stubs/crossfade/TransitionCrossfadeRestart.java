// Stand-in for Crossfade's restart lambda (the readable name crossfade.TransitionCrossfadeRestart the restored code uses): held by the scope; this composer recomposes from the root and never calls it.
package crossfade;

public class TransitionCrossfadeRestart {
    public TransitionCrossfadeRestart(Object transition, Object modifier, Object animationSpec, Object contentKey, Object content, int changed) {
    }
}
