package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.UpgradeException;

import gw.datatype.IDataType;
import gw.pl.persistence.core.entity.Editable;

/**
 * Classifies a SourceColumn by updating the ColumnChanges argument
 */
public class SourceColumnUpgradeSupport
{
  private final SourceColumn _sourceColumn;

  public SourceColumnUpgradeSupport( SourceColumn sourceColumn )
  {
    _sourceColumn = sourceColumn;
  }

  SourceColumn getSourceColumn()
  {
    return _sourceColumn;
  }

  /**
   * Add any actionable items to the ColumnChanges parameter.
   *
   * @param changes The ColumnChanges object that should be updated with any actions needed for this column
   * @param allDenormColumns True if denormalized columns must be updated (even if no corresponding source columns were updated)
   *
   * @throws UpgradeException if the existing column cannot be altered as required or the new column cannot be added to the existing table
   */
  void checkAndClassifyColumn( ColumnChanges changes, boolean allDenormColumns )
  {
    DBCatalogSupport catalogSupport = getDBCatalogSupport();

    String tableName = _sourceColumn.getTable().getName();

    TableSchema table = changes.getTableSchema();

    ColumnSchema column = table.getColumnSchema( _sourceColumn.getName() );

    boolean hasColumn = column != null;

    if( hasColumn )
    {
      // Type compatibility is checked before length and nullability, so an incompatible type is
      // reported even when length or nullability also differ.
      if( !catalogSupport.areColumnTypesAlterCompatible( column, _sourceColumn  ) )
      {
        StringBuilder dbSB = new StringBuilder();
        dbSB.append( "\r\nDatabase: datatype: ").append( column.getDataType() );
        if (column.hasLength()) {
          dbSB.append( ", length: ").append( column.getLength() );
        }
        if (column.hasPrecision()) {
          dbSB.append( ", precision: ").append( column.getPrecision() );
        }
        if (column.hasScale()) {
          dbSB.append( ", scale: ").append( column.getScale() );
        }

        StringBuilder dmSB = new StringBuilder();
        dmSB.append( "\r\nData model: datatype: ").append( _sourceColumn.getDataType() );

        // Length is reported only for character-based data model types, and precision and scale
        // only for decimal-based ones, mirroring the hasLength, hasPrecision and hasScale checks
        // on the database side.
        if ( _sourceColumn.getDataType().asPersistentDataType().isCharacterBased() ) {
          dmSB.append( ", length: ").append( _sourceColumn.getDataType().asPersistentDataType().getLength() );
        }
        if ( _sourceColumn.getDataType().asPersistentDataType().isDecimalBased() ) {
          dmSB.append( ", precision: ").append( _sourceColumn.getDataType().asPersistentDataType().getPrecision() );
        }
        if ( _sourceColumn.getDataType().asPersistentDataType().isDecimalBased() ) {
          dmSB.append( ", scale: ").append( _sourceColumn.getDataType().asPersistentDataType().getScale() );
        }

        throw new UpgradeException(
          "Column type mismatch for " + tableName + '.' + _sourceColumn.getName() + "." + "\r\n" +
          dbSB.toString() + "\r\n" +
          dmSB.toString() + "\r\n" +
          "Altering the datatype, precision or scale of an existing column is not yet supported. " +
          "To continue, you must drop your database and re-run the upgrader." );

      }

      // A length mismatch alone is tolerated when the DBMS can alter lengths; classifyColumn then
      // queues it as a length change.
      if( column.columnLengthMismatch( _sourceColumn.getDataType() ) && !catalogSupport.supportsAlteringColumnLength() )
      {
        throw new UpgradeException(
          "Column type mismatch for " + tableName + '.' + _sourceColumn.getName() + ".\r\n" +
          "Altering the length of an existing column is not yet supported. " +
          "To continue, you must drop your database and re-run the upgrader." );
      }

      if( column.isNullable() != _sourceColumn.isNullableInDatabase() )
      {
        if( !catalogSupport.supportsAlteringColumnNullability() )
        {
          throw new UpgradeException(
            "Nullability mismatch for " + tableName + '.' + _sourceColumn.getName() + ".\r\n" +
            "Altering the nullability of an existing column is not yet supported. " +
            "To continue, you must drop your database and re-run the upgrader." );
        }

        if( column.isNullable() )
        {
          // Going from nullable to non-nullable: a non-null default means existing NULL rows can
          // be filled, so the NULL count check is skipped.
          Object defaultValueForExistingRows = getDefaultValue( _sourceColumn );

          if( defaultValueForExistingRows == null )
          {
            // Make sure there aren't any nulls in this column -- if there are, it would not be safe to make it non-nullable
            Integer numNullsInColumn = getDatabase().selectInteger( "SELECT COUNT(*) FROM " + _sourceColumn.getTable().getName() + " WHERE " + _sourceColumn.getName() + " IS NULL" );
            // Any count above zero blocks the change; a table with no NULLs in this column can be
            // made non-nullable without a default.
            if( numNullsInColumn>0 )
            {
              throw new UpgradeException( "Cannot make " + _sourceColumn.getTable().getName() + '.' + _sourceColumn.getName() + " non-nullable because there are existing NULL values and no DEFAULT value is specified." );
            }
          }
        }
      }
    }
    else
    {
      String problem = canColumnBeAddedToExistingTable();

      if( problem != null )
      {
        throw new UpgradeException( "Can't add non-nullable column " + _sourceColumn.getName() + " to existing table " + tableName + " because " + problem + "." );
      }
    }


    // Reached only when no check above threw; classification re-reads the column schema and
    // records the needed changes.
    classifyColumn( changes, allDenormColumns );
  }
  
