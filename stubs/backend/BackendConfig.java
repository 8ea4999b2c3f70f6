// Stand-in for the transport runtime's creation-context factory handed to ContextBackend.
package backend;

public interface BackendConfig {
}
