/*
 * Builds a settings form for the TalsaZo package. It stores the form's values as one binary record
 * in a record store, and loads that record back into static fields of AttackSettings,
 * InfoSettings, MiscSettings and SkillSettings. The form is a lazily created singleton whose
 * widgets are filled from those static fields when it is built. saveSkillCfg writes widget values
 * in a fixed order and loadSkillCfg reads them back in that same order, so the two must change
 * together. The save command always reloads afterwards, so the static settings follow what was
 * stored.
 */
package TalsaZo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import main.GameMidlet;
import main.MainScreens;

import unnamed.SkillSettings;

public class frm implements CommandListener {

   /**
    * Single shared instance, created on the first getInstance call; loadSkillCfg also goes through
    * it when it needs to write a record.
    */
   private static frm m;
   
    private Display d;
    private Form f = new Form("Cài đặt - TalsaZo");
    private Command fSave = new Command("Lưu", Command.OK, 0);
    private Command fBack = new Command("Huỷ", Command.CANCEL, 1);
    /**
     * f01 is the delay, f02 and f03 the HP and MP thresholds, f08 the chat text, f09 the hit time
     * and f10 the run speed; all but f08 are parsed with Integer.parseInt on save, and f08 is
     * written as a UTF string.
     */
    private TextField f01, f02, f03, f08, f09, f10;
    /**
     * Each entry is an independent checkbox.
     */
    private ChoiceGroup f05 = new ChoiceGroup(null, Choice.MULTIPLE);
    /**
     * Holds one checkbox, saved and loaded as the useSkill boolean.
     */
    private ChoiceGroup f06 = new ChoiceGroup("", Choice.MULTIPLE);
    /**
     * Exclusive, so getSelectedIndex gives the attack mode as 0, 1 or 2.
     */
    private ChoiceGroup f07 = new ChoiceGroup("\nTàn sát:", Choice.EXCLUSIVE);
    /**
     * Parallel arrays indexed by skill 0 to 4: f08b holds the on/off checkbox and f08A and f08B
     * the two thresholds, stored as skillSettings[i][0], [1] and [2].
     */
    private ChoiceGroup[] f08b = new ChoiceGroup[5];
    private TextField[] f08A = new TextField[5];
    private TextField[] f08B = new TextField[5];
   
