/**
 * Stands in for every corner in markObj.cornerList, so one edit of a coordinate or inflexible flag
 * reaches the whole selection. Reads combine the list and give the shared value or, in repr, a
 * min...max range.
 */
class markedCorners extends corner{
    markedObj markObj;
    /**
     * Shared loop counter, reused by every method.
     */
    int i; // for counting!
    public markedCorners(markedObj m){
        markObj=m;
        marked=true;
        setGroup(m.model);
    }
    public int index(){ return markObj.cornerList.size(); }
    public boolean getInflexible(int i2){
        boolean b=true;
        {
        for(i=0;i<markObj.cornerList.size();i++){
            // True only if every corner has axis i2 fixed, so an empty list reports true.
            b&=((corner)(markObj.cornerList.elementAt(i))).inflexible[i2];
        }}
        return b;
    }
    public void setInflexible(int i2,boolean b){
        {
        for(i=0;i<markObj.cornerList.size();i++){
            ((corner)(markObj.cornerList.elementAt(i))).inflexible[i2]=b;
        }}
    }
    public double getPos(int i2){
        double d=0.0;
        {
        for(i=0;i<markObj.cornerList.size();i++){
            if(i==0){
                d=((corner)(markObj.cornerList.elementAt(i))).x[i2];
            }else{
                // Uses an exact comparison, unlike the bond tolerance: positions 2.0 and 2.0000001
                // already yield NaN and a range in repr. An empty list gives 0.0.
                if(d!=((corner)(markObj.cornerList.elementAt(i))).x[i2]) return Double.NaN;
            }
        }}
        return d;
    }
    public void setPos(int i2,double d){
        {
        for(i=0;i<markObj.cornerList.size();i++){
            ((corner)(markObj.cornerList.elementAt(i))).x[i2]=d;
        }}
    }
    public String repr(int k2){
        double d=getPos(k2);
        double s1,s2;
        s1=Double.POSITIVE_INFINITY;
        s2=Double.NEGATIVE_INFINITY;
        if(Double.isNaN(d)){
            for(i=0;i<markObj.cornerList.size();i++){
                d=((corner)(markObj.cornerList.elementAt(i))).x[k2];
                s1=Math.min(s1,d);
                s2=Math.max(s2,d);
            }
            return markObj.model.RoundToString(s1)+"..."+markObj.model.RoundToString(s2);
        }else{
            return markObj.model.DoubleToString(d);
        }
    }
}
