/*
 * Keeps the current selection of corners, bonds and surfaces in one group, with each element's
 * marked flag kept in step with its presence in the three lists. markRectangle projects the
 * group's shown elements to the screen through model.v and adds those that hit the dragged box,
 * which drawRectangle paints in XOR mode. setGroup must come before drawing, marking or
 * getInfoText, since these use model and dict.
 */
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

public final class markedObj {
	public group model; 
	public Vector cornerList=new Vector(); 
	public Vector bondList=new Vector();
	public Vector surfaceList=new Vector();  
	private dict dict;					
	private int pos;

	public void setGroup(group owner, dict d){
		model=owner;
      dict=d;
	}

	/**
	 * XOR drawing of the same box twice restores the pixels, so the last size is kept to erase it;
	 * being static, it is shared by all instances.
	 */
	private static int dx=0, dy=0; // kept for drawRectangle
	/**
	 * Taken from the group on the first drawRectangle and reused afterwards.
	 */
	private static Graphics g;
	public void drawRectangle(Point p1, Point p2){
		if (g==null) g=model.getGraphics();
		g.setXORMode(java.awt.Color.gray);
		g.setColor(java.awt.Color.black);
		drawRect(p1.x, p1.y, dx, dy); // erases the last box
		dx=(p2.x-p1.x); dy=(p2.y-p1.y);
		drawRect(p1.x, p1.y, dx, dy); // draws the new box
	}

    /**
     * Edges are drawn as lines, so a negative width or height from dragging up or left still
     * draws: x=10, w=-5 spans 5 to 10.
     */
    private void drawRect(int x, int y, int w, int h){
   	int x1=x, x2=(x+w), y1=y, y2=(y+h);
      g.drawLine(x1, y1, x2, y1);
      g.drawLine(x2, y1, x2, y2);
      g.drawLine(x2, y2, x1, y2);
      g.drawLine(x1, y2, x1, y1);
    }

	/**
	 * Call when a drag ends so the next drawRectangle erases no leftover box.
	 */
	public void drawRectangleReset(){dx=0;dy=0;}

	public void markRectangle(Point p1, Point p2){
		double[] z={0,0,0};
		// Growing a point rectangle by the second point gives the same box whichever way the mouse
		// was dragged.
		Rectangle rc=new Rectangle(p1);
		rc.add(p2);
		// Only shown elements are tested, and marks are only added, so earlier marks stay.
		if (model.showCorners){
			for (int i=0;i<model.cornerList.size();i++){
				corner c=(corner)model.cornerList.elementAt(i);
				z=model.v.xyzToScreen(c.x);
				if (rc.contains(z[0], z[1])) {add(c);}
			}
		}
		if (model.showBonds){
			for (int i=0;i<model.bondList.size();i++){
				bond b=(bond)model.bondList.elementAt(i);
				double[] z1=model.v.xyzToScreen(b.c1.x);
				double[] z2=model.v.xyzToScreen(b.c2.x);
				if (rc.intersectsLine(z1[0], z1[1], z2[0], z2[1])) add(b);
			}
		}
		if (model.showSurfaces){
			for (int i=0;i<model.surfaceList.size();i++){
				surface s=(surface)model.surfaceList.elementAt(i);
				dl_surface d=new dl_surface(s, model.v);
				if (d.intersects(rc))add(s);
			}
		}
	}

	public void toggleMark(corner c){
		if (c.marked)	remove(c);
		else			add(c);
	}

	public void add(corner c){
		c.marked=true;
		// The contains check keeps each list free of duplicates.
		if (!cornerList.contains(c)) cornerList.addElement(c);
	}

	public void remove(corner c){
		c.marked=false;
		cornerList.removeElement(c);
	}

	public void toggleMark(bond b){
		if (b.marked)	remove(b);
		else			add(b);
	}

	public void add(bond b){
		b.marked=true;
		if (!bondList.contains(b)) bondList.addElement(b);
	}

	public void remove(bond b){
		b.marked=false;
		bondList.removeElement(b);
	}

	public void toggleMark(surface s){
		if (s.marked)	remove(s);
		else			add(s);
	}

	public void add(surface s){
		s.marked=true;
		if (!surfaceList.contains(s)) surfaceList.addElement(s);
	}

	public void remove(surface s){
		s.marked=false;
		surfaceList.removeElement(s);
	}

	public void removeAllElements(){
		// Flags are cleared first, because they live on the elements and would stay set after the
		// lists are emptied.
		for(pos=0;pos<cornerList.size();pos++)	((corner)cornerList.elementAt(pos)).marked=false;
		for(pos=0;pos<bondList.size();pos++)	((bond)bondList.elementAt(pos)).marked=false;
		for(pos=0;pos<surfaceList.size();pos++)	((surface)surfaceList.elementAt(pos)).marked=false;
		cornerList.removeAllElements();
		bondList.removeAllElements();
		surfaceList.removeAllElements();
	}

	public void deleteAllElements(){
		// Each loop ends only once the group's delete call has taken the element out of this list;
		// surfaces go first, then bonds, then corners.
		while(surfaceList.size()>0)
			model.deleteSurface((surface)surfaceList.lastElement());
		while(bondList.size()>0)
			model.deleteBond((bond)bondList.lastElement());		
		while(cornerList.size()>0)
			model.deleteCorner((corner)cornerList.lastElement());		
		cornerList.removeAllElements();
		bondList.removeAllElements();
		surfaceList.removeAllElements();
	}

	/**
	 * With 2 corners and 1 bond marked this gives "2 " + dict 4 + ", 1 " + dict 5 + " " + dict 50;
	 * entries 3, 5, 7 are used for a count of one.
	 */
	public String getInfoText(){
		String S="";
       int i=cornerList.size();
       if (i>0){
			S+=(i+" ");
			if (i==1) S+=(dict.get(3));
            else S+=(dict.get(4));
       }
       i=bondList.size();
       if (i>0){
      	if (S.length()>0) S+=", ";
			S+=(i+" ");
            if (i==1) S+=(dict.get(5));
            else S+=(dict.get(6));
       }
       i=surfaceList.size();
       if (i>0){
      	if (S.length()>0) S+=(", ");
			S+=(i+" ");
            if (i==1) S+=(dict.get(7));
            else S+=(dict.get(8));
       }
       // Nothing marked leaves S unchanged, giving "0 " + dict 49.
       if (S=="") S=("0 "+dict.get(49));
       S+=(" ");
       S+=(dict.get(50));
       return S;
	}
}
