package unnamed;

import java.util.Hashtable;

/** A named table by id. */
public final class LookupTable extends Hashtable {

    public final String name;

    public LookupTable(String name) {
        this.name = name;
    }
}
