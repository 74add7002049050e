/*
 * Holds the SQL Server compression choices for tables and indexes and answers lookups with a
 * fallback chain. The constructor sets the database-wide defaults, the add methods record
 * per-table and per-index overrides, and the getters pick the most specific one. For an index the
 * order is: exact index override, then the table's index compression, then the database default.
 * Overrides must be added before lookups to have any effect.
 */
package com.elnovio.pl.system.database.config;

import com.elnovio.pl.system.database.schema.IndexColumns;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.MssqlCompressionType;
import com.elnovio.pl.system.server.config.database.MssqlCompressionXMLNode;
import com.elnovio.pl.system.server.config.database.MssqlIndexDdlXMLNode;
import com.elnovio.pl.system.server.config.database.MssqlTableCompressionXMLNode;

import gw.util.CiHashMap;

import java.util.HashMap;
import java.util.Map;

/**
 * SQL Server compression settings by table and index, with database-wide defaults.
 */
public class MssqlCompressionSettingsImpl
{
  /**
   * Per-table overrides for table and index compression, keyed by table name.
   */
  private Map<String, MssqlTableCompressionConfig> _tablesByName = new CiHashMap<String, MssqlTableCompressionConfig>();

  /**
   * Per-index overrides, grouped by table name. Each inner map is created the first time an index
   * on that table gets an override.
   */
  private Map<String, HashMap<IndexColumns, MssqlCompressionType>> _indexesByTableName = new CiHashMap<String, HashMap<IndexColumns, MssqlCompressionType>>();

  /**
   * Both defaults stay at MSSQL_DEFAULT_COMPRESSION unless an XML node is given.
   */
  private MssqlCompressionType _dbDefaultTableCompression = MssqlCompressionXMLNode.MSSQL_DEFAULT_COMPRESSION;
  private MssqlCompressionType _dbDefaultIndexCompression = MssqlCompressionXMLNode.MSSQL_DEFAULT_COMPRESSION;

  MssqlCompressionSettingsImpl( MssqlCompressionXMLNode mssqlCompressionXMLNode )
  {
    if ( mssqlCompressionXMLNode != null )
    {
      _dbDefaultTableCompression = mssqlCompressionXMLNode.getTableCompression();
      _dbDefaultIndexCompression = mssqlCompressionXMLNode.getIndexCompression();
    }
  }

  void addMssqlTableCompressionSettings( String tableName, MssqlTableCompressionXMLNode mssqlTableCompressionXmlNode )
  {
    if ( mssqlTableCompressionXmlNode != null )
    {
      // A second call for the same table replaces the earlier config. Either value may be null,
      // which makes lookups fall through to the database default.
      _tablesByName.put( tableName, new MssqlTableCompressionConfig( tableName, mssqlTableCompressionXmlNode.getTableCompression(), mssqlTableCompressionXmlNode.getIndexCompression() ) );
    }
  }

  void addMssqlIndexCompressionConfig( String tableName, IndexColumns indexKeyColumns, MssqlIndexDdlXMLNode mssqlIndexDdlNode, DBIndexInfo indexInfo )
  {
    MssqlCompressionType type = mssqlIndexDdlNode.getMssqlCompressionType();
    // A null type means the index has no override, so nothing is stored.
    if ( type != null )
    {
      // Setting NONE is always accepted. Real compression is rejected only for primary-key or
      // spatial indexes, and only when indexInfo is known.
      if ( !type.isNONE() && indexInfo != null )
      {
        if ( indexInfo.isPrimaryKey() )
        {
          throw new DBException( PLDisplayKeys.Java_Database_Configuration_DDL_PrimaryKeyBackingIndexDisallowed.localize( indexKeyColumns.toString(), tableName ) );
        }
        if ( indexInfo.isSpatial() )
        {
          throw new DBException( PLDisplayKeys.Java_DatabaseParameters_Compression_SpatialIndexNotCompressible.localize( tableName, indexKeyColumns.toString() ) );
        }
      }

      HashMap<IndexColumns, MssqlCompressionType> indexMap = _indexesByTableName.get( tableName );
      if ( indexMap == null )
      {
        indexMap = new HashMap<IndexColumns, MssqlCompressionType>();
        _indexesByTableName.put( tableName, indexMap );
      }

      // A repeated override for the same key columns replaces the earlier type.
      indexMap.put( indexKeyColumns, type );
    }
  }

  MssqlCompressionType getTableCompression( String tableName )
  {
    MssqlTableCompressionConfig tableOptions = _tablesByName.get( tableName );
    // A table config with a null table compression falls back to the database default.
    if ( tableOptions != null && tableOptions.getTableCompression() != null )
    {
      return tableOptions.getTableCompression();
    }
    return _dbDefaultTableCompression;
  }

  MssqlCompressionType getIndexCompression( String tableName, String[] keyNames, boolean... sortAscending )
  {
    // A stored override matches only if IndexColumns treats this key as equal to it. That means
    // both the column names and the sort flags count, so an override recorded for a descending
    // column can differ from an ascending lookup.
    IndexColumns indexKeyColumns = new IndexColumns( keyNames, sortAscending );

    HashMap<IndexColumns, MssqlCompressionType> indexOptions = _indexesByTableName.get( tableName );
    if ( indexOptions != null )
    {
      MssqlCompressionType indexCompression = indexOptions.get( indexKeyColumns );
      if ( indexCompression != null )
      {
        return indexCompression;
      }
    }

    // For example, with no index override but a table index compression of ROW, ROW is returned.
    // Without either, the database default is returned.
    MssqlTableCompressionConfig tableOptions = _tablesByName.get( tableName );
    if ( tableOptions != null && tableOptions.getIndexCompression() != null )
    {
      return tableOptions.getIndexCompression();
    }

    return _dbDefaultIndexCompression;
  }

  MssqlCompressionType getIndexCompression( String tableName, String... keyNames )
  {
    // A new boolean array starts all false, so the loop marks every column ascending before
    // delegating.
    boolean[] sortAscending = new boolean[keyNames.length];
    for( int i = 0; i < sortAscending.length; i++ )
    {
      sortAscending[i] = true;
    }

    return getIndexCompression( tableName, keyNames, sortAscending );
  }

  private class MssqlTableCompressionConfig
  {
    /**
     * The table name is used only by toString.
     */
    private String _tableName;
    private MssqlCompressionType _tableCompression;
    private MssqlCompressionType _indexCompression;

    private MssqlTableCompressionConfig( String tableName, MssqlCompressionType tableCompression, MssqlCompressionType indexCompression )
    {
      _tableName = tableName;
      _tableCompression = tableCompression;
      _indexCompression = indexCompression;
    }

    private MssqlCompressionType getTableCompression()
    {
      return _tableCompression;
    }

    private MssqlCompressionType getIndexCompression()
    {
      return _indexCompression;
    }

    @Override
    public String toString()
    {
      return _tableName + ", mssqlTableCompression=" + _tableCompression + ", mssqlIndexCompression=" + _indexCompression;
    }

  } // end class MssqlTableCompressionConfig

}
