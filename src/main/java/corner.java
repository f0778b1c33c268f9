/*
 * Holds a 3D point with position x, v, force accumulator f, per-axis fixed flags and the bonds
 * that touch it. Bonds add themselves to the bonds list, add to f in computeForces, and normForce
 * then averages f over those bonds. index and repr need myGroup set by setGroup.
 */
import java.util.Vector;

public class corner
{
  public double[] x={0,0,0};
  public double[] v={0,0,0};
  public double[] f={0,0,0};
  public Vector bonds = new Vector(5,2);
  public group myGroup;         // initialized by setGroup()
  public boolean[] inflexible = {false,false,false}; // true means that the coordinate will not move
  public boolean marked = false; // just an extra information
  
  public corner()
  {
  }
  
  public corner(double x0, double y0, double z0)
  {
    x[0]=x0; x[1]=y0; x[2]=z0;
  }
 
  public void setGroup(group g)
  { myGroup = g;
  }
  
  public int index()
  {
    return myGroup.cornerList.indexOf(this);
  }
  
  /**
   * Compares coordinates exactly; this overloads rather than overrides Object.equals, so
   * Vector.indexOf and removeElement still compare references.
   */
  public boolean equals(corner c)
  {
    if ((x[0] == c.x[0]) & (x[1] == c.x[1]) & (x[2] == c.x[2]))
      return true;
    else 
      return false;
  }
  
  public String repr(int i)
  {
	return myGroup.DoubleToString(x[i]);
  }
  
  public String repr()
  { return repr(0)+ " "+ repr(1) + " " + repr(2);
  }
  public String RoundToString()
  { return myGroup.RoundToString(x[0])+ " "+
		   myGroup.RoundToString(x[1])+ " " +
		   myGroup.RoundToString(x[2]);
  }

  /**
   * Allocates a fresh array rather than clearing the old one.
   */
  public void zeroForce()
  {  f = new double[]{0,0,0};
  }
  
  /**
   * Divides the summed force by the bond count; with no bonds f is left as is.
   */
  public void normForce()
  { if (bonds == null || bonds.size() == 0) return;
    for (int i=0; i < 3;i++)
    { f[i]=f[i]/bonds.size();			
    }
  }
  
  /**
   * Skips fixed axes, unlike setPos(int, double), which writes regardless.
   */
  public void setPos(double[] newPos)
  {   for (int i = 0; i < 3;i++)
      { if (!inflexible[i]) x[i] = newPos[i];
      }
  }
 
  public boolean getInflexible(int i)
  { return inflexible[i];
  }
  
  public void setInflexible(int i, boolean inflexibleSetting)
  {   inflexible[i] = inflexibleSetting;
  }

  public double getPos(int i)
  {   return x[i]; 
  }
  
  public void setPos(int i, double pos)
  {  x[i] = pos;
  }
  
  /**
   * Returns the first bond in the list that touches c, or null.
   */
  public bond bondWith(corner c)
  {   
      if (bonds == null ) return null;
      for (int i=0;i<bonds.size(); i++)
	  { if (((bond) bonds.elementAt(i)).contains(c)) 
	        return (bond) bonds.elementAt(i);
	  }
	  return null;
  }
  
}
