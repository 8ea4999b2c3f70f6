// Stand-in for Dagger's Factory: a provider that builds its value from other providers.
package factory;

import di.ValueSource;

public interface ValueFactory extends ValueSource {
}
