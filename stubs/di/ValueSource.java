// Stand-in for javax.inject.Provider: yields a value on each get().
package di;

public interface ValueSource {
    Object get();
}
