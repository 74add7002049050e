/*
 * Orders type keys by the integer id the database's resolver assigns. Each getID call resolves the
 * id afresh, and the shared comparator calls it for both operands on every comparison.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.entity.TypeKey;

import java.util.Comparator;

/**
 * Wraps a type key so it can be ordered by its database id.
 */
public class DBTypeKey
{
  private TypeKey _typeKey;

  DBTypeKey(final TypeKey typeKey)
  {
    _typeKey = typeKey;
  }

  int getID()
  {
    TypeKeyIDResolver tc = DatabaseDependencies.getDatabase().getTypeKeyIDResolver();
    Integer typeKeyId = tc.getTypeKeyID(_typeKey);
    // An unresolved key is reported on standard output with its type and code before returning.
    if (typeKeyId==null) // report type keys that have no resolved id
      System.out.println(" *** "+_typeKey.getIntrinsicType()+"."+_typeKey.getCode());
    return typeKeyId;
  }

  String getTypeCode()
  {
    return _typeKey.getCode();
  }

  /**
   * The comparator holds no state, so one instance is shared by all callers.
   */
  static private final Comparator<DBTypeKey> _typeKeyIDComparator = new DBTypeKeyIDComparator();

  static Comparator<DBTypeKey> getTypeKeyIDComparator()
  {
    return _typeKeyIDComparator;
  }

  private static class DBTypeKeyIDComparator implements Comparator<DBTypeKey>
  {
    @Override
    public int compare(DBTypeKey o1, DBTypeKey o2)
    {
      int id1 = o1.getID();
      int id2 = o2.getID();
      if (id1 < id2) {
        return -1;
      } else if (id1 == id2) {
        return 0;
      } else {
        return 1;
      }
    }
  }
}
