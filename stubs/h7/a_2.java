// Stand-in for dagger.hilt.internal.GeneratedComponent (the name h7.a_2 the restored code uses): marker of a generated component.
package h7;

public interface a_2 {
}
