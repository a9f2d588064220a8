// A stand-in for the game's server, which we don't have: not the real server. It listens on
// loopback, sends each game that connects the world in stubs/world.txt (map, my player, mobs), and
// prints every message the game sends. Messages are a command byte, an int length and the bytes.
// Start: java stubs/GameServer.java [port] [world file]
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class GameServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 14445;
        Path file = Paths.get(args.length > 1 ? args[1] : "stubs/world.txt");
        ServerSocket server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress());
        System.out.println("Game server stand-in on 127.0.0.1:" + port);
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> serve(socket, file)).start();
        }
    }

    static void serve(Socket socket, Path file) {
        try (Socket s = socket) {
            Map<String, String> world = new HashMap<>();
            List<String[]> mobs = new ArrayList<>();
            for (String line : Files.readAllLines(file)) {
                String[] kv = line.trim().split(" ", 2);
                if (line.startsWith("mob ")) mobs.add(kv[1].split(" ", 2));
                else if (kv.length == 2 && !line.startsWith("#")) world.put(kv[0], kv[1]);
            }
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            send(out, 1, d -> { d.writeUTF(world.get("map")); d.writeByte(Integer.parseInt(world.get("zone"))); });
            send(out, 2, d -> {
                for (String k : new String[] {"hp", "maxHp", "mp", "maxMp"}) d.writeInt(Integer.parseInt(world.get(k)));
                d.writeLong(Long.parseLong(world.get("power")));
                d.writeLong(Long.parseLong(world.get("potential")));
            });
            send(out, 3, d -> {
                d.writeByte(mobs.size());
                for (String[] m : mobs) { d.writeShort(Integer.parseInt(m[0])); d.writeUTF(m[1]); }
            });
            System.out.println("Sent the world to " + s.getRemoteSocketAddress());
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                byte command = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                System.out.println("Message " + command + ": " + Arrays.toString(data));
            }
        } catch (EOFException e) {
            System.out.println("The game left");
        } catch (IOException e) {
            System.out.println("Session ended: " + e);
        }
    }

    interface Body { void write(DataOutputStream d) throws IOException; }

    static void send(DataOutputStream out, int command, Body body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.write(new DataOutputStream(bytes));
        out.writeByte(command);
        out.writeInt(bytes.size());
        out.write(bytes.toByteArray());
        out.flush();
    }
}
