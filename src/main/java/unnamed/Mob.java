package unnamed;

public final class Mob {

    public int templateId;

    /** Mob templates are kept with the item templates, by id. */
    public ItemTemplate getTemplate() {
        return ItemTemplates.get((short) templateId);
    }
}
