/*
 * Generates the upgrade steps that bring a typelist table's rows in line with the typelist defined
 * in the data model. Current typekeys are compared with the rows read from the database, and the
 * result is queued as update, insert and delete steps that run through the before-upgrade table
 * API. A separate static pass, verifyNoOnDiskReferencesToOrphanedTypeCodes, finds rows whose
 * typecodes the model no longer defines and fails the upgrade if any non-temporary table still
 * points at them. Otherwise it stores them in a shared static map that addUpgradeSteps reads to
 * queue deletes, so it must run first; clearOrphanedMap resets that map.
 * findAndDropTablesForDeletedTypelists queues drops for prefixed tables that no typelist owns.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.metadata.typelist.TypeListColumnMetadata;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableRow;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.Relop;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.datatype.JdbcType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DBTypeListTableUpgradeSupport extends AbstractDBTableUpgradeSupport {
  /**
   * Shared by every instance; keyed by model typelist table, and holds only non-empty lists of
   * rows whose typecodes the model no longer defines. While null, upgradeTypelist queues no delete
   * steps.
   */
  private static Map<DBTypeListTable, List<TypeListTableRow>> _orphanedMap;

  public DBTypeListTableUpgradeSupport( DBTypeListTable table ) {
    super( table );
  }

  private DBTypeListTable getDBTypeListTable() {
    return (DBTypeListTable) getTable();
  }

  private ITypeList getTypeList() {
    return getDBTypeListTable().getTypeList();
  }

  /**
   * Queues a drop for each table in the active schema whose name carries the typelist table prefix
   * but matches no typelist table in the data model; tables without the prefix are never touched.
   */
  public static void findAndDropTablesForDeletedTypelists() {
    DBTypeListTable[] dbTypeListTables = DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTables();
    Set<String> existentTypeListTables = new HashSet<>();

    for ( DBTypeListTable dbTypeListTable: dbTypeListTables ) {
      existentTypeListTables.add( dbTypeListTable.getName() );
    }

    final DatabaseSchema databaseSchema = UpgraderContext.getActiveContext().getDatabaseSchema();
    final Set<TableSchema> typeListTablesToBeDropped = new HashSet<>();

    for ( TableSchema tableInDB : databaseSchema.getTableSchemas() ) {
      String tableName = tableInDB.getName();

      if ( !existentTypeListTables.contains( tableName ) && tableName.startsWith( SchemaConstants.getConstants().getTypeListTablePrefixWith_() ) ) {
        typeListTablesToBeDropped.add( tableInDB );
      }
    }

    for ( TableSchema tableSchema: typeListTablesToBeDropped ) {
      String tableName = tableSchema.getName();
      UpgraderContext.getActiveContext().addStep( new DropTableStep( tableName, "Dropping table for removed typelist." ) );
      // Records the drop in the context as well as queuing the step, so the context knows this
      // table is being dropped.
      UpgraderContext.getActiveContext().tableDropped( tableName );
    }
  }

  /**
   * Column and index steps come first, then typecode row steps; the schema lookup yields null when
   * the table is not yet on disk, which upgradeTypelist treats as a new table.
   */
  @Override
  public void addUpgradeSteps( UpgraderContext upgraderContext ) {
    addUpdateSteps( upgraderContext );
    addUpgradeIndexesSteps( upgraderContext );
    upgradeTypelist( upgraderContext, upgraderContext.getDatabaseSchema().getTable( getTableName() ) );
  }

  private void upgradeTypelist( UpgraderContext upgraderContext, TableSchema tableSchema ) {
    boolean tableExists = tableSchema != null;
    List<TypeKey> typeKeys = getTypeList().getTypeKeys( true );
    List<TypeListTableRow> typecodes = new ArrayList<>( typeKeys.size() );

    for ( TypeKey typeKey1 : typeKeys ) {
      typecodes.add( new TypeListTableRow( typeKey1 ) );
    }

    // Existing table: diff the model's typecodes against the stored rows; otherwise every typecode
    // is inserted.
    if ( tableExists ) {
      // For example, a model typecode "Open" finds a stored row "OPEN", and needsUpdate then
      // decides whether that row changed.
      Map<String, TypeListTableRow> existingTypeCodes = new CiHashMap();   // use this case-insensitive map to avoid checking for aliasing
      readTypecodes( tableSchema, existingTypeCodes );
      List<TypeListTableRow> toAdd = new ArrayList<>();
      List<TypeListTableRow> toUpdate = new ArrayList<>();

      // Each model typecode lands in one of three cases: stored and differing goes to update,
      // stored and equal needs nothing, not stored goes to add. Stored rows missing from the model
      // are never found here; they come only from _orphanedMap.
      for ( TypeListTableRow tc : typecodes ) {
        if ( existingTypeCodes.containsKey( tc.getTypeCode() ) ) {
          TypeListTableRow existing = existingTypeCodes.get( tc.getTypeCode() );

          if ( needsUpdate( existing, tc ) ) {
            toUpdate.add( tc );
          }
        } 
        else {
          toAdd.add( tc );
        }
      }

      // Steps are queued only for non-empty lists, so an unchanged typelist adds no steps.
      if ( !toUpdate.isEmpty() ) {
        upgraderContext.addStep( new UpdateTypeListTableStep( getTableName(), toUpdate, "Update change typecode." ) );
      }

      if ( !toAdd.isEmpty() ) {
        upgraderContext.addStep( new InsertIntoTypeListTableStep( getTableName(), toAdd, "Insert new typecode." ) );
      }

      // Orphans are looked up by this table object; the delete step removes them by typecode.
      if ( _orphanedMap != null ) {
        List<TypeListTableRow> orphanedRows = _orphanedMap.get( getDBTypeListTable() );

        if ( orphanedRows != null && !orphanedRows.isEmpty() ) {
          upgraderContext.addStep( new DeleteFromTypeListTableStep( getTableName(), orphanedRows, "Delete orphaned typecode." ) );
        }
      }
    } 
    else {
      upgraderContext.addStep( new InsertIntoTypeListTableStep( getTableName(), typecodes, "Insert typecodes for newly created typelist table." ) );
    }
  }

  /**
   * Any non-empty result from compare counts as a change, so a row must match on every compared
   * value to be left alone.
   */
  private boolean needsUpdate( TypeListTableRow existingValues, TypeListTableRow newValues ) {
    return !existingValues.compare( newValues ).isEmpty();
  }

  /**
   * Fills the map with the stored rows keyed by typecode. The assertion flags duplicates only when
   * assertions are enabled, and with the case-insensitive map codes differing only in case also
   * collide; otherwise the later row silently replaces the earlier one.
   */
  private void readTypecodes( TableSchema tableSchema, Map<String, TypeListTableRow> typeCodes ) {
    List<TypeListTableRow> rows = getDBTypeListTable().getContentsFromDatabase( tableSchema );

    for ( TypeListTableRow tc : rows ) {
      Object existing = typeCodes.put( tc.getTypeCode(), tc );
      assert (existing == null) : "Duplicate typecode found in type list " + getTableName();
    }
  }

  /**
   * Skipped entirely for a new database. Builds _orphanedMap from every typelist table present in
   * the schema, then scans every non-temporary table for each typelist's orphans, collecting all
   * problems before throwing one UpgradeException so that every offending column is reported at
   * once. The map stays filled afterwards for upgradeTypelist to use.
   */
  public static void verifyNoOnDiskReferencesToOrphanedTypeCodes( UpgraderContext upgraderContext ) {
    if ( !UpgraderContext.getActiveContext().isNewDatabase() ) {
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( "Searching for orphaned typecodes" );
      DBTypeListTable[] typeListTables = DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTables();
      DatabaseSchema databaseSchema = upgraderContext.getDatabaseSchema();
      _orphanedMap = new HashMap<>();

      for ( DBTypeListTable typeListTable: typeListTables ) {
        TableSchema table = databaseSchema.getTable( typeListTable.getLowerCaseName() );

        // A typelist table not yet on disk has no stored rows and so no orphans.
        if ( table != null ) {
          List<TypeListTableRow> orphanedRows = typeListTable.getOrphanedTypeListTableRows( table );
          
          if ( orphanedRows != null && ! orphanedRows.isEmpty() ) {
          _orphanedMap.put( typeListTable, orphanedRows );
          }
        }
      }

      List<String> problemList = new ArrayList<>();

      for ( Map.Entry<DBTypeListTable, List<TypeListTableRow>> entry : _orphanedMap.entrySet() ) {
        DBTypeListTable typeListTable = entry.getKey();
        List<TypeListTableRow> orphanedRows = entry.getValue();
        // Builds a log line such as "Checking for on-disk references to orphaned typecodes (a, b)
        // from typelist - X".
        StringBuilder sb = new StringBuilder();
        sb.append( "Checking for on-disk references to orphaned typecodes (" );
        boolean first = true;
        
        for ( TypeListTableRow orphanedRow : orphanedRows ) {
          if ( first ) {
            first = false;
          } 
          else {
            sb.append( ", " );
          }
          sb.append( orphanedRow.getTypeCode() );
        }
        sb.append( ") from typelist - " ).append( typeListTable.getTypeList().getRelativeName() );
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( sb.toString() );
        checkForOnDiskReferencesToOrphanedTypeCodes( upgraderContext, typeListTable, orphanedRows, problemList );
      }

      // Problems are both logged and thrown; nothing is thrown when every orphan is unreferenced.
      if ( problemList.size() > 0 ) {
        PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( problemList.toString() );
        throw new UpgradeException( problemList.toString() );
      }
    }
  }

  /**
   * Must be called after the typelist steps are generated, so a later run does not reuse stale
   * orphans.
   */
  public static void clearOrphanedMap() {
    _orphanedMap = null;
  }

  /**
   * Temporary tables are skipped; every other model table is checked against this typelist's
   * orphans.
   */
  private static void checkForOnDiskReferencesToOrphanedTypeCodes( UpgraderContext upgraderContext, DBTypeListTable typeListTable, List<TypeListTableRow> orphanedRows, List<String> problemList ) {
    DBTable[] dbTables = DatabaseDependencies.getDatabase().getDataModel().getDBTables();

    for ( DBTable dbTable: dbTables ) {
      if ( !dbTable.isTemporary() ) {
        checkForOnDiskReferencesToOrphanedTypeCodes( upgraderContext, dbTable, typeListTable, orphanedRows, problemList );
      }
    }
  }

  /**
   * Skips tables not on disk. Collects this table's physical typekey columns that point at the
   * given typelist table and also exist in the database schema, then counts orphan references per
   * column, adding a message with a lookup query for each column whose count is above zero.
   */
  private static void checkForOnDiskReferencesToOrphanedTypeCodes( UpgraderContext upgraderContext, AbstractDBTable abstractDBTable, DBTypeListTable typeListTable, List<TypeListTableRow> orphanedRows, List<String> problemList ) {
    DatabaseSchema databaseSchema = upgraderContext.getDatabaseSchema();

    TableSchema tableSchema = databaseSchema.getTable( abstractDBTable.getLowerCaseName() );

    if ( tableSchema != null ) {
      SourceColumn[] sourceColumns = abstractDBTable.getPhysicalColumns();
      List<DBTypeKeyColumn> columnList = new ArrayList<>();

      for ( SourceColumn sourceColumn : sourceColumns ) {
        if ( sourceColumn instanceof DBTypeKeyColumn ) {
          DBTypeKeyColumn typeKeyColumn = (DBTypeKeyColumn) sourceColumn;

          // Identity comparison: the column must refer to this exact typelist table object.
          if ( typeKeyColumn.getTypeListTable() == typeListTable ) {
            // A column not yet created on disk cannot hold references, so it is not queried.
            if ( tableSchema.getColumnSchema( typeKeyColumn.getName() ) != null ) {
              columnList.add( typeKeyColumn );
            }
          }
        }
      }
      if ( columnList.size() > 0 ) {
        for ( Object aColumnList : columnList ) {
          DBTypeKeyColumn typeKeyColumn = (DBTypeKeyColumn) aColumnList;
          String qualifiedName = abstractDBTable.getName() + "." + typeKeyColumn.getName();
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( "Checking " + qualifiedName );

          int count = getNumberOfReferencesToOrphanedTypeCodes( abstractDBTable, typeKeyColumn, orphanedRows );

          if ( count > 0 ) {
            String debuggingQuery = getIDsOfReferencesToOrphanedTypeCodesSQL( abstractDBTable, typeKeyColumn, orphanedRows );
            String msg = "\n" + count + " reference(s) found from " + qualifiedName + " to orphaned typecodes" + " from " + typeListTable.getTypeList().getRelativeName() + ". You need to restore the values to the typelist or " + "update the values in " + qualifiedName + " before upgrading.  A query to find these " + "references is: " + debuggingQuery;
            problemList.add( msg );
          }
        }
      }
    }
  }

  /**
   * Counts rows whose typekey column holds an orphan's ID. For IDs 3 and 7 the query ends "WHERE
   * t.col IN (3, 7)"; for a single ID 3 it ends "WHERE t.col = 3". The list is never empty because
   * _orphanedMap keeps only non-empty lists.
   */
  private static int getNumberOfReferencesToOrphanedTypeCodes( AbstractDBTable abstractDBTable, DBTypeKeyColumn typeKeyColumn, List<TypeListTableRow> orphanedRows ) {
    StringBuilder sb = new StringBuilder( "SELECT COUNT(*) " );
    sb.append( " FROM " ).append( abstractDBTable.getName() ).append( " t WHERE t." ).append( typeKeyColumn.getName() ).append( " " );

    if ( orphanedRows.size() == 1 ) {
      sb.append( "= " ).append( orphanedRows.get( 0 ).getId() );
    } 
    else {
      sb.append( "IN (" );
      boolean first = true;
      
      for ( TypeListTableRow orphanedRow : orphanedRows ) {
        if ( first ) {
          first = false;
        } 
        else {
          sb.append( ", " );
        }
        sb.append( orphanedRow.getId() );
      }
      sb.append( ")" );
    }

    return DatabaseDependencies.getDatabase().selectInteger( sb.toString() );
  }

  /**
   * Builds a query, for the user to run, that lists the offending rows by joining the typekey
   * column to the typelist table on ID and filtering on the orphan typecodes. It selects the ID
   * when the table has a primary key, else the columns of the first unique index, so such a table
   * needs at least one unique index or the [0] lookup throws.
   */
  private static String getIDsOfReferencesToOrphanedTypeCodesSQL( AbstractDBTable abstractDBTable, DBTypeKeyColumn typeKeyColumn, List<TypeListTableRow> orphanedRows ) {
    StringBuilder sb = new StringBuilder();
    sb.append( "SELECT " );

    if ( abstractDBTable.getPrimaryKey() != null ) {
      sb.append( "t." ).append( Keyable.ID_DYNPROP );
    } 
    else {
      DBColumnBasedIndex uniqueIndex = abstractDBTable.getUniqueIndexes()[0];
      DBKeyColumn[] keyColumns = uniqueIndex.getKeyColumns();

      for ( int ctr = 0; ctr < keyColumns.length; ctr++ ) {
        if( ctr > 0 ) {
          sb.append( ", " );
        }
        sb.append( "t." ).append( keyColumns[ctr].getName() );
      }
    }
    sb.append( ", t." ).append( typeKeyColumn.getName() );
    sb.append( ", tl.TYPECODE" );

    sb.append( " FROM " ).append( abstractDBTable.getName() ).append( " t, " ).append( typeKeyColumn.getTypeListTable().getName() ).append( " tl " ).append( "WHERE t." ).append( typeKeyColumn.getName() ).append( " = tl.ID AND tl.TYPECODE " );

    if ( orphanedRows.size() == 1 ) {
      // Typecodes are strings, so the DB support renders them as VARCHAR literals, whereas the
      // count query appends numeric IDs directly.
      sb.append( "= ").append( getDatabase().getDBSupport().getSQLStringValue( orphanedRows.get( 0 ).getTypeCode(), JdbcType.VARCHAR ) );
    } 
    else {
      sb.append( "IN (" );
      boolean first = true;

      for ( TypeListTableRow orphanedRow : orphanedRows ) {
        if ( first ) {
          first = false;
        } 
        else {
          sb.append( ", " );
        }

        sb.append( getDatabase().getDBSupport().getSQLStringValue( orphanedRow.getTypeCode(), JdbcType.VARCHAR ) );
      }

      sb.append( ")" );
    }

    return sb.toString();
  }

  /**
   * Base for the row steps: holds the target table and its rows, touches no single column, and
   * builds the shared description text.
   */
  private abstract static class TypeListTableStep extends UpgradeStep {
    protected final String _tableName;
    protected final List<TypeListTableRow> _rows;

    public TypeListTableStep( ExecOrderKey execOrder, String tableName, List<TypeListTableRow> rows, String reason ) {
      super( execOrder, reason );
      _tableName = tableName;
      _rows = rows;
    }

    @Override
    public String getTableName() {
      return _tableName;
    }

    @Override
    public String getColumnName() {
      return null;
    }

    @Override
    public String getDescription() {
      StringBuilder sb = new StringBuilder( getActionDescription() );
      // Two rows give "Insert new typecodes a, b on typelist table X"; six rows give "Insert new
      // typecodes (6 in total) on typelist table X".
      sb.append( " typecode" ).append( _rows.size() > 1 ? "s" : "" ).append( " " );
      boolean first = true;

      if ( _rows.size() > 5 ) {
        // don't list too many - it could be overwhelming
        sb.append( "(" ).append( _rows.size() ).append( " in total)" );
      } 
      else {
        for ( TypeListTableRow row : _rows ) {
          if ( first ) {
            first = false;
          } else {
            sb.append( ", " );
          }
          sb.append( row.getTypeCode() );
        }
      }
      sb.append( " on typelist table " ).append( _tableName );

      return sb.toString();
    }

    protected abstract String getActionDescription();
  }

  /**
   * Inner class so execute can read the enclosing support object's physical columns. Runs one
   * UPDATE per row at the POPULATE_TABLE order, restricted to the row's ID.
   */
  private class UpdateTypeListTableStep extends TypeListTableStep {
    public UpdateTypeListTableStep( String tableName, List<TypeListTableRow> rows, String reason ) {
      super( ExecOrderKey.POPULATE_TABLE, tableName, rows, reason );
    }

    @Override
    public void execute() {
      final IBeforeUpgradeTable table = BeforeUpgradeTableInternalImplDoNotUse.get( _tableName );
      TypeListColumnMetadata idColumnMetadata = TypeListTableMetadata.getInstance().getIdColumn();

      for ( TypeListTableRow row : _rows ) {
        IBeforeUpgradeUpdateBuilder update = table.update();

        for ( SourceColumn column : DBTypeListTableUpgradeSupport.this.getPhysicalColumns() ) {
          TypeListColumnMetadata columnMetadata = TypeListTableMetadata.getInstance().getColumn( column.getName() );

          // The ID column is left out of the SET list because it identifies the row in the WHERE
          // clause.
          if ( !columnMetadata.equals( idColumnMetadata ) ) {
            update.set( column.getName(), row.getValue( columnMetadata ) );
          }
        }
        update.getRestriction().compare( idColumnMetadata.getName(), Relop.Equals, row.getId() );
        update.execute();
      }
    }

    @Override
    protected String getActionDescription() {
      return "Update changed";
    }
  }

  /**
   * Inserts each row with a value for every physical column, ID included, at the POPULATE_TABLE
   * order.
   */
  private class InsertIntoTypeListTableStep extends TypeListTableStep {
    public InsertIntoTypeListTableStep( String tableName, List<TypeListTableRow> rows, String reason ) {
      super( ExecOrderKey.POPULATE_TABLE, tableName, rows, reason );
    }

    @Override
    public void execute() {
      final IBeforeUpgradeTable table = BeforeUpgradeTableInternalImplDoNotUse.get( _tableName );

      for ( TypeListTableRow row : _rows ) {
        IBeforeUpgradeInsertBuilder insert = table.insert();
        
        for ( SourceColumn column : DBTypeListTableUpgradeSupport.this.getPhysicalColumns() ) {
          TypeListColumnMetadata columnMetadata = TypeListTableMetadata.getInstance().getColumn( column.getName() );
          insert.mapColumn( column.getName(), row.getValue( columnMetadata ) );
        }
        // Default behavior is switched off, so only the mapped column values are written.
        insert.withSkipDefaultBehavior( true ).execute();
      }
    }

    @Override
    protected String getActionDescription() {
      return "Insert new";
    }
  }

  /**
   * Removes every listed row in one DELETE at the DELETE_ROWS order, matching on typecode rather
   * than ID.
   */
  private class DeleteFromTypeListTableStep extends TypeListTableStep {
    public DeleteFromTypeListTableStep( String tableName, List<TypeListTableRow> rows, String reason ) {
      super( ExecOrderKey.DELETE_ROWS, tableName, rows, reason );
    }

    @Override
    public void execute() {
      final IBeforeUpgradeTable table = BeforeUpgradeTableInternalImplDoNotUse.get( _tableName );
      IBeforeUpgradeDeleteBuilder delete = table.delete();
      List<String> typeCodes = new ArrayList<>( _rows.size() );

      for ( TypeListTableRow row : _rows ) {
        typeCodes.add( row.getTypeCode() );
      }

      delete.getRestriction().compareIn( TypeListTableMetadata.getInstance().getTypecodeColumn().getName(), typeCodes );
      delete.execute();
    }

    @Override
    protected String getActionDescription() {
      return "Delete old";
    }
  }
}
