/**
 * Projection of model points onto the panel: a turn about the centre of rotation, the zoom and
 * the perspective. Screen x grows to the right, y downward, and the depth z toward the viewer.
 */
public class view
{
  public double xCenter, yCenter;     // pixel centre of the drawing
  public double shiftX, shiftY;       // pixel offset of the drawing
  public double zoomFactor = 100;     // pixels per model unit
  public double perspDist = 1000;     // the eye's distance, in zoomed units
  public double[] center = {0,0,0};   // model point that stays in place when turning
  // rows: the screen's x, y (upward) and z axes in model coordinates
  private double[][] m = {{1,0,0},{0,1,0},{0,0,1}};

  public double[] xyzToScreen(double[] p)
  {
    double[] q = vec.sub(p, center);
    double[] r = new double[3];
    for (int i = 0; i < 3; i++)
      r[i] = (m[i][0]*q[0] + m[i][1]*q[1] + m[i][2]*q[2]) * zoomFactor;
    double s = perspDist/(perspDist - r[2]);
    return new double[] {xCenter + shiftX + r[0]*s, yCenter + shiftY - r[1]*s, r[2]};
  }

  /**
   * Pixels per model unit at the depth of a point that xyzToScreen returned.
   */
  public double perspectiveFactor(double[] screenPoint)
  {
    return zoomFactor * perspDist/(perspDist - screenPoint[2]);
  }

  /**
   * Adds a turn in radians: a about the screen's vertical axis, b about its horizontal axis, so
   * that positive values carry the near side right and down, and c about the line of sight,
   * counter-clockwise on screen.
   */
  public void rotate(double a, double b, double c)
  {
    m = mul(turn(a, b, c), m);
  }

  /**
   * Sets the orientation from the model's axes with the turns of rotate; (0,0,0) shows X to the
   * right, Y up and Z toward the viewer.
   */
  public void rotateAbs(double a, double b, double c)
  {
    m = turn(a, b, c);
  }

  public void pan(double dx, double dy)
  {
    shiftX += dx;
    shiftY += dy;
  }

  private static double[][] turn(double a, double b, double c)
  {
    double ca = Math.cos(a), sa = Math.sin(a);
    double cb = Math.cos(b), sb = Math.sin(b);
    double cc = Math.cos(c), sc = Math.sin(c);
    double[][] ry = {{ca,0,sa},{0,1,0},{-sa,0,ca}};
    double[][] rx = {{1,0,0},{0,cb,-sb},{0,sb,cb}};
    double[][] rz = {{cc,-sc,0},{sc,cc,0},{0,0,1}};
    return mul(rz, mul(rx, ry));
  }

  private static double[][] mul(double[][] a, double[][] b)
  {
    double[][] p = new double[3][3];
    for (int i = 0; i < 3; i++)
      for (int j = 0; j < 3; j++)
        p[i][j] = a[i][0]*b[0][j] + a[i][1]*b[1][j] + a[i][2]*b[2][j];
    return p;
  }
}
