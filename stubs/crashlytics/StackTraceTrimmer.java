// Stand-in for Crashlytics' StackTraceTrimmingStrategy: trims a stack trace before it is reported.
package crashlytics;

public interface StackTraceTrimmer {
    StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] elements);
}
