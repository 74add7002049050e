/*
 * Represents one foreign key from a source column to a referenced primary key and turns it into
 * consistency checks. Construction registers the key with its DBPrimaryKey. addFKConsistencyCheck
 * adds up to two NoMatchConsistencyCheck entries, each built from a SELECT COUNT(*) query. The
 * orphan check is added when the database does not create FK constraints, and the subtype check
 * when the referenced entity has a supertype. getGeneratedName derives a constraint name from the
 * table and column names.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.NoMatchConsistencyCheck;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.entity.IEntityType;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.util.fingerprint.FP64;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a foreign key constraint in a database.
 */
public class DBForeignKey {

  private AbstractDBTable _table; // the table containing this foreign key
  private SourceColumn _referencingColumn; // the foreign key column (on _table)
  private DBPrimaryKey _primaryKey; // the primary key referenced by the foreign key

  DBForeignKey(AbstractDBTable table, SourceColumn referencingColumn, DBPrimaryKey primaryKey) {
    _table = table;
    _referencingColumn = referencingColumn;
    _primaryKey = primaryKey;
    // Registration happens on every construction, so each new instance for the same pair is added
    // to the primary key again.
    _primaryKey.addReferencingFK(this);
  }

  public AbstractDBTable getTable() {
    return _table;
  }

  public SourceColumn getReferencingColumn() {
    return _referencingColumn;
  }

  public DBPrimaryKey getPrimaryKey() {
    return _primaryKey;
  }
  
  public void addFKConsistencyCheck(ConsistencyCheckList list) {
    // Check if FK constraint is installed
    boolean riEnforced = DatabaseDependencies.getDatabase().createForeignKeyConstraints();
    
    // Add FK constraint check if it is not ri enforced
    if (!riEnforced) {
      // The orphan query is added only when the database does not create FK constraints, because
      // an existing constraint already requires a matching row.
      list.add(new NoMatchConsistencyCheck(
                      getFKConsistencyCheckSQL(false).toString(),
                      ConsistencyCheckType.TC_FKCHECK.get().getDescription(),
                      _table,
                      ConsistencyCheckType.TC_FKCHECK.get(),
                      null));
    }

    // Add subtype check if the fk being checked references a supertype
    if (_referencingColumn.getForeignEntity().getSupertype() == null) {
      // A referenced entity with no supertype gets no subtype check, whatever the constraint
      // setting.
      return;
    }

    list.add(new NoMatchConsistencyCheck(
                    getFKConsistencyCheckSQL(true).toString(),
                    ConsistencyCheckType.TC_FKSUBTYPECHECK.get().getDescription(),
                    _table,
                    ConsistencyCheckType.TC_FKSUBTYPECHECK.get(),
                    null));
  }

  /**
   * Counts rows whose FK is non-null and that either have no matching PK row (orphan check) or
   * match a PK row whose subtype is outside the allowed set (subtype check). The fktable and
   * pktable aliases keep the correlated columns distinct.
   */
  private StringBuffer getFKConsistencyCheckSQL(boolean isSubtypeCheck) {
    StringBuffer sqlSB = new StringBuffer();
    sqlSB.append("SELECT COUNT(*)")
         .append(" FROM ").append(_table.getName()).append(" fktable")
         .append(" WHERE ")
         .append(_referencingColumn.getName())
         .append(" IS NOT NULL")
         .append(" AND ");
    if (!isSubtypeCheck) {
      sqlSB.append("NOT ");
    }
    sqlSB.append("EXISTS (SELECT *")
         .append(" FROM ").append(_primaryKey.getTable().getName()).append(" pktable")
         .append(" WHERE fktable.").append(_referencingColumn.getName()).append(" = pktable.");
    // Effective-dated keys match pktable.FixedID plus equal BranchID on both sides instead of the
    // primary key column.
    if (_referencingColumn.isEffDatedForeignKey()) {
      sqlSB
        .append("FixedID").append(" AND ")
        .append("fktable.").append("BranchID").append(" = ")
        .append("pktable.").append("BranchID");
    } else {
      sqlSB.append(_primaryKey.getKeyColumn().getName());
    }

    // if it is subtype check add subtype condition
    if (isSubtypeCheck) {
      sqlSB.append(" AND ").append(getNotInSubtypeSQL(_referencingColumn.getForeignEntity(), "pktable.subtype"));
    }
    sqlSB.append(")");
    return sqlSB;
  }

  /**
   * Allowed types are getAllSubtypes plus the type itself, appended last. A size of 1 means there
   * are no subtypes and produces a <> test. For example, subtype IDs 3 and 4 and type ID 2 give
   * "pktable.subtype NOT IN ( 3, 4, 2 )".
   */
  private String getNotInSubtypeSQL(final IEntityType type, final String subtypeColumnName) {
    final List allValidTypes = new ArrayList(type.getAllSubtypes());
    allValidTypes.add(type);
    String subTypePred;
    if (allValidTypes.size() == 1) {
      final SubtypeKey subtypeKey = SubtypeKeyUtil.getSubtypeKeyForSubType(type);
      final Integer subTypeValue = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(subtypeKey);
      subTypePred = subtypeColumnName + " <> " + subTypeValue;
    } else {
      subTypePred = subtypeColumnName + " NOT IN ( ";
      for (int i = 0; i < allValidTypes.size(); i++) {
        final SubtypeKey subtypeKey = SubtypeKeyUtil.getSubtypeKeyForSubType((IEntityType) allValidTypes.get(i));
        final Integer subTypeValue = DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(subtypeKey);
        subTypePred += subTypeValue;
        if (i < allValidTypes.size() - 1) {
          subTypePred += ", ";
        }
      }
      subTypePred += " )";
    }
    return subTypePred;
  }

  /**
   * The name is deterministic: the same table and column names always give the same 64-bit
   * fingerprint hex after the prefix and "FK".
   */
  public String getGeneratedName() {
    return SchemaConstants.getConstants().getTablePrefixWith_() + "FK" + new FP64(_table.getName() + _referencingColumn.getName()).toHexString();
  }


}
