/*
 * Two-constant enumeration of sort directions, each holding a value string and a display name.
 */
package com.elnovio.commons.system.database;

import com.elnovio.commons.util.AbstractEnumConstant;

public class SortOrder extends AbstractEnumConstant {

  public static final SortOrder ASCENDING = new SortOrder("ascending", "Ascending");
  public static final SortOrder DESCENDING = new SortOrder("descending", "Descending");

  /**
   * The private constructor limits instances to the two constants.
   */
  private SortOrder(String strValue, String strDisplayName) {
    super(strValue, strDisplayName);
  }
}
