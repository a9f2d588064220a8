package TalsaZo;

import unnamed.Color;
import unnamed.Graphics;

/** The hints under the overlay: the keys that main.TalsaZo handles, and the exit key. */
public final class InfoPanel {

    static final String[] HINTS = {
            "1: Tàn sát, 3: Loại quái", "7: Nhặt, 5: Đánh", "0: Cài đặt, #: Thoát"
    };

    public static void draw(Graphics canvas, int x, int y) {
        for (int i = 0; i < HINTS.length; i++) {
            Menu.drawText(canvas, HINTS[i], x, y + i * 10, Color.text, Color.shadow);
        }
    }
}
