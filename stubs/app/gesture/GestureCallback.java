// Stand-in for an ads SDK session callback, only carried along with a u91.
package app.gesture;

public interface GestureCallback {
}
