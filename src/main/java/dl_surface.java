/*
 * Draws one model surface as a filled screen polygon with simple lighting. The constructor
 * projects every corner, takes the face normal from the first three projected corners to decide
 * visibility and shade, and averages the corner depths into zval for ordering. paint fills only
 * visible polygons that reach the clip area, and quickpaint draws nothing.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

public class dl_surface extends dlentry{

    private Polygon poly;
    private int nCorner;
    private double zval;
    private boolean visible;
    private Color c;

    public dl_surface(surface s,view v){
        vw=v;
        nCorner=s.nCorner;
        int x[]=new int[nCorner];
        int y[]=new int[nCorner];
        double d[][]=new double[nCorner][3];
        // Koordinatenumrechnung in Bildschirmkoordinaten
        for(int i1=0;i1<nCorner;i1++){
            d[i1]=v.xyzToScreen(s.c[i1].x);
            x[i1]=doubleToInt(d[i1][0]);
            y[i1]=doubleToInt(d[i1][1]);
        }
        poly=new Polygon(x,y,nCorner);
        if(s.marked) c=Color.magenta; else c=s.MyColor;
        c=modifyColor(c,d);
        // modifyColor has just set visible, so this branch only catches marked surfaces that face
        // away, drawing them with alpha 20 instead of hiding them.
        if(s.marked && !visible){ // mache eine durchsichtige Highlightfarbe bei markierten hinteren Flächen
            visible=true;
            c=new Color(c.getRed(),c.getGreen(),c.getBlue(),20);
        }
        zval=d[0][2];
        for(int i1=1;i1<nCorner;i1++) zval+=d[i1][2];
        zval/=nCorner;
        zval-=10; // damit diese Objekte weiter im Hintergrund liegen
    }
    private Color modifyColor(Color c,double d[][]){
        double e[],f[];
        double angl;
        int r1,g1,b1;

        e=vec.cross(
            vec.sub(d[1],d[0]),
            vec.sub(d[2],d[0])
        );
        // The sign of the normal's screen z decides facing, so the corner winding order of the
        // surface determines which side is drawn.
        visible=e[2]>0;
        if(!visible) return c;
        f=vec.norm(e);
        e=new double[]{-0.57735,-0.57735,0.57735}; // dreidimensionale Diagonale
        angl=vec.angle_fast(f,e);
        angl=1-angl/Math.PI; // normierter Winkel, der angibt, wie schräg die Fläche zur Lichtrichtung steht: 0 => schwarz; 1 => hell
        // Example: angl 0.25 becomes 0.5 and halves each channel, while angl 0.75 becomes 0.45 and
        // moves each channel about 45 percent of the way to 255. Both branches give the unchanged
        // colour at 0.5.
        if(angl<0.5){
            angl*=2; // auf 0 ... 1
            r1=doubleToInt(c.getRed()*angl);
            g1=doubleToInt(c.getGreen()*angl);
            b1=doubleToInt(c.getBlue()*angl);
        }else{
            angl=1.8*(angl-0.5); // auf 0 ... 0.9
            r1=c.getRed()+doubleToInt((255-c.getRed())*angl);
            g1=c.getGreen()+doubleToInt((255-c.getGreen())*angl);
            b1=c.getBlue()+doubleToInt((255-c.getBlue())*angl);
        }
        return new Color(r1,g1,b1);
    }
    public double zvalue(){ return zval; }
    public boolean contains(Point p){ return poly.contains(p); }
    public boolean intersects(Rectangle r){ return poly.intersects(r); }
    public void quickpaint(Graphics g){ }
    public void paint(Graphics g){
        if(!visible) return;
        if(!g.getClipBounds().intersects(poly.getBounds())) return;
        g.setColor(c);
        g.fillPolygon(poly);
    }

}
