// Stand-in for the Flurry SDK log under its readable name: hands the message to the Flurry log stand-in b8.m.
package logging;

public final class Logger {
    public static void log(int priority, String message) {
        b8.m.d(priority, message);
    }
}
