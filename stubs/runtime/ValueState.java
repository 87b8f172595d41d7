// Stand-in for Compose's State (the readable name runtime.ValueState the restored code uses): an r0.c2_2.
package runtime;

public interface ValueState extends r0.c2_2<Object> {
}
