package unnamed;

public final class SkillSettings {

    /** 1 when chat goes through the virtual keys, set by frm.loadSkillCfg. */
    public static int chatEnabled;
}
