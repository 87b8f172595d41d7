// Stand-in for Compose's ScrollState (the name u.k1_2 the restored code uses): a its value; d scroll(priority, block) runs the block.
package u;
@SuppressWarnings({"unchecked","rawtypes"})
public class k1_2 {
    /** ScrollState's value (app.auth.DispatchTask kind 9 reads it as a float). */
    public r0.x0_2 a = new r0.x0_2(0);

    /** scroll(priority, block): no other scroll runs under the stand-in, so the block runs at once. */
    public void d(t0_2 priority, z.p_2 block) {
        block.run();
    }
}
