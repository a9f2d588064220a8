package unnamed;

public final class Entry {

    public int id;

    public LeftNode left;
    public RightNode right;
    public Tag tag;

    public boolean active;

    // Looks up this entry's slot in the tag's item table.
    public final int getId() {
        // Requires a non-null tag and a non-null item at id within tag.items.
        return tag.items[id].value;
    }

}
