// Stand-in for the transport runtime's scheduler type: the scheduling settings handed to ChatService.
package config;

public interface ServiceConfig {
}
