/*
 * Models one subtype's slice of a shared supertype table. The constructor keeps the super table's
 * column metadata that RegularColumnsForTypePredicate accepts for the subtype and splits it into
 * shared-subtype and subtype-specific columns. It then appends both after the supertype columns
 * passed in. getInSubtypeSQL, getNotInSubtypeSQL and getSubtypeIDs all start from
 * getConcreteSubtypes and turn each type into its ID through the TypeKeyIDResolver.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.entity.type.predicate.AbstractEntityPredicate;
import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.predicate.RegularColumnsForTypePredicate;
import com.elnovio.pl.system.entity.Subtype;

import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.internal.ext.org.apache.commons.collections.functors.NotPredicate;
import gw.internal.ext.org.apache.commons.collections.iterators.FilterIterator;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A portion of a superTable that forms a conceptual table corresponding to a specific subtype.
 */
public class DBContainedSubTable {
  /**
   * The superTable that actually contains this subtable's fields.
   */
  private DBTable _superTable;

  /**
   * All the columns in the superTable that correspond to fields on this subtable, regardless of where in
   * the class hierachy the field is actually defined.
   */
  private SourceColumn[] _applicableColumns;

  /**
   * All the columns corresponding to the part of the superTable containing the fields of this subTable,
   * but not for its supertype(s).
   */
  private SourceColumn[] _subTableSpecificColumns;

  /**
   * All the columns corresponding to the part of the superTable containing shared subtype columns.
   */
  private SourceColumn[] _sharedSubtypeColumns;

  /**
   * Entity type this subtable represents; it supplies the subtype name, abstractness and
   * descendant list.
   */
  private IEntityType _subTypeData;

  /**
   * Constructor. Collects the source columns applicable to this subtype.
   */
  DBContainedSubTable(DBTable superTable, IEntityType subTypeData, SourceColumn[] superTypeColumns) {
    _superTable = superTable;
    _subTypeData = subTypeData;
    // Only metadata columns that the predicate accepts for this subtype become SourceColumns, each
    // bound to the super table.
    final Iterator it = new FilterIterator(
        superTable.getTableMetadata().getColumns().iterator(),
        new RegularColumnsForTypePredicate(subTypeData));

    final List subTableColumns = new ArrayList();
    final List sharedSubTypeColumns = new ArrayList();

    while (it.hasNext()) {
      final DBColumnMetadata fieldData = ((DBColumnMetadata) it.next());
      final SourceColumn column = new SourceColumn(fieldData.getColumnName(), fieldData, superTable);
      // Each column goes into exactly one of the two lists, so the specific and shared arrays
      // never overlap.
      if (column.isSharedSubtypeColumn()) {
        sharedSubTypeColumns.add(column);
      } else {
        subTableColumns.add(column);
      }
    }
    _subTableSpecificColumns = (SourceColumn[]) subTableColumns.toArray(new SourceColumn[subTableColumns.size()]);
    _sharedSubtypeColumns = (SourceColumn[]) sharedSubTypeColumns.toArray(new SourceColumn[sharedSubTypeColumns.size()]);

    // Order is supertype columns, then specific, then shared. With 3, 2 and 1 columns, they occupy
    // indexes 0-2, 3-4 and 5.
    _applicableColumns = new SourceColumn[superTypeColumns.length + _subTableSpecificColumns.length + _sharedSubtypeColumns.length];
    for (int i = 0; i < superTypeColumns.length; i++) {
      _applicableColumns[i] = superTypeColumns[i];
    }
    for (int i = 0; i < _subTableSpecificColumns.length; i++) {
      _applicableColumns[i + superTypeColumns.length] = _subTableSpecificColumns[i];
    }
    final int base = superTypeColumns.length + _subTableSpecificColumns.length;
    for (int i = 0; i < _sharedSubtypeColumns.length; i++) {
      _applicableColumns[i + base] = _sharedSubtypeColumns[i];
    }
  }

  public SourceColumn[] getApplicableSourceColumns() {
    return _applicableColumns;
  }

  public SourceColumn[] getSharedSubtypeColumns() {
    return _sharedSubtypeColumns;
  }

  /**
   * @return a Set of <code>String</code> containing the names of each SourceColumn
   */
  public Set getApplicableSourceColumnNameSet() {
    // Duplicate names collapse, so the set can be smaller than the applicable column array.
    final Set set = new HashSet();
    for (int ctr = 0; ctr < _applicableColumns.length; ctr++) {
      set.add(_applicableColumns[ctr].getName());
    }
    return set;
  }

