package gw.api.archiving.upgrade;

import gw.lang.PublishInGosu;

/**
 * Provides functionality available for particular set of archived typecodes of same typelist.
 */
@PublishInGosu
public interface IArchivedTypekeySet extends Iterable<IArchivedTypekey> {
  boolean isEmpty();

  int size();

  String getTypelistName();

  IArchivedTypekey createTypekey(final String typecode);

  /**
   * Searches only within this typelist's codes.
   */
  IArchivedTypekey findTypekey(final String typecode);

  /**
   * Returns a set so rename and delete calls can be chained like the entity set.
   */
  IArchivedTypekeySet rename(String newName);

  IArchivedTypekeySet delete();
}
