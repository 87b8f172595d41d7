// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter (the interface; the name fontscale.FontScale the
// restored code uses).
package fontscale;

public interface FontScale {
    float spToDp(float sp);

    float dpToSp(float dp);
}
