// Stand-in for ViewPager2's OnPageChangeCallback under the name app.widget.PageCallback.
package app.widget;

public interface PageCallback {
    void onSelected(int position);

    void onScrolled(int position, float offset);

    void onStateChanged(int state);
}
