// Stand-in for the transport runtime's uploader type handed to ChatService.
package worker;

public interface SessionWorker {
}
