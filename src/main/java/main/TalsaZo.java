/*
 * Key handler of the add-on, set as the handler of both controllers. Building the single instance
 * loads the saved settings through frm. keyPressed maps the number keys to the attack and pickup
 * toggles, the target-type cycle, the settings form and the strike flag. A direction key clears
 * that flag only while option4 is set.
 */
package main;

import javax.microedition.lcdui.Canvas;

import TalsaZo.AttackSettings;
import TalsaZo.AutoAttack;
import TalsaZo.AutoPickup;
import TalsaZo.frm;
import unnamed.GameCanvas;
import unnamed.GameScene;
import unnamed.Mob;

/** The add-on: it loads its settings when made and handles the keys that InfoPanel names. */
public final class TalsaZo {

    public static final TalsaZo instance = new TalsaZo();

    private TalsaZo() {
        frm.loadSkillCfg();
    }

    public TalsaZo getHandler() {
        return this;
    }

    public void keyPressed(int key) {
        int action = GameCanvas.instance.getGameAction(key);
        if (key == Canvas.KEY_NUM1) {
            AutoAttack.enabled = !AutoAttack.enabled;
        } else if (key == Canvas.KEY_NUM3) {
            // The next larger mob type in the scene, and after the largest, every type again
            int next = -1;
            for (int i = 0; i < GameScene.mobs.size(); i++) {
                int type = ((Mob) GameScene.mobs.elementAt(i)).templateId;
                // Example: with mob types 4, 2, 4 and a target of -1, presses give 2, then 4, then
                // -1, since no type is above 4.
                if (type > AutoAttack.targetMobType && (next == -1 || type < next)) {
                    next = type;
                }
            }
            AutoAttack.targetMobType = next;
        } else if (key == Canvas.KEY_NUM7) {
            AutoPickup.enabled = !AutoPickup.enabled;
        } else if (key == Canvas.KEY_NUM0) {
            frm.getInstance().startApp();
        } else if (key == Canvas.KEY_NUM5) {
            // Only a direction key with option4 on clears this flag here.
            GameScene.attacking = true;
        } else if (AttackSettings.option4 && (action == Canvas.UP || action == Canvas.DOWN
                || action == Canvas.LEFT || action == Canvas.RIGHT)) {
            GameScene.attacking = false;
        }
    }
}
