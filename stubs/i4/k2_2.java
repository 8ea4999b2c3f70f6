// Stand-in for the AdMob internal request data carried by an AdRequest.
package i4;

public class k2_2 {
}
