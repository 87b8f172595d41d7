// Stand-in for Compose foundation's TapGestureDetectorKt under the name w.p1_2 the restored code uses: the one stand-in is vpn.tasks.p1_2.
package w;

public class p1_2 extends vpn.tasks.p1_2 {
}
