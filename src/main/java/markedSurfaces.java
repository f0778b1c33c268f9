/**
 * A surface that acts on the whole selection: changeInOut and delete apply to every surface in the
 * markedObj's surfaceList, deleting from the end, and index returns how many are marked.
 */
class markedSurfaces extends surface{
	markedObj markObj;
	int pos;
	public markedSurfaces(markedObj mobj){
		super();
		markObj=mobj;
		marked=true;
		c=new corner[1];
		c[0]=new corner();
		c[0].setGroup(mobj.model);
	}

	public void changeInOut(){
		for (pos=0;pos<markObj.surfaceList.size();pos++)
				((surface)markObj.surfaceList.elementAt(pos)).changeInOut();
	}

	public void delete(){
		for (pos=markObj.surfaceList.size()-1;pos>=0;pos--)
			c[0].myGroup.deleteSurface((surface)markObj.surfaceList.elementAt(pos));
	}

	public int index(){
		return markObj.surfaceList.size();
	}
}
