package unnamed;

import java.util.Hashtable;

/** A named table of images by id. */
public final class ImageSet extends Hashtable {

    public final String name;

    public ImageSet(String name) {
        this.name = name;
    }
}
