/*
 * Declares a boolean step, four int queries and a reset for implementers.
 */
package unnamed;

public interface Loader {

    boolean do_next();
    
    int do_total();
    
    int do_index();
    
    int do_count();

    int do_limit();

    void do_reset();
}
