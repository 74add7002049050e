/*
 * Adapts check SQL to the staging tables. Table names are mapped to their staging counterparts,
 * rows are identified by the public-ID column rather than the ID column, and typekeys are written
 * through SQLUtil.getSQLStringValue from their codes. addCheck turns an SQLCheck into a loader
 * integrity check bound to the staging table of the check's entity type and appends it to the
 * caller's list. One shared instance is exposed as INSTANCE, and the private constructor keeps
 * others from being made.
 */
package com.elnovio.pl.system.database.checker;

import com.elnovio.commons.entity.Sourceable;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.LoaderHandCodedSQLValidation;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.pl.staging.typekey.LoadErrorType;

import java.util.List;

public class StagingCheckerSQLBuilder extends CheckerSQLBuilderBase {
  public static final StagingCheckerSQLBuilder INSTANCE = new StagingCheckerSQLBuilder();

  @Override
  public String transformTableName( String standardTableName ) {
    return SchemaConstants.getConstants().transformTableToStagingTable( standardTableName );
  }

  @Override
  public String transformTableName( IEntityType type ) {
    // Resolves the standard table name first, then goes through the string overload so both
    // overloads apply the same staging mapping.
    String standardTableName = TableMetadata.getTableName( type );
    return transformTableName( standardTableName );
  }

  @Override
  public String getIDFieldName() {
    return Sourceable.PUBLICID_DYNPROP.getColumnName().toString();
  }

  @Override
  public String getTypeKeyValue( TypeKey typeKey ) {
    return SQLUtil.getSQLStringValue(typeKey.getCode());
  }

  public void addCheck( List<LoaderSQLIntegrityCheck> checkList, SQLCheck sqlCheck ) {
    DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(sqlCheck.getEntityIntrinsicType());
    // If the data model has no DBTable for the entity type, the staging table stays null and is
    // passed to the check as is, with no exception here.
    DBStagingTable stagingTable = dbTable != null ? dbTable.getStagingTable() : null;
    LoadErrorType loadErrorType = sqlCheck.getLoadErrorType() != null ? sqlCheck.getLoadErrorType(): LoadErrorType.TC_NOMATCHLVQUERY.get();
    LoaderSQLIntegrityCheck integrityCheck;
    // A true select-clause flag selects the hand-coded validation class; otherwise the base
    // integrity check wraps the same SQL, description and error type.
    if (sqlCheck.includesSelectClause()) {
      integrityCheck = new LoaderHandCodedSQLValidation(stagingTable, sqlCheck.getSql(), sqlCheck.getDesc(), loadErrorType);
    } else {
      integrityCheck = new LoaderSQLIntegrityCheck( stagingTable, sqlCheck.getSql(), sqlCheck.getDesc(), loadErrorType);
    }

    checkList.add(integrityCheck);
  }

  private StagingCheckerSQLBuilder() {}
}