  /**
   * Get the value to use for the existing rows in the table when populating the given SourceColumn.
   */
  static Object getDefaultValue(SourceColumn column) 
  {
    // Only the root type's metadata is looked up by table name; when it is null or not editable,
    // the column's own default is used.
    TableMetadata tableMetadata = DatabaseDependencies.getTableMetadataFactory().getRootTypeForTableName( column.getTable().getName() );
    
    if (tableMetadata != null && tableMetadata.getType().isEditable()) {
      String columnName = column.getName();
      
      // Editable create/update time columns get the upgrade start time, create/update user columns the system services user
      if (columnName.equals(Editable.CREATETIME_DYNPROP.getColumnName()) ||
          columnName.equals(Editable.UPDATETIME_DYNPROP.getColumnName())){
        return UpgraderContext.getActiveContext().getInstrumentation().getUpgradeStartTime();
      }
      else if (columnName.equals(Editable.CREATEUSER_DYNPROP.getColumnName()) ||
          columnName.equals(Editable.UPDATEUSER_DYNPROP.getColumnName())){
        return PLDependencies.getSuperUserIdentifier().getSystemServicesUserId();
      }
    }
    
    return column.getDefaultValue();
  }

  private void classifyColumn( ColumnChanges changes, boolean allDenormColumns )
  {
    TableSchema table = changes.getTableSchema();

    ColumnSchema column = table.getColumnSchema( _sourceColumn.getName() );

    boolean hasColumn = column != null;

    if( hasColumn )
    {
      if( getDBCatalogSupport().areColumnTypesAlterRequired( column, _sourceColumn ) )
      {
        changes.addChangingDatatypeColumn( this );
      }

      IDataType sourceColumnDataType = _sourceColumn.getDataType();
      // For a denorm column, a length mismatch is queued only when the database column is not
      // longer than the data model length. For example, an existing length of 60 against a model
      // length of 30 is left as is.
      if( column.columnLengthMismatch( sourceColumnDataType ) 
       && ( !_sourceColumn.isDenorm() || column.getLength() <= sourceColumnDataType.asPersistentDataType().getLength() ) )
      {
        changes.addChangingLengthColumn( this );
      }

      if( column.isNullable() != _sourceColumn.isNullableInDatabase() )
      {
        changes.addChangingNullabilityColumn( this );
      }

      DBLinguisticSearchSupport linguisticSupport = DBLinguisticSearchSupport.getInstance();
      // With allDenormColumns every denorm column is queued for updating, which takes precedence
      // over the collation check. Otherwise a column is queued only when it needs a linguistic
      // transform, the DBMS uses column collation for denorms, and the current collation differs.
      if( _sourceColumn.isDenorm() )
      {
        if( allDenormColumns )
        {
          changes.addDenormColumnsNeedingUpdating( this );
        }
        else if( _sourceColumn.requiresLinguisticTransform() &&
                 linguisticSupport.usesColumnCollationForDenorm() &&
                 !column.getCollation().equals( linguisticSupport.getLinguisticSearchCollation() ) )
        {
          changes.addDenormColumnNeedingUpdatedCollation( this );
        }
      }

      // A null hasHistogram means the histogram state is unknown, so no statistics step is added.
      if (StatisticsUpgradeSupport.shouldUpdateStatistics( _sourceColumn.getTable() ) && column.hasHistogram() != null) {
        boolean actHasHistogram = column.hasHistogram().booleanValue();
        boolean shouldHaveHistogram = StatisticsUpgradeSupport.shouldColumnHaveHistogram(_sourceColumn);

        if (actHasHistogram != shouldHaveHistogram) {
          if (shouldHaveHistogram) {
            // we should have a histogram, but we don't --> create histogram
            // skip SpatialPoint and SpatialPolygon columns
            boolean isSpatialColumn = PLDataTypes.spatialpoint().equals(_sourceColumn.getDataType()) || PLDataTypes.spatialpolygon().equals(_sourceColumn.getDataType());
            // Spatial columns never get a create-histogram step, even when
            // shouldColumnHaveHistogram says they should.
            if (!isSpatialColumn) {
              StatisticsUpgradeSupport.addUpdateStatisticsOnColumnStep(_sourceColumn, "Updating statistics on a column that should have a histogram but doesn't.");
            }
          }
          else {
            // we should not have a histogram, but we do --> delete histogram
            StatisticsUpgradeSupport.addDeleteStatisticsOnColumnStep(_sourceColumn);
          }
        }
      }

    }
    else
    {
      // A missing column is queued as new; checkAndClassifyColumn has already confirmed it can be
      // added.
      changes.addNewColumn( this );
    }
  }

