// Stand-in for Compose's SubcomposeSlotReusePolicy (the readable name layout.ViewState): which slots a subcompose layout keeps for reuse.
package layout;

public interface ViewState {
    void retainSlots(SlotIdSet slotIds);

    boolean areCompatible(Object slotId, Object reusableSlotId);
}
