/**
 * Static helpers on 3-element double arrays used as 3D vectors: length, sum, difference, cross
 * product, angle as the acos of the dot product of normalized vectors, normalization and
 * componentwise absolute value. Each returns a new array, except norm of a zero-length vector,
 * which sets its z to 1 and returns the input itself.
 */
public final class vec {

	public static final double length(double[] a){
		return Math.sqrt(a[0]*a[0]+a[1]*a[1]+a[2]*a[2]);
	}

	public static final double[] sum(double[] a, double[] b){
		double[] z=new double[3];
		z[0]=a[0]+b[0]; z[1]=a[1]+b[1]; z[2]=a[2]+b[2];
		return z;
	}

	public static final double[] sub(double[] a, double[] b){
		double[] z=new double[3];
		z[0]=a[0]-b[0]; z[1]=a[1]-b[1]; z[2]=a[2]-b[2];
		return z;
	}

	public static final double[] cross(double[] a, double[] b){
		double[] z=new double[3];
		z[0]=a[1]*b[2]-a[2]*b[1];
		z[1]=a[2]*b[0]-a[0]*b[2];
		z[2]=a[0]*b[1]-a[1]*b[0];
		return z;
	}

	public static final double angle(double[] a, double[] b){
		return angle_fast(norm(a), norm(b));
	}

	public static final double angle_fast(double[] a, double[] b ){
		return Math.acos(a[0]*b[0]+a[1]*b[1]+a[2]*b[2]);
	}

	public static final double[] norm (double[] a1){
		double R=length(a1); double[] a2=new double[3];
		if (R==0){a1[2]=1; return a1;}
		a2[0]=a1[0]/R; a2[1]=a1[1]/R; a2[2]=a1[2]/R;
		return a2;
	}

	public static final double[] abs (double[] a){
		double[] z=new double[3];
		z[0]=Math.abs(a[0]); z[1]=Math.abs(a[1]); z[2]=Math.abs(a[2]);
		return z;
	}
}
