// Stand-in for the image slider's page-indicator settings (the slider library is not served by the
// registry), under the package the code imports: the sizes AppUtils.getItemOffset lays dots out by.
package layout;

import style.ColumnStyle;

public class SeriesLayout {
    public int count;
    public int padding;
    public int space;
    public int initialSpace;
    public int offsetX;
    public int offsetY;
    public Orientation orientation = Orientation.HORIZONTAL;
    public ColumnStyle columnStyle = ColumnStyle.NONE;

    public Orientation getOrientation() { return orientation; }
    public ColumnStyle getColumnStyle() { return columnStyle; }
}
