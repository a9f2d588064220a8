package unnamed;

public final class Constants {

    /** The resource that Starfield.start configures. */
    public static final String CONF = "/starfield.conf";
}
