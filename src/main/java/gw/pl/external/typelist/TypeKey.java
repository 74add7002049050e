package gw.pl.external.typelist;

/**
 * A typekey as seen outside the server. Generated external typekey classes also have a static
 * getByCode(String).
 */
public interface TypeKey {
  /**
   * Identifies the typekey within the typelist named by getListName().
   */
  String getCode();

  /**
   * The name of the typelist the typekey belongs to.
   */
  String getListName();
}
