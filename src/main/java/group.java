import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.image.BufferedImage;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The model of corners, bonds and surfaces, and the panel it is drawn on. update() moves the
 * corners one step toward their bonds' nominal lengths and redraws.
 */
public class group extends Panel
{
  public Vector cornerList = new Vector();
  public Vector bondList = new Vector();
  public Vector surfaceList = new Vector();
  public markedObj markObj = new markedObj();   // the marks of this group's objects
  public view v = new view();
  public Component mypanel = this;
  public String scanString = "";
  public boolean showCorners, showBonds, showSurfaces, turn;
  public double turnSpeedX = 0.02, turnSpeedY = 0.01, turnSpeedZ = 0;   // radians per tick
  public Color[] gray = new Color[16];   // depth shades, gray[0] the farthest
  private Color color = new Color(80, 140, 220);
  private BufferedImage image;
  private static final Pattern number = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

  public group()
  {
    markObj.setGroup(this, new dict());
    setBkColor(Color.white);
  }

  public void addCorner(corner c)
  {
    cornerList.addElement(c);
    c.setGroup(this);
  }

  public void addBond(int i, int j)
  {
    addBond((corner) cornerList.elementAt(i), (corner) cornerList.elementAt(j));
  }

  /**
   * Returns the bond between a and b; where there is none, one with their present distance as
   * nominal length is added.
   */
  public bond addBond(corner a, corner b)
  {
    bond b1 = a.bondWith(b);
    if (b1 == null)
    { b1 = new bond(a, b);
      bondList.addElement(b1);
    }
    return b1;
  }

  /**
   * Adds a surface in the model colour, and first a bond on each of its edges that has none.
   */
  public surface addSurface(corner[] c)
  {
    for (int i = 0; i < c.length; i++) addBond(c[(i==0? c.length:i)-1], c[i]);
    surface s = new surface(c.length, c, color);
    surfaceList.addElement(s);
    return s;
  }

  public void deleteCorner(corner c)
  {
    while (c.bonds.size() > 0) deleteBond((bond) c.bonds.lastElement());
    cornerList.removeElement(c);
    markObj.remove(c);
  }

  public void deleteBond(bond b)
  {
    while (b.surfaces.size() > 0) deleteSurface((surface) b.surfaces.lastElement());
    b.delete();
    bondList.removeElement(b);
    markObj.remove(b);
  }

  public void deleteSurface(surface s)
  {
    s.delete();
    surfaceList.removeElement(s);
    markObj.remove(s);
  }

  /**
   * Returns the next number in scanString and removes it and all before it; 0 when none is left.
   */
  public double scanDouble()
  {
    Matcher m = number.matcher(scanString);
    if (!m.find()) return 0;
    scanString = scanString.substring(m.end());
    return Double.parseDouble(m.group());
  }

  /**
   * Replaces the model by the one in scanString: the number of corners and their x y z, the
   * number of bonds with their corners' indices and nominal length, then, if given, the number of
   * surfaces, each with its number of corners and their indices.
   */
  public void setNativeFormat()
  {
    clearModel();
    int n = (int) scanDouble();
    for (int i = 0; i < n; i++) addCorner(new corner(scanDouble(), scanDouble(), scanDouble()));
    n = (int) scanDouble();
    for (int i = 0; i < n; i++)
      bondList.addElement(new bond(cornerAt(scanDouble()), cornerAt(scanDouble()), scanDouble()));
    n = (int) scanDouble();
    for (int i = 0; i < n; i++)
    { corner[] c = new corner[(int) scanDouble()];
      for (int j = 0; j < c.length; j++) c[j] = cornerAt(scanDouble());
      addSurface(c);
    }
  }

  /**
   * Removes all corners, bonds, surfaces and marks, as a new load of a model needs.
   */
  public void clearModel()
  {
    markObj.removeAllElements();
    cornerList.removeAllElements();
    bondList.removeAllElements();
    surfaceList.removeAllElements();
  }

  private corner cornerAt(double i)
  {
    return (corner) cornerList.elementAt((int) i);
  }

  public String DoubleToString(double d)
  {
    return String.format(Locale.US, "%.4f", d);
  }

  public String RoundToString(double d)
  {
    return String.format(Locale.US, "%.2f", d);
  }

  /**
   * The colour of every surface, and of those made later.
   */
  public void setColor(Color c)
  {
    color = c;
    for (int i = 0; i < surfaceList.size(); i++) ((surface) surfaceList.elementAt(i)).MyColor = c;
  }

  public void setBkColor(Color c)
  {
    setBackground(c);
    for (int i = 0; i < gray.length; i++)
      gray[i] = new Color(c.getRed()*(15-i)/18, c.getGreen()*(15-i)/18, c.getBlue()*(15-i)/18);
  }

  /**
   * Moves every corner by the mean pull of its bonds, then redraws.
   */
  public void update()
  {
    for (int i = 0; i < cornerList.size(); i++) ((corner) cornerList.elementAt(i)).zeroForce();
    for (int i = 0; i < bondList.size(); i++) ((bond) bondList.elementAt(i)).computeForces();
    for (int i = 0; i < cornerList.size(); i++)
    { corner c = (corner) cornerList.elementAt(i);
      c.normForce();
      c.setPos(vec.sum(c.x, c.f));
    }
    draw(false);
  }