  /**
   * Returns null when the column may be added, or otherwise a reason phrase that the caller embeds
   * after "because". The checks run in order, and the row count is read only as a last resort.
   */
  private String canColumnBeAddedToExistingTable()
  {
    String result;

    // Any column is allowed to be added to an existing table if it's nullable
    if( _sourceColumn.isNullableInDatabase() )
    {
      result = null;
    }
    // If the DBMS doesn't support altering columns to non-nullable, then it's never allowed
    else if( !getDBCatalogSupport().supportsAlteringColumnNullability() )
    {
      result = "the DBMS does not support the altering of the nullability of a column";
    }
    // If this column has a default value, allow it
    else if( getDefaultValue( _sourceColumn ) != null )
    {
      result = null;
    }
    // Denorm columns don't need a default value
    else if( _sourceColumn.isDenorm() )
    {
      result = null;
    }
    // Any column can be added if the table is empty
    else if( _sourceColumn.getTable().getRowCount( null ) == 0 )
    {
      // An empty table has no existing rows that would need a value for the non-nullable column.
      result = null;
    }
    else
    {
      result = "the column does not have a default value and the table is not empty";
    }

    return result;
  }

  private static Database getDatabase()
  {
    return DatabaseDependencies.getDatabase();
  }

  private static DBCatalogSupport getDBCatalogSupport()
  {
    return getDatabase().getDBCatalogSupport();
  }
}
