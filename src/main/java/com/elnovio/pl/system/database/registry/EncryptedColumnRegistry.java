/*
 * Keeps an in-memory map from table name to the names of columns listed in the encrypted-column
 * registry table, and checks that map against the data model. init installs an instance in
 * DatabaseDependencies. initObjects, or reinitObjects from the base class, must run before
 * lookups; until then the map is empty and no column counts as registered. isRegistered and
 * getEncryptedColumnNamesByTableName read the map, while verifyEncryptedColumns compares it in
 * both directions with a DataModel and returns readable messages, some with a DELETE statement for
 * stale registry rows.
 */
package com.elnovio.pl.system.database.registry;

import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.metadata.TableMetadata;

import gw.api.database.Queries;
import gw.api.database.Query;
import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.datatype.JdbcType;
import gw.entity.IEntityType;
import gw.pl.database.entity.EncryptedColumnRegistryEntry;
import gw.util.CaseInsensitiveSet;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EncryptedColumnRegistry extends MetadataObjectRegistry
{
  /**
   * Tag for the profiler frame wrapped around each registry load.
   */
  public static final ProfilerTag INITIALIZE_REGISTRY = new ProfilerTag( "InitEncryptedColumnRegistry" );

  /**
   * Filled only by addEntry during initObjects; after loading, every value set is replaced by an
   * unmodifiable wrapper.
   */
  private Map<String, Set<String>> _encryptedColumnNamesByTableName = new CiHashMap<String,Set<String>>();

  //--------------------------------------------------------------------------
  public static void init()
  {
    DatabaseDependencies.setEncryptedColumnRegistry( new EncryptedColumnRegistry() );
  }

  //--------------------------------------------------------------------------
  public void initObjects()
  {
    ProfilerFrame profilerFrame = Profiler.push( INITIALIZE_REGISTRY );
    try
    {
      // Cleared first so a reload drops entries whose registry rows are gone; if the table does
      // not exist, the map simply stays empty.
      _encryptedColumnNamesByTableName.clear();

      if( managedTableExists() )
      {
        Query query = Queries.createQuery( EncryptedColumnRegistryEntry.TYPE.get() );
        Iterator iterator = query.select().iterator();
        while( iterator.hasNext() )
        {
          addEntry( (EncryptedColumnRegistryEntry)iterator.next() );
        }

        //Guarantee immutability of the values sets
        for ( String tableName : _encryptedColumnNamesByTableName.keySet() )
        {
          // Wrapping comes after all rows are read because addEntry must still add to the mutable
          // sets. Only values of existing keys are replaced here, so the key set does not grow
          // during the loop.
          _encryptedColumnNamesByTableName.put( tableName, Collections.unmodifiableSet( _encryptedColumnNamesByTableName.get( tableName ) ) );
        }
      }
    }
    finally
    {
      // Popped in finally so the profiler stack stays balanced even when the query throws.
      Profiler.pop( profilerFrame );
    }
  }

  //--------------------------------------------------------------------------
  public boolean isRegistered( SourceColumn sourceColumn )
  {
    String tableName = sourceColumn.getTable().getName();
    Set<String> columnNames = _encryptedColumnNamesByTableName.get( tableName );

    // Returns false both for a table with no registry rows and for a column missing from that
    // table's set.
    return columnNames != null && columnNames.contains( sourceColumn.getName() );
  }

  //--------------------------------------------------------------------------
  private void addEntry( EncryptedColumnRegistryEntry entry )
  {
    // The set is created on the first row seen for a table, so every table in the map has at least
    // one column name.
    Set<String> columns = _encryptedColumnNamesByTableName.get( entry.getTableName() );
    if ( columns == null )
    {
      columns = new CaseInsensitiveSet<String>();
      _encryptedColumnNamesByTableName.put( entry.getTableName(), columns );
    }
    columns.add( entry.getColumnName() );
  }

  //--------------------------------------------------------------------------
  @Override
  IEntityType getManagedEntity()
  {
    // Tells the base class which entity, and so which table, this registry manages.
    return EncryptedColumnRegistryEntry.TYPE.get();
  }

  //--------------------------------------------------------------------------
  private Set<String> getEncryptedColumnNames( String tableName )
  {
    Set<String> encryptedColumnNames = _encryptedColumnNamesByTableName.get( tableName );

    // An empty set for unknown tables lets callers test contains without a null check.
    return encryptedColumnNames != null ? encryptedColumnNames : Collections.emptySet();
  }

  //--------------------------------------------------------------------------
  public Map<String, Set<String>> getEncryptedColumnNamesByTableName()
  {
    // Returns a read-only view of the live map, not a copy: a later reinitObjects clears and
    // refills the same map, so holders of the view see the new contents.
    return Collections.unmodifiableMap( _encryptedColumnNamesByTableName );
  }

  //--------------------------------------------------------------------------
  public List<String> verifyEncryptedColumns( DataModel dataModel )
  {
    // Collects every mismatch instead of stopping at the first; an empty list means registry and
    // data model agree.
    List<String> errorList = new ArrayList<String>();
    // First pass: every column the data model marks encrypted must be in the registry. For
    // example, an encrypted column C on table T that is absent from the registry yields one
    // message naming T.C.
    for( DBTable dbTable : dataModel.getDBTables() )
    {
      String tableName = dbTable.getName();
      List<SourceColumn> encryptedDMColumns = dbTable.getAllEncryptedColumns();
      for( DBColumn encryptedDMColumn : encryptedDMColumns )
      {
        Set<String> encrytpedDBColumnNames = getEncryptedColumnNames( tableName );
        String dmColumnName = encryptedDMColumn.getName();
        if( !encrytpedDBColumnNames.contains( dmColumnName ) )
        {
          errorList.add( tableName + "." + dmColumnName + " marked as encrypted in data model, but not found in encrypted column registry" );
        }
      }
    }

    // check for any encrypted columns that aren't found in the Data Model
    Map<String, Set<String>> dbEncryptedColumnNamesByTableName = getEncryptedColumnNamesByTableName();
    // Second pass goes from registry to data model. A table missing from the data model gives one
    // message covering all its entries; otherwise each registered column must exist in that table
    // and be marked encrypted there.
    for( String tableName : dbEncryptedColumnNamesByTableName.keySet() )
    {
      Set<String> dbColumnNames = dbEncryptedColumnNamesByTableName.get( tableName );
      DBTable dbTable = dataModel.getDBTableByName( tableName );
      if (dbTable == null)
      {
        //tableName is not found in the data model
        errorList.add( tableEntriesInRegistryNotFoundInDataModel( tableName, dbColumnNames) );
      }
      else
      {
        Set<String> dbEncryptedColumnNames = getEncryptedColumnNames( tableName );
        for( String dbEncryptedColumnName : dbEncryptedColumnNames )
        {
          DBColumn dbColumn = dbTable.getDBColumn( dbEncryptedColumnName );
          if ( dbColumn == null )
          {
            //columnName is registered in the registry table, but not in the data model
            errorList.add( columnInRegistryNotFoundInDataModel( tableName, dbEncryptedColumnName ) );
          }
          else
          {
            boolean dmColumnIsEncrypted = dbColumn.isEncrypted();
            if ( !dmColumnIsEncrypted )
            {
              errorList.add( columnInRegistryNotEncryptedInDataModel( tableName, dbEncryptedColumnName ) );
            }
          }
        }
      }
    }

    return errorList;
  }

  //--------------------------------------------------------------------------
  private String columnInRegistryNotFoundInDataModel( String tableName, String columnName )
  {
    // Builds a message naming the stale entry plus a DELETE that matches both its table and its
    // column value, with each value rendered through the database's DB support as VARCHAR.
    StringBuilder sb = new StringBuilder();
    sb.append( "Encrypted column registry contains " ).append( tableName ).append( "." ).append( columnName ).append( ", which does not exist in the data model.  The SQL Statement" );
    sb.append( "for removing the entry is:" ).append( "\n\t" );
    sb.append( "DELETE FROM " ).append( getTableName( EncryptedColumnRegistryEntry.TYPE.get() ) ).append( " WHERE " );
    sb.append( EncryptedColumnRegistryEntry.TABLENAME_PROP.get() ).append( " = " ).append( getDatabase().getDBSupport().getSQLStringValue( tableName, JdbcType.VARCHAR ) ).append( " AND " );
    sb.append( EncryptedColumnRegistryEntry.COLUMNNAME_PROP.get() ).append( " = " ).append( getDatabase().getDBSupport().getSQLStringValue( columnName, JdbcType.VARCHAR ) );

    return sb.toString();
  }

  //--------------------------------------------------------------------------
  private String tableEntriesInRegistryNotFoundInDataModel( String tableName, Set<String> columnNames )
  {
    StringBuilder sb = new StringBuilder();
    // Same shape as the column message, but it reports the entry count, for example 3 entries for
    // table T. Its DELETE filters on the table name alone, so it removes all of them.
    sb.append( "Encrypted column registry contains " ).append( columnNames.size() ).append( " entries for table " ).append( tableName ).append( ", which does not exist in the data model.  The SQL Statement" );
    sb.append( "for removing the entries is:" ).append( "\n\t" );
    sb.append( "DELETE FROM " ).append( getTableName( EncryptedColumnRegistryEntry.TYPE.get() ) ).append( " WHERE " );
    sb.append( EncryptedColumnRegistryEntry.TABLENAME_PROP.get() ).append( " = " ).append( getDatabase().getDBSupport().getSQLStringValue( tableName, JdbcType.VARCHAR ) );

    return sb.toString();
  }

  //--------------------------------------------------------------------------
  private String columnInRegistryNotEncryptedInDataModel( String tableName, String columnName )
  {
    StringBuilder buffer = new StringBuilder();
    buffer.append( tableName ).
            append( ": Column, " ).
            append( columnName ).
            append( ", is not marked as encrypted in the data model but found in encrypted column registry" );
    return buffer.toString();
  }

  //--------------------------------------------------------------------------
  private String getTableName( IEntityType type )
  {
    // The physical table name used in the DELETE statements comes from table metadata for the
    // entity type.
    return TableMetadata.getTableName( type );
  }

  //--------------------------------------------------------------------------
  private Database getDatabase()
  {
    // Looked up on each call rather than cached.
    return DatabaseDependencies.getDatabase();
  }
}
