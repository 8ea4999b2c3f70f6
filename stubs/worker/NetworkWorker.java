// Stand-in for the transport runtime's work initializer type handed to ChatService.
package worker;

public interface NetworkWorker {
}
