// Stand-in for Compose's androidx.compose.foundation.interaction.Interaction (a press, focus or hover event an interaction source emits).
package androidx.compose.foundation.interaction;

public interface Interaction {
}
