/*
 * Models a link between two corners with a preferred length. The constructors register the bond in
 * both corners' bond lists. computeForces measures the current length and adds corrections to the
 * corners' f accumulators, sharing them by bond counts and skipping fixed axes.
 */
import java.util.Vector;

public class bond
{
  public corner c1, c2;
  public double length;   // length in current position
  public double nominal_length; // preferred length when there are no forces acting on it
  public Vector surfaces = new Vector(2,2);	
  public boolean lengthOK;
  public boolean marked = false; // just an extra information
  
  public bond()
  {	
  }
  
  public bond(corner a, corner b, double newLength)
  {
    c1 = a; c2 = b; 
    nominal_length = newLength;
    lengthOK = true;
    length = vec.length(vec.sub(c1.x,c2.x));
    c1.bonds.addElement(this);
    c2.bonds.addElement(this);
  }
  
  public bond(corner a, corner b)
  {
    c1 = a; c2 = b; 
    lengthOK = true;
    length = vec.length(vec.sub(c1.x,c2.x));
    // Nominal length is the current span rounded to 0.0001; 1.41421356 becomes 1.4142.
    nominal_length = Math.round(length/0.0001)*(0.0001);
    c1.bonds.addElement(this);
    c2.bonds.addElement(this);
  }
  
  public int index()
  {
    // Needs c1's group to be set.
    return c1.myGroup.bondList.indexOf(this);
  }
  
  public void setLength(double newLength)
  {	
    // Negative values are made positive and zero becomes 0.00001; -2 gives 2.
    nominal_length = Math.max(0.00001, Math.abs(newLength));
  }

  public boolean contains(corner c)
  {   return (c1==c) | (c2==c);
  }
  
  public corner otherCorner(corner c)
  {  if (c==c1) return c2;	
     if (c==c2) return c1;	
     return null;
  }

  public surface surfaceWith(bond b)
  {   if (surfaces == null) return null;
      for (int i = 0; i < surfaces.size(); i++)
	  { surface s = (surface) surfaces.elementAt(i);
	    if (s.contains(b)) return s;
	  }
	  return null;
  }

  /**
   * Only removes the bond from the two corners' lists.
   */
  public void delete()
  {
    c1.bonds.removeElement(this);
    c2.bonds.removeElement(this);
  }
  
  public double computeForces()
  {  	
    double[] dy = new double[3];
    double f1, f2;
    double x1;
    double length2 = 0;
    int i, nbonds;

    for (i=0; i < 3;i++)
	{ dy[i]=c1.x[i]-c2.x[i];
	  length2=length2+dy[i]*dy[i];
	}
	length = Math.sqrt(length2);   
    x1 = length-nominal_length;

	// A deviation under 0.00001 counts as correct and adds no force.
	if (Math.abs(x1)<0.00001)
	{
      f2 =0.0;
	  f1 = 0.0;
	  lengthOK = true;
	}
	else
	{ nbonds = c1.bonds.size()+c2.bonds.size();
	  if (nbonds == 0) f2=x1/2.0;
	  else  {
	    f2=x1*c2.bonds.size()/nbonds;
	  }
	  if (nbonds == 0) f1=x1/2.0;
      else      {
	    f1=x1*c1.bonds.size()/nbonds;
	  }
	  lengthOK = false;
	}
	double y,z;
    // Coincident ends get a huge factor instead of a division by zero.
    if (length<0.00001)
	{ y = 99999.99999999999;
	  z = 99999.99999999999;
	}
    else
	{ z = f2/length;
	  y = f1/length;
	}

	// A fixed axis on one end leaves only the other end's share; if both ends are fixed, no force
	// is applied.
	for (i = 0; i < 3; i++)
	{ if (!c1.inflexible[i] & !c2.inflexible[i])
	  { c1.f[i] = c1.f[i] - z*(dy[i]);
	    c2.f[i] = c2.f[i] + y*(dy[i]);
      }
	  else if  (c1.inflexible[i] & !c2.inflexible[i])
		   c2.f[i] = c2.f[i] + y*(dy[i]);
	  else if (c2.inflexible[i] & !c1.inflexible[i])
		   c1.f[i] = c1.f[i] - z*(dy[i]);
	}
    // Equals |length−nominal|/length; length 2 and nominal 1 give 0.5.
    return Math.abs(z+y);
  }
	
  /**
   * Strips trailing zeros but keeps one after the point: "1.5000" gives "1.5" and "2.000" gives
   * "2.0".
   */
  public String getNominalLength()
  {
    String s = c1.myGroup.DoubleToString(nominal_length); 
    int i = s.length();
    while (true)
    { i--;
      if (s.charAt(i) != '0') break;
    }
    s = s.substring(0,i+1);
    if (s.charAt(i) == '.')  s = s + "0";
    return s;
  }

  
  public String repr()
  { return new Integer(c1.index()).toString() + " " +
           new Integer(c2.index()).toString() + " " + getNominalLength();
  }


}
