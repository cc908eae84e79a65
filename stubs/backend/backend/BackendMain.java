// Stand-in for the app's backend: starts BackendServer alone, on the given port (default 8090, 0 = any).
//   java -cp target/test-classes:<gson jar> backend.BackendMain [port]
package backend;

public final class BackendMain {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BackendServer server = BackendServer.start(port);
        System.out.println("Stand-in backend at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