  /**
   * Redraws outlines and lines only, without faces, as dragging needs.
   */
  public void wireframePaint()
  {
    draw(true);
  }

  /**
   * Paints the display list far to near on an off-screen image, then shows the image.
   */
  private void draw(boolean quick)
  {
    Vector list = new Vector();
    if (showSurfaces)
      for (int i = 0; i < surfaceList.size(); i++)
        list.addElement(new dl_surface((surface) surfaceList.elementAt(i), v));
    if (showBonds)
      for (int i = 0; i < bondList.size(); i++)
        list.addElement(new dl_bond((bond) bondList.elementAt(i), v, gray, showCorners));
    if (showCorners)
      for (int i = 0; i < cornerList.size(); i++)
        list.addElement(new dl_corner((corner) cornerList.elementAt(i), v, gray));
    Collections.sort(list, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return Double.compare(((dlentry) a).zvalue(), ((dlentry) b).zvalue());
      }
    });
    if (list.size() > 0)
    { dlentry.zmin = ((dlentry) list.firstElement()).zvalue();
      dlentry.zmax = ((dlentry) list.lastElement()).zvalue();
    }
    int w = Math.max(getWidth(), 1), h = Math.max(getHeight(), 1);
    BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    g.setClip(0, 0, w, h);
    g.setColor(getBackground());
    g.fillRect(0, 0, w, h);
    for (int i = 0; i < list.size(); i++)
    { if (quick) ((dlentry) list.elementAt(i)).quickpaint(g);
      else       ((dlentry) list.elementAt(i)).paint(g);
    }
    g.dispose();
    image = img;
    Graphics pg = getGraphics();
    if (pg != null)
    { paint(pg);
      pg.dispose();
    }
  }

  public void paint(Graphics g)
  {
    if (image != null) g.drawImage(image, 0, 0, this);
  }

  public void updateViewSize()
  {
    v.xCenter = getWidth()/2;
    v.yCenter = getHeight()/2;
  }

  /**
   * Turns the model about the mean of its corners.
   */
  public void centerCorners()
  {
    if (cornerList.size() > 0) v.center = mean();
    updateViewSize();
  }

  private double[] mean()
  {
    double[] z = {0,0,0};
    int n = cornerList.size();
    for (int i = 0; i < n; i++) z = vec.sum(z, ((corner) cornerList.elementAt(i)).x);
    return new double[] {z[0]/n, z[1]/n, z[2]/n};
  }

  /**
   * Zooms so that every corner, in any orientation and with the perspective, lies inside the
   * panel with a margin; perspDist keeps its ratio to zoomFactor.
   */
  public void zoomAll()
  {
    updateViewSize();
    double r = dlentry.radiusRatio;
    for (int i = 0; i < cornerList.size(); i++)
      r = Math.max(r, vec.length(vec.sub(((corner) cornerList.elementAt(i)).x, v.center)) + dlentry.radiusRatio);
    double eye = v.perspDist/v.zoomFactor;
    double z = 0.8*Math.min(v.xCenter, v.yCenter)/r * (eye > r ? (eye - r)/eye : 1);
    if (z > 0)
    { v.perspDist = eye*z;
      v.zoomFactor = z;
    }
  }

  /**
   * Adds a surface for each ring of three bonded corners, then for each ring of four without a
   * diagonal bond, that is no surface yet and whose bonds each lie on fewer than two surfaces.
   * Each new one is turned toward the mean of all corners, so that all run the same way round.
   */
  public void scanSurfaces()
  {
    double[] centre = mean();
    for (int n = 3; n <= 4; n++)
      for (int i = 0; i < cornerList.size(); i++)
      { corner[] c = new corner[n];
        c[0] = (corner) cornerList.elementAt(i);
        scanRing(c, 1, centre);
      }
  }

  /**
   * Extends the path c[0..k-1] of bonded corners to a ring of c.length corners.
   */
  private void scanRing(corner[] c, int k, double[] centre)
  {
    if (k < c.length)
    { for (int i = 0; i < c[k-1].bonds.size(); i++)
      { c[k] = ((bond) c[k-1].bonds.elementAt(i)).otherCorner(c[k-1]);
        boolean isNew = true;
        for (int j = 0; j < k; j++) isNew &= c[j] != c[k];
        if (isNew) scanRing(c, k+1, centre);
      }
      return;
    }
    if (c.length == 4 && (c[0].bondWith(c[2]) != null || c[1].bondWith(c[3]) != null)) return;
    for (int i = 0; i < c.length; i++)
    { bond b = c[i].bondWith(c[(i+1) % c.length]);
      if (b == null || b.surfaces.size() >= 2) return;
      for (int j = 0; j < b.surfaces.size(); j++)
        if (((surface) b.surfaces.elementAt(j)).equals(c.length, c)) return;
    }
    addSurface(c.clone()).checkInOut(centre);
  }
}
