/*
 * Frames messages to and from the game server over a SocketClient's streams. sendMessage writes
 * the command, length and payload under the object's lock, so concurrent senders don't interleave
 * their frames. run loops on its own thread until an IOException, reading each frame and handing
 * its payload to read. read writes the received map, player and mob list into shared static state
 * that the overlay and key handler use.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * A connection to the game server. Each message either way is a command byte, an int length and
 * that many bytes. The server sends the map (1), my player (2) and the mobs (3).
 */
public final class Session implements Runnable {

    private final SocketClient client;
    private final DataOutputStream out;
    private final DataInputStream in;

    public Session(SocketClient client) {
        this.client = client;
        out = client.openOutputStream();
        in = client.openInputStream();
    }

    public synchronized void sendMessage(Message msg) throws IOException {
        byte[] data = msg.getData();
        out.writeByte(msg.command);
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }

    public void run() {
        try {
            while (true) {
                byte command = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                // Each payload gets its own stream, so read can't run into the next frame, and
                // unread bytes of an unknown command are simply dropped.
                read(command, new DataInputStream(new ByteArrayInputStream(data)));
            }
        } catch (IOException e) {
            System.out.println("Game server closed the session: " + e);
            client.close();
        }
    }

    static void read(byte command, DataInputStream r) throws IOException {
        if (command == 1) {
            MapInfo.mapName = r.readUTF();
            MapInfo.zoneId = r.readByte();
        } else if (command == 2) {
            Player me = Player.getMyPlayer();
            me.hp = r.readInt();
            me.maxHp = r.readInt();
            me.mp = r.readInt();
            me.maxMp = r.readInt();
            me.power = r.readLong();
            me.potential = r.readLong();
        } else if (command == 3) {
            Vector mobs = new Vector();
            // The count is a signed byte, so one message carries at most 127 mobs; each mob's name
            // is registered as a template so the overlay can show it.
            for (int n = r.readByte(); n > 0; n--) {
                Mob mob = new Mob();
                mob.templateId = r.readShort();
                ItemTemplates.register(new ItemTemplate((short) mob.templateId, r.readUTF()));
                mobs.addElement(mob);
            }
            // The list is built apart and then swapped in whole, so the key handler and overlay
            // iterate a finished list, not one being filled.
            GameScene.mobs = mobs;
        }
    }
}
