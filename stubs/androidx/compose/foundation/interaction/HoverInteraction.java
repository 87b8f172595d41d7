// Stand-in for Compose's androidx.compose.foundation.interaction.HoverInteraction: Enter, and Exit naming the Enter it ends.
package androidx.compose.foundation.interaction;

public interface HoverInteraction extends Interaction {
    final class Enter implements HoverInteraction {
    }

    final class Exit implements HoverInteraction {
        public final Enter enter;

        public Exit(Enter enter) {
            this.enter = enter;
        }
    }
}
