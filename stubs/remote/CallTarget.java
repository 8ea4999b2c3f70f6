// Stand-in for the SDK's call target, only stored.
package remote;

public class CallTarget {
}