    public frm() {
        this.d = Display.getDisplay(GameMidlet.instance);
        this.f.addCommand(this.fSave);
        this.f.addCommand(this.fBack);
        // The widgets take the static settings in memory at the moment the singleton is first
        // built.
        this.createCfgForm();
        this.f.setCommandListener(this);
    }
    public static frm getInstance() {
        if (frm.m == null) {
            frm.m = new frm();
        }
        return frm.m;
    }
    // Serializes the form values into the first record of the store
    private void saveSkillCfg() {
        try {
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();
            final DataOutputStream dos = new DataOutputStream(bos);
            // An empty or non-numeric field makes parseInt throw, and the catch below then returns
            // without writing, so the stored record keeps its old contents.
            dos.writeInt(Integer.parseInt(f01.getString()));
            // Seven ints, one per checkbox in append order, which loadSkillCfg maps to option1 to
            // option4, option5, option6 and virtualKeys.
            for (int i =0 ; i<f05.size();i++) {
               dos.writeInt(f05.isSelected(i) ? 1:0);
            }
            dos.writeBoolean(f06.isSelected(0));
            dos.writeInt(Integer.parseInt(f02.getString()));
            dos.writeInt(Integer.parseInt(f03.getString()));
            dos.writeInt(f07.getSelectedIndex());
            // Three ints per skill: the flag as 1 or 0, then the f08A and f08B values.
            for (int i = 0;i<f08b.length;i++) {
               dos.writeInt(f08b[i].isSelected(0) ? 1:0);
               dos.writeInt(Integer.parseInt(f08A[i].getString()));
               dos.writeInt(Integer.parseInt(f08B[i].getString()));
            }
            dos.writeInt(Integer.parseInt(f09.getString()));
            dos.writeInt(Integer.parseInt(f10.getString()));
            dos.writeUTF(f08.getString());
            dos.flush();
            dos.close();
            bos.flush();
            // Opening with create set to true makes the store on the first save.
            RecordStore rs = RecordStore.openRecordStore("TalsaZo_V2_0_b187", true);
            final byte[] aRecord = bos.toByteArray();
            bos.close();
            // The first record added to a new store gets ID 1, so later saves overwrite that
            // record instead of adding more.
            if (rs.getNumRecords() == 0) {
               rs.addRecord(aRecord, 0, aRecord.length);
            } else {
               rs.setRecord(1, aRecord, 0, aRecord.length);
            }
            rs.closeRecordStore();
        } catch (Exception ex) {
           return;
        }
    }
    public static void loadSkillCfg() {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore("TalsaZo_V2_0_b187", true);
            // A fresh store gets a record built from the form's values before anything is read.
            final boolean empty = rs.getNumRecords() == 0;
            rs.closeRecordStore();
            if (empty) {
               getInstance().saveSkillCfg();
            }
            // Reopened because saveSkillCfg opens and closes its own handle.
            rs = RecordStore.openRecordStore("TalsaZo_V2_0_b187", true);
            if (rs.getNumRecords() != 0) {
               ByteArrayInputStream bis = new ByteArrayInputStream(rs.getRecord(1));
               final DataInputStream dis = new DataInputStream(bis);
               // Values are read in exactly the order saveSkillCfg writes them; if one order
               // changes without the other, values shift onto the wrong settings.
               AttackSettings.attackDelay = dis.readInt();
               AttackSettings.option1 = dis.readInt() == 1;
               AttackSettings.option2 = dis.readInt() == 1;
               AttackSettings.option3 = dis.readInt() == 1;
               AttackSettings.option4 = dis.readInt() == 1;
               InfoSettings.option5 = dis.readInt() == 1;
               InfoSettings.option6 = dis.readInt() == 1;
               MiscSettings.virtualKeys = dis.readInt() == 1;
               AttackSettings.useSkill = dis.readBoolean();
               AttackSettings.hpBelow = dis.readInt();
               AttackSettings.mpBelow = dis.readInt();
               AttackSettings.attackMode = dis.readInt();
               // Reads three ints per row for as many rows as skillSettings has, while the save
               // writes one row per f08b entry.
               for (int i=0;i<AttackSettings.skillSettings.length;i++) {
                  AttackSettings.skillSettings[i][0] = dis.readInt();
                  AttackSettings.skillSettings[i][1] = dis.readInt();
                  AttackSettings.skillSettings[i][2] = dis.readInt();
               }
               MiscSettings.hitTime = dis.readInt();
               MiscSettings.runSpeed = dis.readInt();
               MiscSettings.chatText = dis.readUTF();
               // chatEnabled comes from the virtualKeys flag as 1 or 0, not from chatText.
               SkillSettings.chatEnabled = MiscSettings.virtualKeys?1:0;
            }
            rs.closeRecordStore();
        } catch (Exception ex) {
           // Any read failure, such as a short record from a different layout, deletes the store
           // and rewrites it from the current form values. A store that is still open can't be
           // deleted, so it is closed first; if it never opened, it is deleted all the same.
           try {
               if (rs != null) rs.closeRecordStore();
               RecordStore.deleteRecordStore("TalsaZo_V2_0_b187");
               getInstance().saveSkillCfg();
           } catch (Exception ex2) {}
            return;
        }
    }
    private void createCfgForm() {
        // A 4-character limit caps the delay at 9999 ms.
        this.f01 = new TextField("Quãng nghỉ tàn sát (ms):", "" + AttackSettings.attackDelay, 4, TextField.NUMERIC);
        this.f06.append("Ăn đậu khi:", null);
        // Other limits follow the same rule: 9 digits for HP and MP, 2 for run speed (up to 99), 5
        // for hit time and 3 for each skill threshold. The MIDP TextField constructor throws if
        // the initial value is longer than its limit, for example an attackDelay of 10000.
        this.f02 = new TextField("HP dưới (%):", "" + AttackSettings.hpBelow, 9, TextField.NUMERIC);
        this.f03 = new TextField("MP dưới (%):", "" + AttackSettings.mpBelow, 9, TextField.NUMERIC);
        this.f10 = new TextField("\nTốc độ chạy:", "" + MiscSettings.runSpeed, 2, TextField.NUMERIC);
        this.f08 = new TextField("\nTự dộng chat:", "" + MiscSettings.chatText, 30, TextField.ANY);
        this.f09 = new TextField("\nThời gian thu đậu (s):", "" + MiscSettings.hitTime, 5, TextField.NUMERIC);
        this.f07.append("Tất cả", null);
        this.f07.append("Quái thường", null);
        this.f07.append("Siêu quái", null);
        for (int i = 0;i<f08b.length;i++) {
            this.f08b[i]  = new ChoiceGroup("", Choice.MULTIPLE);
            this.f08b[i].append("Dùng skill "+(i+1)+" khi:", null);
        }
        for (int i = 0;i< 5;i++) {
            this.f08A[i] = new TextField("HP dưới (%):", "" + AttackSettings.skillSettings[i][1], 3, TextField.NUMERIC);
            this.f08B[i] = new TextField("MP trên (%):", "" + AttackSettings.skillSettings[i][2], 3, TextField.NUMERIC);
        }
        // This append order fixes the indices used by setSelectedIndex below and the order of the
        // seven ints in the record.
        this.f05.append("Tàn sát vượt địa hình", null);
        this.f05.append("Né BOSS", null);
        this.f05.append("Né nhân vật bật cờ", null);
        this.f05.append("Buộc dừng tàn sát bằng điều phím", null);
        this.f05.append("Hiện thông tin", null);
        this.f05.append("Thông báo boss", null);
        this.f05.append("Phím ảo", null);
        // Append order sets screen order: delay, checkboxes, useSkill, HP and MP, run speed, chat,
        // hit time and attack mode, then a checkbox and two thresholds for each skill.
        this.f.append(this.f01);
        this.f.append(this.f05);
        this.f.append(this.f06);
        this.f.append(this.f02);
        this.f.append(this.f03);
        this.f.append(this.f10);
        this.f.append(this.f08);
        this.f.append(this.f09);
        this.f.append(this.f07);
        for (int j = 0;j<5;j++) {
          this.f.append(this.f08b[j]);
          this.f.append(this.f08A[j]);
          this.f.append(this.f08B[j]);
        }
        this.f05.setSelectedIndex(0, AttackSettings.option1);
        this.f05.setSelectedIndex(1, AttackSettings.option2);
        this.f05.setSelectedIndex(2, AttackSettings.option3);
        this.f05.setSelectedIndex(3, AttackSettings.option4);
        this.f05.setSelectedIndex(4, InfoSettings.option5);
        this.f05.setSelectedIndex(5, InfoSettings.option6);
        this.f05.setSelectedIndex(6, MiscSettings.virtualKeys);
        this.f06.setSelectedIndex(0, AttackSettings.useSkill);
        // attackMode must be 0, 1 or 2; any other value is outside f07's three entries and
        // setSelectedIndex throws.
        this.f07.setSelectedIndex(AttackSettings.attackMode, true);
        for (byte j = 0;j<f08b.length;j++) {
            // Only a stored flag of exactly 1 ticks the box.
            this.f08b[j].setSelectedIndex(0, (AttackSettings.skillSettings[j][0] == 1))  ;
        }
        
    }
    /**
     * Shows the form; pauseApp and destroyApp below do nothing.
     */
    public void startApp() {
        this.d.setCurrent(this.f);
    }

    public void pauseApp() {
    }

    public void destroyApp(final boolean b) {
    }

    public void commandAction(final Command c, final Displayable d) {
        if (c == this.fSave) {
            // Reloading right after saving pushes the stored values into the static settings; if
            // the save threw on bad input, the reload brings back the previous record's values
            // instead.
            saveSkillCfg();
            loadSkillCfg();
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreens.getMainScreen());
        } else if(c == this.fBack) {
            // Cancel leaves the static settings unchanged, but the widgets keep any edits, since
            // the singleton form is not rebuilt.
            Display.getDisplay(GameMidlet.instance).setCurrent(MainScreens.getMainScreen());
        }
    }
}
