/*
 * End-to-end JUnit tests that drive the MIDlet which Host starts. The methods run in name order, a
 * to f and then z, and share state, so each one relies on the earlier ones. For example, d saves a
 * delay of 750 that e then expects to be unchanged, and z stops the game loop last. The helpers
 * read the current Displayable, wait for a screen change, press keys through GameCanvas, and reach
 * frm's private form fields and commands by reflection.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import TalsaZo.AttackSettings;
import TalsaZo.AutoAttack;
import TalsaZo.AutoPickup;
import TalsaZo.Menu;
import TalsaZo.frm;
import main.GameLoop;
import main.GameMidlet;
import main.Screen;
import main.TalsaZo;

/** Start, overlay, add-on keys, settings form and exit, in the running MIDlet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameTest {

    /**
     * The RecordStore where frm keeps the settings; test a expects exactly one record there after
     * start.
     */
    static final String STORE = "TalsaZo_V2_0_b187";

    @BeforeClass
    public static void start() throws Exception {
        Host.start();
    }

    static Object current() {
        return Display.getDisplay(GameMidlet.instance).getCurrent();
    }

    // Display.setCurrent takes effect on the host's event thread
    static void showing(Class type) throws InterruptedException {
        // Polls up to 100 times at 20 ms, about two seconds, before the assertion fails.
        for (int i = 0; i < 100 && !type.isInstance(current()); i++) {
            Thread.sleep(20);
        }
        assertTrue(type.isInstance(current()));
    }

    static void key(int key) {
        GameCanvas.instance.keyPressed(key);
    }

    static Object form(String name) throws Exception {
        // frm's fields are private, so reflection with setAccessible reaches the TextField and
        // Command objects that the form holds.
        Field field = frm.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(frm.getInstance());
    }

    static void set(String field, String text) throws Exception {
        ((TextField) form(field)).setString(text);
    }

    static void command(String name) throws Exception {
        // Calls commandAction directly with a null Displayable, as if the command had been chosen
        // on the form.
        frm.getInstance().commandAction((Command) form(name), null);
    }

    @Test
    public void a_startShowsTheCanvasRunsTheLoopAndFramesAndLoadsTheSettings() throws Exception {
        showing(GameCanvas.class);
        assertSame(TalsaZo.instance, Controllers.getPrimary().handler);
        assertSame(TalsaZo.instance, Controllers.getSecondary().handler);
        // The secondary must stay inactive, or each key would reach the same handler twice and the
        // toggles in test b would cancel out.
        assertFalse(Controllers.getSecondary().active);
        RecordStore store = RecordStore.openRecordStore(STORE, false);
        assertEquals(1, store.getNumRecords());
        store.closeRecordStore();
        final int[] frames = new int[1];
        // A one-shot effect: step removes it after its first pass, so frames adds the canvas's
        // mode of 1 exactly once.
        Effect.effects.addElement(new Effect() {
            public void process(Graphics screen) {
                frames[0] += screen.mode;
            }

            public void step() {
                Effect.effects.removeElement(this);
            }
        });
        int ticks = main.ticks;
        Thread.sleep(300);
        assertTrue(main.ticks > ticks);
        assertEquals(1, frames[0]);
        GameScreen screen = GameLoop.screen;
        // Calling startApp again must not replace the screen that the loop paints.
        GameMidlet.instance.startApp();
        assertSame(screen, GameLoop.screen);
    }

    static Mob mob(int type, String name) {
        ItemTemplates.register(new ItemTemplate((short) type, name));
        Mob mob = new Mob();
        mob.templateId = type;
        return mob;
    }

    @Test
    public void b_keysToggleCycleStrikeAndStop() {
        boolean attack = AutoAttack.enabled, pickup = AutoPickup.enabled;
        key(Canvas.KEY_NUM1);
        key(Canvas.KEY_NUM7);
        assertEquals(!attack, AutoAttack.enabled);
        assertEquals(!pickup, AutoPickup.enabled);
        GameScene.mobs = new Vector();
        GameScene.mobs.addElement(mob(4, "Khủng long"));
        GameScene.mobs.addElement(mob(2, "Mộc nhân"));
        GameScene.mobs.addElement(mob(4, "Khủng long"));
        AutoAttack.targetMobType = -1;
        // The duplicate type 4 counts once, and after the largest type the target goes back to -1.
        int[] cycle = {2, 4, -1};
        for (int i = 0; i < cycle.length; i++) {
            key(Canvas.KEY_NUM3);
            assertEquals(cycle[i], AutoAttack.targetMobType);
        }
        // getKeyCode turns the LEFT game action into this device's key code, which the handler's
        // getGameAction maps back.
        int left = GameCanvas.instance.getKeyCode(Canvas.LEFT);
        key(Canvas.KEY_NUM5);
        // With option4 off, a direction key leaves the strike flag set; with it on, the same key
        // clears it.
        AttackSettings.option4 = false;
        key(left);
        assertTrue(GameScene.attacking);
        AttackSettings.option4 = true;
        key(left);
        assertFalse(GameScene.attacking);
    }

    static List<String> drawMenu() {
        final List<String> drawn = new ArrayList<String>();
        // A stub MIDP Graphics records each string with its position, so the overlay's layout can
        // be checked as text.
        Menu.drawMenu(new Graphics(new javax.microedition.lcdui.Graphics() {
            public void setColor(int rgb) {
            }

            public void drawString(String text, int x, int y, int anchor) {
                drawn.add(text + " @" + x + "," + y);
            }
        }, 0));
        return drawn;
    }

    @Test
    public void c_overlayShowsTheWorldTheStatesAndTheHints() {
        MapInfo.mapName = "Làng Aru";
        MapInfo.zoneId = 2;
        Player me = Player.getMyPlayer();
        me.hp = 999;
        me.maxHp = 1000;
        me.mp = 5;
        me.maxMp = 10;
        me.power = 123;
        me.potential = 45;
        GameScene.mobs = new Vector();
        GameScene.mobs.addElement(mob(3, "Ốc"));
        AutoAttack.targetMobType = 3;
        AutoAttack.enabled = false;
        Graphics.scale = 1;
        List<String> drawn = drawMenu();
        assertTrue(drawn.contains("Làng Aru - Khu: 2 @15,90"));
        assertTrue(drawn.contains("Tàn sát: Tắt @15,100"));
        assertTrue(drawn.contains("Loại quái: Ốc @15,110"));
        // 999 of 1000 HP shows as 99%, so the percentage rounds down; 5 of 10 MP gives 50%.
        assertTrue(drawn.contains("HP: 99% - MP: 50% @15,130"));
        assertTrue(drawn.contains("SM: 123 @15,140"));
        assertTrue(drawn.contains("TN: 45 @15,150"));
        assertTrue(drawn.contains("1: Tàn sát, 3: Loại quái @15,160"));
        AutoAttack.enabled = true;
        GameScene.attacking = true;
        // Type 8 matches no mob in the scene, so the type line shows the all-types text.
        AutoAttack.targetMobType = 8;
        assertTrue(drawMenu().contains("Tàn sát: Bật @15,100"));
        GameScene.attacking = false;
        Graphics.scale = 2;
        drawn = drawMenu();
        // With auto-attack on but the strike flag cleared, the state line shows a third text.
        assertTrue(drawn.contains("Tàn sát: Đánh để tiếp tục @15,100"));
        assertTrue(drawn.contains("Loại quái: Tất cả @15,110"));
        // At scale 2 the hints move to 185 px left of the screen's width, at y 80, while the other
        // lines keep their places.
        assertTrue(drawn.contains("1: Tàn sát, 3: Loại quái @" + (Screen.width - 185) + ",80"));
        Graphics.scale = 1;
        // With isEnabled false nothing is drawn; it is set back so the later tests see the
        // overlay.
        Menu.isEnabled = false;
        assertTrue(drawMenu().isEmpty());
        Menu.isEnabled = true;
    }

    @Test
    public void d_formOpensFilledSavesReadsBackAndReturns() throws Exception {
        key(Canvas.KEY_NUM0);
        showing(Form.class);
        // The form opens filled from the current settings.
        assertEquals("" + AttackSettings.attackDelay, ((TextField) form("f01")).getString());
        set("f01", "750");
        command("fSave");
        assertEquals(750, AttackSettings.attackDelay);
        showing(GameCanvas.class);
        AttackSettings.attackDelay = 1;
        // Overwriting the field in memory and then reloading proves that the 750 came back from
        // the record store.
        frm.loadSkillCfg();
        assertEquals(750, AttackSettings.attackDelay);
    }

    @Test
    public void e_cancelAndAnEmptyNumberSaveNothing() throws Exception {
        key(Canvas.KEY_NUM0);
        set("f01", "900");
        showing(Form.class);
        // Back returns to the canvas without storing the 900 typed into the field.
        command("fBack");
        showing(GameCanvas.class);
        assertEquals(750, AttackSettings.attackDelay);
        set("f01", "");
        // Saving with an empty number field stores nothing, so the delay stays at 750.
        command("fSave");
        assertEquals(750, AttackSettings.attackDelay);
    }

    @Test
    public void f_aDamagedRecordIsRewrittenFromTheForm() throws Exception {
        RecordStore store = RecordStore.openRecordStore(STORE, false);
        // Overwrites the settings record with a single byte.
        store.setRecord(1, new byte[] {1}, 0, 1);
        store.closeRecordStore();
        set("f01", "640");
        frm.loadSkillCfg();
        // After the two loads the delay must be the form's 640, so loading the damaged record
        // writes the form's values back.
        frm.loadSkillCfg();
        assertEquals(640, AttackSettings.attackDelay);
    }

    @Test
    public void z_exitStopsTheLoop() throws Exception {
        // Runs last by name. The sleep lets the last loop pass finish, then the tick count must
        // not change over the next 200 ms.
        GameMidlet.instance.exitGame();
        assertFalse(GameCanvas.running);
        Thread.sleep(200);
        int ticks = main.ticks;
        Thread.sleep(200);
        assertEquals(ticks, main.ticks);
    }
}
