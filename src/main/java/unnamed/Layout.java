/*
 * Holds public fields with no behaviour; the constructor sets empty title and label, zero
 * scrollLimit and offset, and limit 50.
 */
package unnamed;

public final class Layout {
    public Layout() {
        title = "";
        label = "";
        scrollLimit = 0;
        offset = 0;
        limit = 50;
    }

    public int     scrollLimit   ;
    public int     pageWidth     ;
    public int     pageHeight    ;
    public int     totalLines    ;
    public int     offset        ;
    public int     limit         ;
    public int     lineHeight    ;
    /**
     * text and name stay null until assigned.
     */
    public String  text          ;
    public String  name          ;
    public String  title         ;
    public String  label         ;
}
