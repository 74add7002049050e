package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.Sourceable;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.entity.proxy.EntityRow;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

@SuppressWarnings("unchecked")
public class ForeignKeyStagingColumn extends AbstractStagingColumn {

  ForeignKeyStagingColumn(DBStagingTable stagingTable, SourceColumn dbColumn) {
    super(stagingTable, dbColumn, true);
    setDataType(PLDataTypes.publicid());
  }

  @Override
  public AbstractTable getReferencedTable() {
    // When the referenced table has a staging table, references resolve to it so that newly staged
    // rows can be found before they reach the real table.
    DBTable referencedDBTable = (DBTable) _sourceColumn.getReferencedTable();
    if (referencedDBTable.getStagingTable() != null) {
      return referencedDBTable.getStagingTable();
    }
    return referencedDBTable;
  }

  boolean isForeignKeyColumn() {
    return true;
  }

  boolean multipleInstancesAllowedPerTable() {
    return true;
  }

  public IEntityType getForeignEntityClassData() {
    return getSourceColumn().getForeignEntity();
  }

  /**
   * Returns the ID staging column from the staging table that this FK column refers to.
   */
  public IDStagingColumn getReferencedStagingColumn() {
    DBStagingTable pkStagingTable = getReferencedStagingTable();
    return pkStagingTable.getIDStagingColumn();
  }

  /**
   * By default the key is resolved against the real source table. When existing non-admin rows
   * must not be referenced and the referenced table is loadable, non-admin and has staged rows, it
   * is resolved against its staging table instead.
   */
  public String getInsertSelectString(LoaderIntegrityCheckContainerContext lvcc, String tableAlias) {
    boolean joinWithSourceTable = true;
    if (!lvcc.isOkayToReferenceExistingNonAdminRows()) {
      IEntityType foreignEntity = getForeignEntityClassData();
      DBTable pkDBTable = getDb().getDataModel().getDBTable(foreignEntity);
      if (!pkDBTable.isAdminTable() && pkDBTable.isLoadable()) {
        if (lvcc.getLoaderIntegrityCheckContainer(pkDBTable).getNumRowsInStagingTable() > 0) {
          joinWithSourceTable = false;
        }
      }
    }
    if (joinWithSourceTable) {
      return getUniquenessIntegrityCheckAgainstSourceTableString(lvcc);
    } else {
      // With no staging table for the referenced entity this returns null, so callers must handle
      // a missing select string.
      if (getReferencedStagingTable() != null) {
        return getIDFromStagingTable(lvcc);
      }
    }
    return null;
  }

  /**
   * Overrides the default implementation to perform handling for the fk columns.
   *
   * @param exposedTableName name of the table
   * @param tableAlias alias of the table
   * @return the SQL fragment selecting the public ID of the referenced row
   */
  @Override
  public String getInsertSelectStringForUnload(String exposedTableName, String tableAlias) {
    IEntityType foreignEntity = getForeignEntityClassData();
    StringBuilder sb = new StringBuilder();
    // The alias is preferred when given; otherwise the column is qualified with the exposed table
    // name.
    sb.append("(SELECT PublicID FROM ").append(getDb().getDataModel().getDBTable(foreignEntity).getName())
    .append(" WHERE ID = ").append(getQualifiedName(null != tableAlias ? tableAlias : exposedTableName));
    // For retireable entities, retired rows are excluded so that a retired row's public ID is
    // never exported.
    if (foreignEntity.isRetireable()) {
      sb.append(" AND Retired = 0");
    }
    sb.append(") as ").append(getName());
    return sb.toString();
  }

  public String getIDFromStagingTable(LoaderIntegrityCheckContainerContext lvcc) {
    // gets the columns from the table we want to derive the qualified name for
    // we should be guaranteed by now that the staging table refers to a valid
    // source table
    DBStagingTable pkStagingTable = getReferencedStagingTable();
    // get the id column from the referenced staging table
    IDStagingColumn pkIDStagingColumn = pkStagingTable.getIDStagingColumn();
    StringBuilder sb = new StringBuilder();
		// Matches the staged public ID in this column against the referenced staging table's
		// public IDs. The selected value is that table's generated row-number ID, so keys point at
		// the staged rows.
		sb.append("(").
    	 append("SELECT ").
    	 append(pkIDStagingColumn.getInsertSelectString(lvcc, null)).
    	 append(" FROM ").
    	 append(pkStagingTable.getName()).
    	 append(" WHERE ").
    	 append(pkStagingTable.getName()).
    	 append(".").
    	 append(Sourceable.PUBLICID_DYNPROP.getColumnName()).
    	 append(" = ").
    	 append(_stagingTable.getName()).
    	 append(".").
    	 append(_sourceColumn.getName());

    // Retired rows are skipped, so a public ID that only matches retired rows yields NULL.
    if (pkStagingTable.getDBTable().getType().isRetireable()) {
   	  sb.append(" AND Retired = 0");
    }
		sb.append(")" );
		return sb.toString();

  }

  /**
   * This returns the DBStagingTable that the column references.
   */
  private DBStagingTable getReferencedStagingTable() {
    return getDb().getDataModel().getDBTable(getForeignEntityClassData()).getStagingTable();
  }

  /**
   * By default, the reference column determined by this check is the ID column.
   * However, overrides of this method are free to choose another column.
   */
  String getReferencedKeyColumnName() {
    return Keyable.ID_DYNPROP.getColumnName().toString();
  }

  /**
   * Returns the string that should be used to perform the uniqueness integrity check against the source table
   */
  public String getUniquenessIntegrityCheckAgainstSourceTableString(LoaderIntegrityCheckContainerContext lvcc) {
    IEntityType pkData = getForeignEntityClassData();
    String pkTable = TableMetadata.getTableName(pkData);
    StringBuilder sb = new StringBuilder();
		// This correlated subquery yields NULL when no live row has the public ID, and that NULL
		// is what a later integrity check can detect.
		sb.append("(").
		   append("SELECT ").
    	 append(getReferencedKeyColumnName()).
    	 append(" FROM ").
    	 append(pkTable).
    	 append(" WHERE ").
    	 append(pkTable).
    	 append(".").
    	 append(Sourceable.PUBLICID_DYNPROP.getColumnName()).
    	 append(" = ").
    	 append(_stagingTable.getName()).
    	 append(".").
    	 append(_sourceColumn.getName());

		if(pkData.isRetireable()) {
   	  sb.append(" AND Retired = 0");
    }
		sb.append(")" );
		return sb.toString();
	}

  boolean buildColumnIndexes() {
    return true;
  }

  String getColumnIndexPrefix() {
    return "fk";
  }

  /**
   * Returns the public ID of the bean the source key refers to, or null if there is no source key.
   */
  public Object translateSourceObjectToStagingTableObject(Bundle bundle, EntityRow def, Object sourceObject) {
    // A null key maps to a null public ID; any non-null value must be a Key or the cast fails.
    if (sourceObject == null) {
      return null;
    }
    Key key = (Key)sourceObject;
    KeyableBean bean = bundle.loadBean(key);
    return bean.getPublicID();
  }


}
