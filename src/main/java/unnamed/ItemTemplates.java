/*
 * Static registry that stores item templates by id in one shared lookup table and casts entries
 * back when read.
 */
package unnamed;

public final class ItemTemplates {
   public static LookupTable registry = new LookupTable("item template");

   public static void register(ItemTemplate template) {
      registry.put(template.id, template);
   }

   public static ItemTemplate get(short id) {
      return (ItemTemplate) registry.get(id);
   }
}
