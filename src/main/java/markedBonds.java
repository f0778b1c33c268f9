/**
 * Stands in for every bond in markObj.bondList at once, so one property edit applies to the whole
 * selection. setLength forwards to each bond, and getNominalLength reports the common nominal
 * length or a min...max range.
 */
class markedBonds extends bond{
    markedObj markObj;
    /**
     * Shared counter, overwritten by each loop method.
     */
    int i; // for counting!
    public markedBonds(markedObj m){
        markObj=m;
        marked=true;
        c1=new corner();
        c1.setGroup(m.model);
        nominal_length=1.0;
    }
    public int index(){ return markObj.bondList.size(); }

    private double getLength(){
        double l,tol=0.00001;
        l=0.0;
        {
        for(i=0;i<markObj.bondList.size();i++){
            if(i==0){
                nominal_length=l=((bond)(markObj.bondList.elementAt(i))).nominal_length;
            }else{
                // Lengths count as equal within 0.00001 of the first, so 1.0 and 1.000005 match;
                // an empty list returns 0.0.
                if(Math.abs(l-((bond)(markObj.bondList.elementAt(i))).nominal_length)>tol) return Double.NaN;
            }
        }}
        return l;
    }
    public void setLength(double l){
        {
        for(i=0;i<markObj.bondList.size();i++){
            ((bond)(markObj.bondList.elementAt(i))).setLength(l);
        }}
    }
    public String getNominalLength(){
        double d=getLength();
        double s1,s2;
        s1=Double.POSITIVE_INFINITY;
        s2=Double.NEGATIVE_INFINITY;
        if(Double.isNaN(d)){
            for(i=0;i<markObj.bondList.size();i++){
                d=((bond)(markObj.bondList.elementAt(i))).nominal_length;
                s1=Math.min(s1,d);
                s2=Math.max(s2,d);
            }
            return markObj.model.RoundToString(s1)+"..."+markObj.model.RoundToString(s2);
        }else{
            // Stores the common value so the inherited formatter prints it.
            nominal_length=d;
            return super.getNominalLength();
        }
    }
}
