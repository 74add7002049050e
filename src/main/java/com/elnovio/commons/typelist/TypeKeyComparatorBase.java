/*
 * Orders typekeys for display: active keys precede retired ones, then keys with an explicit sort
 * order precede those at -1, then localized display names are compared by collation key, and
 * codes, ignoring case, break ties. Subclasses supply the language used for both sort order and
 * names.
 */
package com.elnovio.commons.typelist;

import com.elnovio.commons.metadata.i18n.config.GWLanguage;
import com.ibm.icu.text.CollationKey;

import gw.entity.TypeKey;

import java.io.Serializable;
import java.util.Comparator;

/**
 * This abstract class handles the comparison logic for COMTypeKeys.
 *
 */
public abstract class TypeKeyComparatorBase
    implements Comparator<TypeKey>, Serializable {

  @Override
  public int compare(TypeKey tk1, TypeKey tk2) {
    // retired keys sort after active ones
    boolean retired1 = tk1.isRetired();
    boolean retired2 = tk2.isRetired();
    if (retired1 && !retired2) {
      return 1;
    }
    else if (retired2 && !retired1) {
      return -1;
    }
    // a sort order of -1 sorts after any explicit sort order
    int p1 = getSortOrder(tk1);
    int p2 = getSortOrder(tk2);
    // Example: p1=-1, p2=3 returns 1, so tk1 goes last; p1=2, p2=5 returns -1.
    if (p1 < p2) {
      return p1 == -1 ? 1 : -1;
    }
    else if (p1 > p2) {
      return p2 == -1 ? -1 : 1;
    }

    GWLanguage language = getLanguage();
    // Both keys must be TypeKeyImpl instances, or this cast throws; if either collation key is
    // null, the names count as equal and the code decides.
    CollationKey tk1Name = ((TypeKeyImpl)tk1).getDisplayNameCollationKey( language );
    CollationKey tk2Name = ((TypeKeyImpl)tk2).getDisplayNameCollationKey( language );
    int cmp = 0;
    if( tk1Name != null && tk2Name != null )
    {
      cmp = tk1Name.compareTo( tk2Name );
    }
    return cmp != 0 ? cmp : tk1.getCode().compareToIgnoreCase( tk2.getCode() );
  }

  protected abstract GWLanguage getLanguage();

  protected int getSortOrder(TypeKey typeKey) {
    return typeKey.getSortOrder(getLanguage());
  }
}
