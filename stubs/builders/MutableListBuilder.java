// Stand-in for kotlin.collections.builders.ListBuilder (the name builders.MutableListBuilder the restored code uses).
package builders;

public class MutableListBuilder<E> extends ListBuilder<E> {
    @Override
    public MutableListBuilder<E> build() {
        super.build();
        return this;
    }
}
