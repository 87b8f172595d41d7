// Stand-in for Compose's SegmentFinder (the readable name text.SegmentFinder): word boundaries before and after an offset.
package text;

public interface SegmentFinder {
    int previousStart(int offset);

    int previousEnd(int offset);

    int nextStart(int offset);

    int nextEnd(int offset);
}
