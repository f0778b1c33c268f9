import java.awt.Graphics;

/**
 * An entry of the display list that group paints from far to near.
 */
public abstract class dlentry{

    protected view vw;
    // corner radius in model units, as bonds of length 1 suit
    protected static double radiusRatio=0.1;
    // depth range of the list being drawn, set by group before painting
    public static double zmin,zmax;

    protected int doubleToInt(double d){
        return (int)Math.round(d);
    }
    public abstract double zvalue();
    public abstract void paint(Graphics g);
    public abstract void quickpaint(Graphics g);
}
