package TalsaZo;

import unnamed.Color;
import unnamed.GameScene;
import unnamed.Graphics;
import unnamed.MapInfo;

public final class Menu {

    public static boolean isEnabled = true;
    public static boolean showHints = true;

    public static void drawMenu(Graphics canvas) {
        if (!isEnabled)
            return;

        // Each row sits 10 px below the last, starting at (15, 80).
        int x = 15, y = 80;

        drawText(canvas, "[DemoTools - Free]", x, y, Color.shadow, Color.accent);
        y += 10;

        StringBuilder sb = new StringBuilder(MapInfo.mapName + "");
        sb.append(" - Khu: ");
        sb.append(MapInfo.zoneId);
        drawText(canvas, sb.toString(), x, y, Color.text, Color.shadow);
        y += 10;

        sb = new StringBuilder("Tàn sát: ");
        // Three states: off, on while attacking, or on but waiting for the player to strike to
        // resume.
        sb.append(AutoAttack.enabled
                ? GameScene.attacking
                ? "Bật" : "Đánh để tiếp tục" : "Tắt");
        drawText(canvas, sb.toString(), x, y, Color.text, Color.shadow);
        y += 10;

        // The extra pass with i == size() shows "all" when no mob matches the selected type
        for (byte i = 0; i <= GameScene.mobs.size(); i++) {
            if (i == GameScene.mobs.size()) {
                drawText(canvas, "Loại quái: Tất cả", x, y, Color.text, Color.shadow);
                break;
            } else {
                unnamed.Mob mob;
                if ((mob = (unnamed.Mob) GameScene.mobs.elementAt(i)).templateId == AutoAttack.targetMobType) {
                    drawText(canvas, new StringBuilder("Loại quái: ").append(mob.getTemplate().name).toString(), x, y, Color.text, Color.shadow);
                    break;
                }
            }
        }
        y += 10;

        sb = new StringBuilder("Nhặt: ");
        sb.append(AutoPickup.enabled ? "Bật" : "Tắt");
        drawText(canvas, sb.toString(), x, y, Color.text, Color.shadow);
        y += 10;

        sb = new StringBuilder("HP: ");
        // Integer division truncates, so hp 999 of 1000 shows 99%; maxHp and maxMp must be nonzero
        // or this throws.
        sb.append(unnamed.Player.getMyPlayer().hp
                * 100
                / unnamed.Player.getMyPlayer().maxHp)
                .append("% - MP: ")
                .append(unnamed.Player.getMyPlayer().mp
                * 100
                / unnamed.Player.getMyPlayer().maxMp)
                .append("%");

        drawText(canvas, sb.toString(), x, y, Color.text, Color.shadow);

        y += 10;

        sb = new StringBuilder("SM: ");
        sb.append(unnamed.Player.getMyPlayer().power);
        drawText(canvas, sb.toString(), x, y, Color.text, Color.shadow);

        y += 10;
        sb = new StringBuilder("TN: ");
        sb.append(unnamed.Player.getMyPlayer().potential);
        drawText(canvas, sb.toString(), x, y, Color.text, Color.shadow);

        if (showHints) {
            // When the graphics are scaled, the panel moves to the top right of the screen
            if (Graphics.scale != 1) {
                // The panel is anchored 185 px from the right edge, so the row offset no longer
                // applies and the method ends here.
                InfoPanel.draw(canvas, main.Screen.width - 185, 80);
                return;
            }

            y += 10;
            InfoPanel.draw(canvas, x, y);
        }
    }

    // Draws the text over a shadow offset by one pixel
    public static void drawText(Graphics canvas, String text, int x, int y, Color color, Color shadowColor) {

        // The shadow is drawn first so the main text is painted over it.
        shadowColor.drawString(canvas, text, x + 1, y + 1, 0);
        color.drawString(canvas, text, x, y, 0);
    }
}
