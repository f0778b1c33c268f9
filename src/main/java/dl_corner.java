/*
 * Draws one model corner as a circle. The constructor projects the corner through the view once
 * and stores a top-left point and a radius; quickpaint draws a depth-shaded outline, and paint
 * adds a fill whose darkness counts the corner's inflexible axes.
 */
import java.awt.Color;
import java.awt.Graphics;

public class dl_corner extends dlentry{

    private corner atm1;
    private double x1[],r1;
    private boolean focus,marked;
    private Color gray[];

    public dl_corner(corner a,view v,Color g[]){
        atm1=a; vw=v; gray=g;
        x1=v.xyzToScreen(atm1.x);
        r1=radiusRatio;
        r1*=vw.perspectiveFactor(x1);
        focus=false;
        marked=atm1.marked;
        // Shifting by the radius turns the projected centre into the top-left of the bounding
        // square that drawOval and fillOval expect; the depth in x1[2] stays unchanged.
        x1[0]-=r1;
        x1[1]-=r1;
    }
    public double zvalue(){
        return x1[2];
    }

    // zeichnet nur den Rand
    public void quickpaint(Graphics g){
        int i1,j1,r2,h;
        Color col;

        i1=doubleToInt(x1[0]);
        j1=doubleToInt(x1[1]);
        r2=doubleToInt(2*r1);
        if(!g.getClipBounds().intersects(i1,j1,r2,r2)) return;

        // Depth shade: zmin maps to gray[0] and zmax to gray[15], and a flat depth range leaves
        // 15.
        h=15; if(zmax-zmin>0) h=doubleToInt((zvalue()-zmin)*15/(zmax-zmin));
        h=Math.max(Math.min(15,h),0);
        if(marked) col=Color.magenta;else col=gray[h];

        g.setColor(col);
        g.drawOval(i1,j1,r2,r2);
    }
    public void paint(Graphics g){
        Color col;
        int i1,j1,r2,h;

        i1=doubleToInt(x1[0]);
        j1=doubleToInt(x1[1]);
        r2=doubleToInt(2*r1);
        if(!g.getClipBounds().intersects(i1,j1,r2,r2)) return;
        h=0;
        for(int i=0;i<3;i++) if(atm1.inflexible[i]) h++;
        // Zero to three fixed axes run from lightGray to black.
        switch(h){
            case 1 : col=Color.gray; break;
            case 2 : col=Color.darkGray; break;
            case 3 : col=Color.black; break;
            default: col=Color.lightGray; break;
        }
        g.setColor(col);
        g.fillOval(i1,j1,r2,r2);
        if(focus){
            col=Color.orange;
        }else if(marked){
            col=Color.magenta;
        }else{
            h=15; if(zmax-zmin>0) h=doubleToInt((zvalue()-zmin)*15/(zmax-zmin));
            h=Math.max(Math.min(15,h),0);
            col=gray[h];
        }
        g.setColor(col);
        g.drawOval(i1,j1,r2,r2);
    }
}
