package unnamed;

/** Holds the session with the game server. */
public final class Service {

    private static final Service instance = new Service();

    /** Null until connect reaches a server. */
    public Session session;

    public static Service getInstance() {
        return instance;
    }

    public void connect(String host, int port) {
        try {
            session = new Session(new SocketClient(host, port));
            new Thread(session).start();
        } catch (NullPointerException e) {
            // SocketClient leaves its connection null when no server answers
            System.out.println("No game server at " + host + ":" + port);
            session = null;
        }
    }
}
