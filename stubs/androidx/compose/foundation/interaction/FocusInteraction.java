// Stand-in for Compose's androidx.compose.foundation.interaction.FocusInteraction: Focus, and Unfocus naming the Focus it ends.
package androidx.compose.foundation.interaction;

public interface FocusInteraction extends Interaction {
    final class Focus implements FocusInteraction {
    }

    final class Unfocus implements FocusInteraction {
        public final Focus focus;

        public Unfocus(Focus focus) {
            this.focus = focus;
        }
    }
}
