/**
 * A polygonal face given by an ordered ring of corners; the constructor adds it to the surfaces
 * list of the bond between each pair of neighbouring corners, last to first included, and delete
 * removes it again. Corners are compared by index(), and a surface's index is its position in its
 * first corner's group surfaceList. The corner order sets the orientation: changeInOut reverses
 * it; checkInOut flips it when c[0] plus the normal of the first three corners lies farther from a
 * given vector than c[0] minus it; setInOutSameDirAs flips it when another surface sharing exactly
 * two corners steps through them in the same direction.
 */
public class surface {	
	public int nCorner;				
	public corner[] c;				
	public boolean dirChecked;		
	public boolean marked=false;
	public java.awt.Color MyColor;  

	public surface(){
	}

	public surface (int n, corner[] c, java.awt.Color col){
		nCorner=n; this.c=c;
		for (int i=0;i<nCorner;i++) c[(i==0? nCorner:i)-1].bondWith(c[i]).surfaces.addElement(this);
		MyColor=col;
	}

	public void delete(){
		for (int i=0;i<nCorner;i++){
			c[(i==0? nCorner:i)-1].bondWith(c[i]).surfaces.removeElement(this);
		}
	}

	public int index(){
		return c[0].myGroup.surfaceList.indexOf(this);
	}

	public boolean equals(int n, corner[] c2){
		if (nCorner!=n) return false;
		int found=0;
		for (int i=0;i<nCorner && i==found;i++){ 
			for (int j=0;j<n;j++){
				if (c[i].index()==c2[j].index()){found++;}
			}
		}
		if (found==nCorner) return true;
		return false;
	}

	public boolean contains(corner a2){
		for (int i=0;i<nCorner;i++){
			if (c[i].index()==a2.index()) return true;
		}
		return false;
	}

	public boolean contains(bond b2){
		for (int i=0;i<b2.surfaces.size();i++){
			if (((surface)b2.surfaces.elementAt(i)).index()==index()) return true;
		}
		return false;
	}

	public void changeInOut(){
		corner[]c2=new corner[nCorner];
		for (int i=0;i<nCorner;i++) c2[i]=c[i];
		for (int i=0;i<nCorner;i++) c[i]=c2[(nCorner-1)-i];
	}

	public void checkInOut(){
		double[] z={0,0,0};
		int nn=0;
		for (int i=0;i<nCorner;i++){
			int n=c[i].bonds.size();
			if (n>2){
				for (int k=0;k<n;k++){
					corner ak=((bond)c[i].bonds.elementAt(k)).otherCorner(c[i]);
					if (!contains(ak)){}
					z=vec.sum(z, vec.sub(ak.x, c[i].x));
					nn++;
				}
			}
		}
		z[0]/=nn;z[1]/=nn;z[2]/=nn;
		checkInOut(z);
	}

	public void checkInOut(double[] zG){
		double[] z1={0,0,0};
		z1=vec.cross(vec.sub(c[1].x,c[0].x),vec.sub(c[2].x,c[0].x));
		if (vec.length(vec.sub(vec.sum(z1, c[0].x), zG))>
			 vec.length(vec.sub(vec.sum(z1=new double[]{-z1[0],-z1[1],-z1[2]}, c[0].x), zG))){
			changeInOut();
		}
	}

	public void setInOutSameDirAs(surface s){
		int nIdentical=0, i1=0,i2=0,j1=0,j2=0;
		for (int i=0;i<nCorner;i++)
			for (int j=0;j<s.nCorner;j++)
				if (c[i].index()==s.c[j].index()){
					if (++nIdentical==1){i1=i;j1=j;}
					else					{i2=i;j2=j;}
				}
		if (nIdentical!=2) return;
		int a=i2-i1;
		if (a==(nCorner-1)) a=-1;
		if (a==-(nCorner-1)) a=1;
		int b=j2-j1;
		if (b==(s.nCorner-1)) b=-1;
		if (b==-(s.nCorner-1)) b=1;
		if (a==b) changeInOut();
	}

	public String repr(){
		String s="";
		for (int i=0;i<nCorner;i++) s+=(new Integer(c[i].index()).toString()+" ");
		return s;
	}
}
