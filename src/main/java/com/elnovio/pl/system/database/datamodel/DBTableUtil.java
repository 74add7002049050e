/*
 * Builds SQL fragments that restrict a subtype column to an entity type and all its subtypes, and
 * picks table and ID column names depending on whether an integrity check runs against the staging
 * table. Base tables compare against integer typekey ids; staging tables compare against quoted
 * relative type names.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.entity.IEntityType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Utility to help both DBTable and DBStagingTable produce SQL subtype predicates
 */
public class DBTableUtil
{

  /**
   * Collects every subtype of each owning type followed by that type; entries are not
   * de-duplicated when owning types share subtypes.
   */
  public static String getInSubtypeAndChildrenSQL(SourceColumn sourceColumn, boolean isStagingTable)
  {
    IEntityType[] owningTypes = sourceColumn.getOwnerEntityTypes();

    // Build up a list of subtypes
    List<IEntityType> subTypes = new ArrayList<IEntityType>();
    for (IEntityType oType : owningTypes) {
      subTypes.addAll(oType.getAllSubtypes());
      subTypes.add(oType);
    }
    return getInSubTypes(subTypes, isStagingTable);
  }

  public static String getInSubtypeAndChildrenSQL(IEntityType oType, boolean isStagingTable)
  {
    // Build up a list of subtypes
    List<IEntityType> subTypes = new ArrayList<IEntityType>();
    subTypes.addAll(oType.getAllSubtypes());
    subTypes.add(oType);

    return getInSubTypes(subTypes, isStagingTable);
  }

  private static String getInSubTypes(List<IEntityType> subTypes, boolean isStagingTable)
  {
    // Example: a type X with no subtypes gives = 'X' on a staging table, while X with subtypes A
    // and B gives IN ('A', 'B', 'X') in the order getAllSubtypes returns them.
    if (subTypes.size() == 1) {
      //Root Element only : create a simple equality clause.
      if (!isStagingTable) {
        return " = " + getIntForSubtype(subTypes.get(0));
      } else {
        return " = '" + subTypes.get(0).getRelativeName() + "'";
      }
    } else {
      //Create an 'in' clause
      String predicate = " IN (";
      for (Iterator<IEntityType> iEntityTypeIterator = subTypes.iterator(); iEntityTypeIterator.hasNext(); ) {
        IEntityType iEntityType = iEntityTypeIterator.next();
        if (!isStagingTable) {
          predicate += getIntForSubtype(iEntityType);
        } else {
          predicate += "'" + iEntityType.getRelativeName() + "'";
        }
        if (iEntityTypeIterator.hasNext()) {
          predicate += ", ";
        }
      }
      predicate += ")";
      return predicate;
    }
  }

  public static Integer getIntForSubtype(final IEntityType subtype)
  {
    final SubtypeKey key = SubtypeKeyUtil.getSubtypeKeyForSubType(subtype);
    // A subtype without a subtype key maps to 0 instead of a resolved id.
    if (key == null)
      return 0;
    return DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(key);
  }

  public static String getTableName(DBTable table, boolean isIntegrityCheck)
  {
    if (isIntegrityCheck) {
      return table.getStagingTableName();
    } else {
      return table.getName();
    }
  }

  /**
   * Integrity checks read the staging table, so rows are matched on PublicID there and on ID in
   * the base table.
   */
  public static String getTableIDColumnName(boolean isIntegrityCheck)
  {
    if (!isIntegrityCheck) {
      return "ID";
    } else {
      return "PublicID";
    }
  }

  /**
   * isIntegrityCheck also selects the staging form, so values are quoted names for integrity
   * checks and integer ids otherwise.
   */
  public static String getSubTypeSQLString(final SourceColumn subtypeColumn, final SourceColumn sourceColumn, boolean isIntegrityCheck)
  {
    return subtypeColumn.getName() + getInSubtypeAndChildrenSQL(sourceColumn, isIntegrityCheck);
  }

  public static String getSubTypeSQLString(final SourceColumn subtypeColumn, IEntityType entityType, boolean isIntegrityCheck)
  {
    return subtypeColumn.getName() + getInSubtypeAndChildrenSQL(entityType, isIntegrityCheck);
  }

}
