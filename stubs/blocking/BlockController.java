// Stand-in for the owner of a block counter (the readable name blocking.BlockController): MultiRoleHolder kind 28 counts for it.
package blocking;

public class BlockController {
}