  public SourceColumn[] getSubTableSpecificColumns() {
    return _subTableSpecificColumns;
  }

  /**
   * Returns the int value for the sub type of the entity this table contains.
   */
  public int getSubTableIdValue() {
    // Finds the key by looking up this subtype's relative name in the typelist of its subtype
    // property. The assert argument is null when the key is found and the subtype name otherwise.
    final ITypeList typeList = ((ITypekeyPropInfoInternal) Subtype.SUBTYPE_DYNPROP.get(_subTypeData)).getTypeList();
    final TypeKey subtypeKey = typeList.getTypeKey(_subTypeData.getRelativeName());
    Assert.check(subtypeKey != null ? null : _subTypeData.getRelativeName()); // should never be null

    return DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(subtypeKey);
  }

  public boolean isSubTypeAbstract() {
    return _subTypeData.isAbstract();
  }

  public String getSubTypeName() {
    return _subTypeData.getRelativeName();
  }

  /**
   * With no concrete types the result is the always-true " 1 = 1 ", and with one it is a single <>
   * test; otherwise it is NOT IN. For example, IDs 5 and 7 on column s give " s NOT IN (5, 7)".
   */
  public String getNotInSubtypeSQL(String subtypeColumnRef) {
    final List subtypes = getConcreteSubtypes();
    String sql;
    if (subtypes.isEmpty()) {
      sql = " 1 = 1 ";
    } else if (subtypes.size() == 1) {
      sql = " " + subtypeColumnRef + " <> " + getIntForSubtype((IEntityType) subtypes.get(0));
    } else {
      sql = " " + subtypeColumnRef + " NOT IN (";
      for (int i = 0; i < subtypes.size(); i++) {
        final IEntityType subType = (IEntityType) subtypes.get(i);
        sql += getIntForSubtype(subType);
        if (i < subtypes.size() - 1) {
          sql += ", ";
        }
      }
      sql += ")";
    }
    return sql;
  }

  /**
   * Mirrors getNotInSubtypeSQL. An abstract type with no concrete descendants yields the
   * always-false " 1 <> 1 ", so no rows match.
   */
  public String getInSubtypeSQL(String subtypeColumnRef) {
    final List subtypes = getConcreteSubtypes();
    String sql;
    if (subtypes.isEmpty()) {
      sql = " 1 <> 1 ";
    } else if (subtypes.size() == 1) {
      sql = " " + subtypeColumnRef + " = " + getIntForSubtype((IEntityType) subtypes.get(0));
    } else {
      sql = " " + subtypeColumnRef + " IN (";
      for (int i = 0; i < subtypes.size(); i++) {
        final IEntityType subType = (IEntityType) subtypes.get(i);
        sql += getIntForSubtype(subType);
        if (i < subtypes.size() - 1) {
          sql += ", ";
        }
      }
      sql += ")";
    }
    return sql;
  }

  /**
   * Non-abstract types from getAllSubtypes come first, and this type is added last only when it is
   * concrete. The SQL lists and the ID list follow this order.
   */
  private List getConcreteSubtypes() {
    final ArrayList result = new ArrayList();
    CollectionUtils.select(_subTypeData.getAllSubtypes(), NotPredicate.getInstance(AbstractEntityPredicate.INSTANCE), result);
    if (!_subTypeData.isAbstract()) {
      result.add(_subTypeData);
    }
    return result;
  }

  /**
   * Maps a type to its ID through its SubtypeKey, whereas getSubTableIdValue looks the key up by
   * name in a typelist.
   */
  private Integer getIntForSubtype(final IEntityType subtype) {
    final SubtypeKey key = SubtypeKeyUtil.getSubtypeKeyForSubType(subtype);
    return DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(key);
  }

  /**
   * Returns IDs in getConcreteSubtypes order. An empty result is the shared immutable list from
   * Collections.emptyList.
   */
  public List<Integer> getSubtypeIDs() {
    final List subtypes = getConcreteSubtypes();
    if (subtypes.isEmpty()) {
      return Collections.emptyList();
    } else {
      final List<Integer> subtypeIDs = new ArrayList<Integer>();
      for (int ctr = 0; ctr < subtypes.size(); ctr++) {
        subtypeIDs.add(getIntForSubtype((IEntityType) subtypes.get(ctr)));
      }
      return subtypeIDs;
    }
  }
}
