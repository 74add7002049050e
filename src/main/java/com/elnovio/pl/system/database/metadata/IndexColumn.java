/*
 * Wraps one index column node with its owning Index, reading name and key position from the node
 * and finding the matching table column through the index's table.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.metadata.schema.dm2.IndexColNode;

public class IndexColumn
{
  private IndexColNode _data;
  private Index _index;

  public IndexColumn( Index index, IndexColNode data )
  {
    _data = data;
    _index = index;
  }

  public String getName()
  {
    return _data.getName();
  }

  public int getPosition()
  {
    return _data.getKeyPosition();
  }

  public Index getIndex()
  {
    return _index;
  }

  /**
   * Looks the column up on the index's table by this index column's name.
   */
  public DBColumnMetadata getDBColumn()
  {
    return getIndex().getTable().getColumnByName( getName() );
  }

  public String toString()
  {
    return getDBColumn().getColumnName();
  }

}
