import java.awt.Color;
import java.awt.Graphics;

// paint a bond as a line
public class dl_bond extends dlentry{

    private double x1[],r1,x2[],r2,x3[]=new double[3];

    private bond myBond;
    private Color gray[],c1;
    private boolean showCorners;

    /**
     * Screen coordinates, radii and colour are fixed here, so a moved or re-marked bond needs a
     * new entry. Red or pink marks a bond whose length is not OK, black or magenta one that is,
     * with pink and magenta used when marked.
     */
    public dl_bond(bond b,view v,Color g[],boolean showCorn){
        myBond=b;
        vw=v;
        gray=g;
        showCorners=showCorn;
        // Koordinatenumrechnung in Bildschirmkoordinaten
        x1=v.xyzToScreen(myBond.c1.x);
        x2=v.xyzToScreen(myBond.c2.x);
        if(showCorners){
            r1=radiusRatio; r1*=vw.perspectiveFactor(x1);
            r2=radiusRatio; r2*=vw.perspectiveFactor(x2);
        }
        if(!myBond.lengthOK){
            if(myBond.marked) c1=Color.pink; else c1=Color.red;
        }else{
            if(myBond.marked) c1=Color.magenta; else c1=Color.black;
        }
    }
    public double zvalue(){
        // Example: endpoint depths 0 and 6 give (0+6+6)/3 = 4 instead of the midpoint 3.
        return (x1[2]+x2[2]+Math.max(x1[2],x2[2]))/3; // der hintere Punkt wird stärker gewichtet
    }
    // ****** zeichnet eine Linie in unterschiedlicher Farbe ******
    protected void drawBondLine(Graphics g, Color cl1, Color cl2, Color grey[],double x1[],double x2[]){
        int i1,i2,j1,j2;
        double z,h;

        z=(x1[2]+x2[2])/2;
        i1=doubleToInt(x1[0]);
        j1=doubleToInt(x1[1]);
        i2=doubleToInt(x2[0]);
        j2=doubleToInt(x2[1]);
        // The +1 stops purely horizontal or vertical lines, whose width or height is zero, from
        // failing the clip test.
        if(!g.getClipBounds().intersects(Math.min(i1,i2),Math.min(j1,j2),Math.abs(i2-i1)+1,Math.abs(j2-j1)+1)) return;

        // Only black lines get depth shading. z maps linearly onto 0..15: zmin 0, zmax 10 and z 4
        // give grey[6], so grey needs 16 entries. When zmax equals zmin the line takes grey[15].
        if(cl1==Color.black){
            h=15.0;
            if(zmax-zmin>0) h=(z-zmin)*15/(zmax-zmin);
            cl1=grey[Math.max(Math.min(15,doubleToInt(h)),0)];
            // cl1 bezieht sich nun auf eine Liste von Schwarz-Weiß-Farben
            // wenn cl1 dagegen rot ist, dann tritt der Effekt aber nicht ein!
        }
        g.setColor(cl1);

        g.drawLine(i1,j1,i2,j2);
    }

    public void quickpaint(Graphics g){
        drawBondLine(g, c1, c1, gray, x1, x2);
    }

    public void paint(Graphics g){
        double y1[]=new double[3],y2[]=new double[3],l=0,d[]=new double[3];
        // corner wird am Rand freigestellt
        if(showCorners){
            for(int i=0;i<3;i++) { y1[i]=x1[i]; y2[i]=x2[i]; d[i]=y1[i]-y2[i]; l+=d[i]*d[i]; }
            // Pulls each end inward by its corner radius so the line stops at the circle rim;
            // dividing by sqrt(l) turns the radius into a fraction of the segment.
            for(int i=0;i<3;i++) y1[i]-=r1/Math.sqrt(l)*d[i];
            for(int i=0;i<3;i++) y2[i]+=r2/Math.sqrt(l)*d[i];

            drawBondLine(g, c1, c1, gray, y1, y2); // in Linienfarbe
        }else{
            quickpaint(g);
        }
    }
}
