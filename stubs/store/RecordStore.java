// Stand-in for the transport runtime's clock type: the event and uptime clocks handed to ChatService.
package store;

public interface RecordStore {
}
