/*
 * Unit tests of single game classes on a headless emulator device, without starting the MIDlet.
 * Each drawing test paints into a mutable Image filled with one colour, then reads single pixels
 * back to see what a call covered. The helpers build filled images, read a pixel's RGB without
 * alpha, and wrap an image's Graphics in the game's Graphics with a chosen mode.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.Headless;

import main.Screen;

/** Clan images, item templates, effects, star field, drawing and lookups. */
public class PartsTest {

    static final int RED = 0xFF0000, BLUE = 0x0000FF, WHITE = 0xFFFFFF;

    @BeforeClass
    public static void device() {
        // A headless device with no MIDlet is enough to create and paint images.
        Headless.main(new String[0]);
    }

    static Image filled(int width, int height, int rgb) {
        Image image = Image.createImage(width, height);
        javax.microedition.lcdui.Graphics g = image.getGraphics();
        g.setColor(rgb);
        g.fillRect(0, 0, width, height);
        return image;
    }

    static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        // getRGB returns ARGB, so the alpha byte is masked off before comparing with the colour
        // constants.
        return rgb[0] & 0xFFFFFF;
    }

    static Graphics on(Image screen, int mode) {
        return new Graphics(screen.getGraphics(), mode);
    }

    @Test
    public void clanImageIsKeptWhenNoSessionSendsIt() {
        ClanImage clan = new ClanImage();
        clan.id = 5;
        ClanImage.save(clan);
        // With no session to send clan images, a saved one is still found by its byte id, and an
        // unsaved id gives null.
        assertSame(clan, ClanImage.findById((byte) 5));
        assertTrue(ClanImage.containsId(5));
        assertNull(ClanImage.findById((byte) 6));
        assertFalse(ClanImage.containsId(6));
    }

    @Test
    public void itemTemplatesById() {
        ItemTemplate cloak = new ItemTemplate((short) 7, "Áo");
        ItemTemplates.register(cloak);
        assertSame(cloak, ItemTemplates.get((short) 7));
        assertNull(ItemTemplates.get((short) 8));
    }

    static Animation.Frame frame(int rgb, int offsetX, int offsetY) {
        Animation.Frame frame = new Animation.Frame();
        frame.image = filled(2, 2, rgb);
        frame.offsetX = offsetX;
        frame.offsetY = offsetY;
        return frame;
    }

    @Test
    public void workerDrawsEachFrameAtItsOffsetAndEndsAfterTwoPasses() {
        Animation animation = new Animation();
        animation.frames = new Animation.Frame[] {frame(RED, 5, 0), frame(BLUE, 0, 5)};
        GameData.animations = new Animation[] {animation};
        Worker.register(1, 10, 10);
        // register adds the worker to Effect.effects, so the test takes it as the last element.
        Worker worker = (Worker) Effect.effects.lastElement();
        Image screen = filled(20, 20, WHITE);
        worker.process(on(screen, 0));
        // The first frame is offset 5 right of (10, 10), so red shows at (15, 10); after one step
        // the second frame, offset 5 down, shows blue at (10, 15).
        assertEquals(RED, pixel(screen, 15, 10));
        worker.step();
        worker.process(on(screen, 0));
        assertEquals(BLUE, pixel(screen, 10, 15));
        worker.step();
        // Two more steps leave it listed and a fourth removes it, so a two-frame worker lasts four
        // steps, two passes over its frames.
        worker.step();
        assertTrue(Effect.effects.contains(worker));
        worker.step();
        assertFalse(Effect.effects.contains(worker));
    }

    @Test
    public void modeOneScreensStopDrawingEffectsAtTheEighthCount() {
        Animation animation = new Animation();
        animation.frames = new Animation.Frame[] {frame(RED, 0, 0)};
        GameData.animations = new Animation[] {animation};
        Worker.register(1, 5, 5);
        Worker worker = (Worker) Effect.effects.lastElement();
        Image screen = filled(10, 10, WHITE);
        // Each mode-1 process raises drawCount: from 7 it becomes 8 and nothing is drawn, while
        // from 6 it becomes 7 and the worker draws.
        GameData.drawCount = 7;
        worker.process(on(screen, 1));
        assertEquals(8, GameData.drawCount);
        assertEquals(WHITE, pixel(screen, 5, 5));
        GameData.drawCount = 6;
        worker.process(on(screen, 1));
        assertEquals(RED, pixel(screen, 5, 5));
    }

    @Test
    public void starfieldMakes72StarsOfPaletteColoursAndSpeeds() {
        // Example: star 10 has depth 50, and every star has a speed from 3 to 10 and one of the
        // eight palette colours.
        Starfield field = new Starfield(100, 80);
        assertEquals(72, field.sprites.size());
        Integer[] palette = {0xFF0000, 0xFFFF00, 0x00FF00, 0xFFFFFF, 0x0000FF, 0x00FFFF, 0xF0F0F0, 0xC0C0C0};
        for (int i = 0; i < 72; i++) {
            Sweeper star = (Sweeper) field.sprites.elementAt(i);
            assertTrue(star.speed >= 3 && star.speed <= 10);
            assertTrue(Arrays.asList(palette).contains(star.color));
            assertEquals(i * 5, star.depth);
        }
    }

    @Test
    public void starfieldConfigureStartAndReset() {
        // Resets first because configured and running are static. configure with a null first
        // argument leaves configured false, and start then uses Constants.CONF with a delay of
        // 1000.
        Starfield.reset();
        Starfield.configure(null, "t", 5);
        assertFalse(Starfield.configured);
        Starfield.start();
        assertTrue(Starfield.configured && Starfield.running);
        assertEquals(Constants.CONF, Starfield.path);
        assertEquals(1000, Starfield.delay);
        Starfield.reset();
        assertFalse(Starfield.configured || Starfield.running);
        assertNotNull(Starfield.openResource("String.class"));
        assertNull(Starfield.openResource("Starfield.class"));
    }

    @Test
    public void tiledImageClampsAFramePastTheEndToTheLastFrame() {
        // The strip is two 4x4 frames stacked, red above blue; a frame index past the end draws
        // the last, blue frame.
        Image strip = filled(4, 8, RED);
        strip.getGraphics().drawImage(filled(4, 4, BLUE), 0, 4, 0);
        Image screen = filled(10, 10, WHITE);
        new TiledImage(strip, 4, 4).drawFrame(5, 5, 5, 0, on(screen, 0));
        assertEquals(BLUE, pixel(screen, 5, 5));
    }

    @Test
    public void frameRendererDrawsInItsBoxAndCountsOnEveryThousandthTick() {
        FrameRenderer renderer = new FrameRenderer(filled(4, 4, RED), 1);
        Image screen = filled(10, 10, WHITE);
        main.ticks = 2000;
        // The 2x2 box at (2, 2) turns (3, 3) red and leaves (4, 4) white. Tick 2000, a multiple of
        // 1000, sets lastCount to 1, and tick 2001 gives a count of 1.
        renderer.render(on(screen, 0), 2, 2, 2, 2);
        assertEquals(RED, pixel(screen, 3, 3));
        assertEquals(WHITE, pixel(screen, 4, 4));
        assertEquals(1, renderer.lastCount);
        main.ticks = 2001;
        renderer.render(on(screen, 0), 2, 2, 2, 2);
        assertEquals(1, renderer.count);
    }

    @Test
    public void renderFrameDrawsFrameYOfNPixelFramesButNotOnePixelWideImages() {
        Image strip = filled(2, 4, RED);
        strip.getGraphics().drawImage(filled(2, 2, BLUE), 0, 2, 0);
        Image screen = filled(10, 10, WHITE);
        main.ticks = 1000;
        FrameRenderer renderer = new FrameRenderer(strip, 1);
        // The blue lower half of the 2x4 strip lands at (4, 6). The one-pixel-wide image after it
        // draws nothing and keeps a count of 0.
        renderer.renderFrame(on(screen, 0), 4, 1, 6, 2, 2, 2, 2);
        assertEquals(BLUE, pixel(screen, 4, 6));
        assertEquals(1, renderer.count);
        FrameRenderer thin = new FrameRenderer(filled(1, 4, RED), 1);
        thin.renderFrame(on(screen, 0), 0, 0, 0, 2, 1, 1, 2);
        assertEquals(WHITE, pixel(screen, 0, 0));
        assertEquals(0, thin.count);
    }

    @Test
    public void sliceBufferTakesOnlyAPositiveCount() {
        SliceBuffer buffer = new SliceBuffer();
        // A count of 0 is refused, leaving count -1 and offset 0. A count of 2 is kept together
        // with the same values array, not a copy, and the variant falls in 0 to 3.
        buffer.setArguments(0, new int[] {9}, 1, 1);
        assertEquals(-1, buffer.count);
        assertEquals(0, buffer.offset);
        int[] values = {1, 2};
        buffer.setArguments(2, values, 3, 4);
        assertEquals(2, buffer.count);
        assertSame(values, buffer.values);
        assertTrue(buffer.variant >= 0 && buffer.variant <= 3);
    }

    @Test
    public void sliceBufferDrawsSprite60OnePixelLowerInTheSecondHalfOfTenTicks() {
        Renderer.sprites.put(new Integer(60), filled(1, 1, RED));
        Image screen = filled(10, 10, WHITE);
        Renderer.target = on(screen, 0);
        SliceBuffer buffer = new SliceBuffer();
        buffer.x = 2;
        // At tick 5 the one-pixel sprite 60 lands at y 3, and at tick 16 one pixel lower, at y 4.
        // (4, 3) staying white shows the sprite moved rather than grew.
        main.ticks = 5;
        buffer.process();
        main.ticks = 16;
        buffer.x = 4;
        buffer.process();
        assertEquals(RED, pixel(screen, 2, 3));
        assertEquals(RED, pixel(screen, 4, 4));
        assertEquals(WHITE, pixel(screen, 4, 3));
    }

    @Test
    public void sweeperPlotsAOneByTwoBlock() {
        Image screen = filled(5, 5, WHITE);
        // sweep at (1, 1) colours (1, 2) but not (2, 1) or (1, 3), so the block is one pixel wide
        // and ends above y 3.
        Sweeper.sweep(on(screen, 0), 1, 1, BLUE);
        assertEquals(BLUE, pixel(screen, 1, 2));
        assertEquals(WHITE, pixel(screen, 2, 1));
        assertEquals(WHITE, pixel(screen, 1, 3));
    }

    @Test
    public void lookups() {
        // Index 2 gives the third option text, and an index past the three texts gives an empty
        // string.
        assertEquals(Texts.thirdOption, Config.lookup(2));
        assertEquals("", Config.lookup(3));
        Descriptor descriptor = new Descriptor();
        descriptor.mode = 3;
        assertTrue(descriptor.isModeThree());
        assertFalse(descriptor.isModeTwo());
        Entry entry = new Entry();
        entry.tag = new Tag();
        entry.tag.items = new ByteHolder[] {new ByteHolder((byte) 4), new ByteHolder((byte) -3)};
        entry.id = 1;
        // getId indexes the tag's items with the entry's id: id 1 picks the second holder, -3.
        assertEquals(-3, entry.getId());
    }

    @Test
    public void imageSlotsInitialiseTheScreenFirst() {
        ImageSlot empty = new ImageSlot();
        // Creating an ImageSlot must have run GameScreen.init, so the width is set. An empty
        // slot's time is -1, and a slot made with an image starts at 0.
        assertTrue(Screen.width > 0);
        assertEquals(-1, empty.time);
        assertEquals(0, new ImageSlot(filled(1, 1, RED), (byte) 2).time);
    }
}
