/*
 * Tests the game's client session against a loopback socket that stands in for the server. start
 * runs once before any test: it starts Host, accepts the game's connection into the shared server
 * socket and waits until Service has a session. The tests then share that one connection, writing
 * framed messages (command byte, int length, body) through send, or reading what the game writes
 * back.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.BeforeClass;
import org.junit.Test;

/** The game's own session, and ClanImage.save over it, against a listener on loopback. */
public class SessionTest {

    /**
     * Accepted end of the game's connection, shared by every test, so bytes one test leaves unread
     * stay in the stream for the next.
     */
    static Socket server;

    @BeforeClass
    public static void start() throws Exception {
        Host.start();
        server = Host.server.accept();
        // Accepting does not mean Service has set its session yet, so this polls every 10 ms, with
        // no time limit.
        while (Service.getInstance().session == null) {
            Thread.sleep(10);
        }
    }

    /**
     * A body of N bytes goes out as 5 + N bytes: the command, a 4-byte big-endian length, then the
     * body.
     */
    static void send(int command, Message body) throws Exception {
        DataOutputStream out = new DataOutputStream(server.getOutputStream());
        out.writeByte(command);
        out.writeInt(body.getData().length);
        out.write(body.getData());
        out.flush();
    }

    @Test
    public void worldMessagesLandWhereTheOverlayReadsThem() throws Exception {
        Message map = new Message((byte) 1);
        map.writer.writeUTF("Làng Aru");
        map.writer.writeByte(3);
        Message me = new Message((byte) 2);
        me.writer.writeInt(50);
        me.writer.writeInt(200);
        me.writer.writeInt(10);
        me.writer.writeInt(40);
        // 7000000000 is past the int range, so this value and its assertion check that power keeps
        // all 64 bits.
        me.writer.writeLong(7000000000L);
        me.writer.writeLong(9);
        Message mobs = new Message((byte) 3);
        mobs.writer.writeByte(2);
        mobs.writer.writeShort(4);
        mobs.writer.writeUTF("Mộc nhân");
        mobs.writer.writeShort(9);
        mobs.writer.writeUTF("Khủng long");
        send(1, map);
        send(2, me);
        send(3, mobs);
        // Waits at most 100 × 20 ms = 2 s. It checks only the mob list, so the map and player
        // assertions rely on the earlier messages being handled first.
        for (int i = 0; i < 100 && GameScene.mobs.size() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals("Làng Aru", MapInfo.mapName);
        assertEquals(3, MapInfo.zoneId);
        Player player = Player.getMyPlayer();
        assertEquals(50, player.hp);
        assertEquals(200, player.maxHp);
        assertEquals(10, player.mp);
        assertEquals(40, player.maxMp);
        assertEquals(7000000000L, player.power);
        assertEquals(9, player.potential);
        Mob second = (Mob) GameScene.mobs.elementAt(1);
        assertEquals(9, second.templateId);
        assertEquals("Khủng long", second.getTemplate().name);
    }

    @Test
    public void clanImageSaveSendsMinus62AndTheIdAsAByte() throws Exception {
        ClanImage clan = new ClanImage();
        clan.id = 200;
        ClanImage.save(clan);
        DataInputStream in = new DataInputStream(server.getInputStream());
        // The id 200 is sent as one byte, which reads back signed as 200 − 256 = −56, after a
        // length of 1.
        assertEquals(-62, in.readByte());
        assertEquals(1, in.readInt());
        assertEquals(-56, in.readByte());
        assertTrue(ClanImage.containsId(200));
    }

    @Test
    public void noServerLeavesNoSession() throws Exception {
        Service service = Service.getInstance();
        Session live = service.session;
        // Port 0 gets a free port, and closing the socket leaves nothing listening there, so the
        // connect below fails.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        service.connect("127.0.0.1", closed.getLocalPort());
        assertNull(service.session);
        // Puts the live session back, because the other tests, in any order, still use it.
        service.session = live;
    }
}
