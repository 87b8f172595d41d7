// Stand-in for kotlin.jvm.functions.Function1 (the name b6.g the restored code uses; implementers write j, it is a y7.c_2).
package b6;

public interface g extends y7.c_2 {
}
