// Stand-in for the B4A runtime's LayoutValues, written from this app's calls: the size (pixels)
// and scale (density) of the device's screen.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;

    /** The diagonal in inches, taking 160 dpi per unit of Scale. */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) Width * Width + (double) Height * Height) / 160d / Scale;
    }
}
