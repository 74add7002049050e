/*
 * Wraps an index definition node for a table and, when constructed, builds one IndexColumn for
 * each node column, in node order. The name, the description and the unique, clustered and
 * covering flags are read from the node on each call. The only state set after construction is the
 * superset-of-unique flag, which stays false until setSupersetOfUniqueIndex is called.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.metadata.schema.dm2.IndexColNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;

import java.util.ArrayList;
import java.util.List;

public class Index
{
  private IndexNode _data;
  private List<IndexColumn> _columns = new ArrayList<IndexColumn>();
  private TableMetadata _table;
  private boolean _supersetOfUniqueIndex;

  public Index( TableMetadata table, IndexNode data )
  {
    _data = data;
    _table = table;

    for ( IndexColNode indexColumnData : data.getColumns() )
    {
      _columns.add( new IndexColumn( this, indexColumnData ) );
    }
  }

  public boolean isClustered()
  {
    return _data.isClustered();
  }

  public boolean isUnique()
  {
    return _data.isUnique();
  }
    
  public boolean isExpectedToBeCovering() {
    return _data.isExpectedToBeCovering();
  }

  public String getName()
  {
    return _data.getName();
  }

  public String getDesc()
  {
    return _data.getDesc();
  }

  public List<IndexColumn> getColumns()
  {
    return _columns;
  }

  public TableMetadata getTable()
  {
    return _table;
  }

  public boolean isSupersetOfUniqueIndex()
  {
    return _supersetOfUniqueIndex;
  }

  public void setSupersetOfUniqueIndex( boolean supersetOfUniqueIndex )
  {
    _supersetOfUniqueIndex = supersetOfUniqueIndex;
  }

  public IndexNode getIndexData()
  {
    return _data;
  }  

  public String toString()
  {
    // Concatenates the name, the table name and the column list, followed by the flags that hold;
    // a unique clustered index gives "name on TABLE[...] Unique Clustered".
    return getName() + " on " + getTable().getTableName() + getColumns()
           + ( isUnique() ? " Unique" : "" )
           + ( isClustered() ? " Clustered" : "" )
           + ( isExpectedToBeCovering() ? " ExpectedToBeCovering" : "" );
  }
}
