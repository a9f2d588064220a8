package unnamed;

/**
 * All fields are public and unchecked, and nothing in this class sets them.
 */
public final class Config {
	public short version;
	public short flags;
	public int capacity;
	public String title;
	public String name;
	public String description;
	public int count;
	public int offset;
	public int length;
	public short shortCode;
	public byte level;
	public int maxSize;

	// Returns the text stored for the given index, or an empty string for any other index.
	public static String lookup(int id) {
		if (id == 0)
			return Texts.firstOption;
		else if (id == 1)
			return Texts.secondOption;
		else if (id == 2)
			return Texts.thirdOption;
		else
			return "";
	}
}
