import java.io.BufferedReader;
import java.io.IOException;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the geometry of a VRML 1.0 or 2.0 file into a group: the points of a coordinate node
 * become corners, the faces of an IndexedFaceSet surfaces and the polylines of an IndexedLineSet
 * bonds. All other nodes and fields are passed over.
 */
public class vrml
{
  private group model;
  private Vector tokens = new Vector();
  private int pos;
  // a comment, a string, a bracket or brace, or a word; commas count as white space
  private static final Pattern token =
    Pattern.compile("#[^\\n]*|\"(\\\\.|[^\"\\\\])*\"|[\\[\\]{}]|[^\\s,\\[\\]{}\"#]+");

  public vrml(group g)
  {
    model = g;
  }

  public void read1(BufferedReader in) throws IOException
  {
    read(in, "Coordinate3");
  }

  public void read2(BufferedReader in) throws IOException
  {
    read(in, "Coordinate");
  }

  /**
   * Replaces the model. The points of the last coordNode read are the corners that face and line
   * sets index; in VRML 2.0 that node stands inside the set, before or after its coordIndex.
   */
  private void read(BufferedReader in, String coordNode) throws IOException
  {
    model.clearModel();
    StringBuffer text = new StringBuffer();
    for (String line = in.readLine(); line != null; line = in.readLine()) text.append(line).append('\n');
    Matcher m = token.matcher(text);
    while (m.find()) if (!m.group().startsWith("#")) tokens.addElement(m.group());

    Vector nodes = new Vector();   // the names of the nodes that the present token lies in
    corner[] points = new corner[0];
    double[] index = null;
    for (pos = 0; pos < tokens.size(); pos++)
    { String t = (String) tokens.elementAt(pos);
      String node = nodes.isEmpty() ? "" : (String) nodes.lastElement();
      boolean indexed = node.equals("IndexedFaceSet") || node.equals("IndexedLineSet");
      if (t.equals("{")) nodes.addElement(pos > 0 ? tokens.elementAt(pos-1) : "");
      else if (t.equals("}") && !nodes.isEmpty())
      { nodes.removeElementAt(nodes.size()-1);
        if (indexed && index != null) addIndexed(points, index, node.equals("IndexedFaceSet"));
        if (indexed) index = null;
      }
      else if (t.equals("point") && node.equals(coordNode))
      { double[] p = numbers();
        points = new corner[p.length/3];
        for (int i = 0; i < points.length; i++)
          model.addCorner(points[i] = new corner(p[3*i], p[3*i+1], p[3*i+2]));
      }
      else if (t.equals("coordIndex") && indexed) index = numbers();
    }
  }

  /**
   * Reads the numbers after the field at pos, a list in brackets or a single value, and leaves
   * pos on the last token read.
   */
  private double[] numbers()
  {
    Vector v = new Vector();
    boolean list = pos+1 < tokens.size() && tokens.elementAt(pos+1).equals("[");
    if (list) pos++;
    while (pos+1 < tokens.size())
    { String t = (String) tokens.elementAt(pos+1);
      if (list && t.equals("]"))
      { pos++;
        break;
      }
      try
      { v.addElement(Double.valueOf(t));
      }
      catch (NumberFormatException e)
      { break;
      }
      pos++;
    }
    double[] d = new double[v.size()];
    for (int i = 0; i < d.length; i++) d[i] = ((Double) v.elementAt(i)).doubleValue();
    return d;
  }

  /**
   * Each run of indices up to -1 or the list's end is a face, whose corners are taken in reverse
   * order, since VRML lists them counter-clockwise as seen from outside; or a polyline, whose
   * consecutive corners are bonded.
   */
  private void addIndexed(corner[] points, double[] index, boolean face)
  {
    Vector run = new Vector();
    for (int i = 0; i <= index.length; i++)
    { if (i < index.length && index[i] >= 0)
      { run.addElement(points[(int) index[i]]);
        continue;
      }
      if (face && run.size() >= 3)
      { corner[] c = new corner[run.size()];
        for (int j = 0; j < c.length; j++) c[j] = (corner) run.elementAt(c.length-1-j);
        model.addSurface(c);
      }
      if (!face)
        for (int j = 1; j < run.size(); j++)
          model.addBond((corner) run.elementAt(j-1), (corner) run.elementAt(j));
      run.removeAllElements();
    }
  }
}
