/*
 * Keeps a static list of clan images; save sends a request carrying an image's id and appends that
 * image to the list, and the two lookups scan the list linearly by id.
 */
package unnamed;

public final class ClanImage {
	public int id;
	public int width;
	public int height;
	public short[] pixels;
	public String name;

	public static ImageList clanImages = new ImageList("vClanImage");
	
	public static ImageSet idImages = new ImageSet("h id images");

	// Asks the server for the clan image with this id, then keeps it in the list.
	public static void save(final ClanImage img) {
		final Service service = Service.getInstance();
		// The id is narrowed to a byte, so 200 is sent as -56.
		final byte id = (byte) img.id;
		Message msg = null;
		try {
			(msg = new Message((byte) -62)).writer.writeByte(id);
			service.session.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			msg.cleanup();
		}
		// The image is appended even when sending fails, and duplicates are not checked.
		clanImages.addElement(img);
	}

	public static ClanImage findById(final byte id) {
		for (int i = 0; i < clanImages.size(); ++i) {
			final ClanImage c = (ClanImage) clanImages.elementAt(i);
			// The byte argument can only match ids from -128 to 127; a stored id of 200 is never
			// found.
			if (c.id == id) return c;
		}
		return null;
	}

	public static boolean containsId(final int id) {
		for (int i = 0; i < clanImages.size(); ++i) {
			if (((ClanImage) clanImages.elementAt(i)).id == id) return true;
		}
		return false;
	}
}
