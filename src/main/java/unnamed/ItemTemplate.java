/*
 * Pairs a short id with a display name; Session registers one for each mob it receives.
 */
package unnamed;

public final class ItemTemplate {

    public short id;
    public String name;

    public ItemTemplate(short id, String name) {
        this.id = id;
        this.name = name;
    }
}
