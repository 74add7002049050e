/*
 * Identifies one database row to lock by its entity type and a map from property to value. For
 * keyable entities the map holds the ID; otherwise it holds each unique column's raw value. The
 * lockable column is recorded when the table metadata marks the table lockable. Equality and hash
 * use only the value map, which DBLockManager relies on to skip rows already locked.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.commons.entity.Lockable;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBLock
{
  private Map<IEntityPropertyInfo, Object> _valueMap = new HashMap();
  private IEntityPropertyInfo _lockableColumn = null;
  private IEntityType _type;

  public DBLock( Key key )
  {
    _type = key.getType();
    // Stores the Key object itself under the ID property, while the Bean constructor stores
    // getID(); equality compares these values with equals.
    _valueMap.put( InternalMethods.asIEntityTypeInternal( _type ).getIDProperty(), key );

    TableMetadata tableMetadata = TableMetadata.getTableMetadata( _type );

    if ( tableMetadata.isLockable() )
    {
      _lockableColumn = Lockable.LOCKINGCOLUMN_DYNPROP.get( _type );
    }
  }

  public DBLock( IEntityType eit, Map<IEntityPropertyInfo, Object> valueMap )
  {
    _type = eit;
    // Keeps the caller's map, not a copy, so later changes to it alter this lock's equality and
    // hash.
    _valueMap = valueMap;

    TableMetadata tableMetadata = TableMetadata.getTableMetadata( _type );

    if ( tableMetadata.isLockable() )
    {
      _lockableColumn = Lockable.LOCKINGCOLUMN_DYNPROP.get( _type );
    }
  }

  public DBLock( Bean bean )
  {
    _type = bean.getIntrinsicType();

    TableMetadata tableMetadata = TableMetadata.getTableMetadata( _type );

    // Keyable types get a single ID entry; a non-keyable table with no unique columns yields an
    // empty map.
    if ( InternalMethods.asIEntityTypeInternal(_type).isKeyable() )
    {
      _valueMap.put( InternalMethods.asIEntityTypeInternal(_type).getIDProperty(), ( ( KeyableBean ) bean ).getID() );
    }
    else
    {
      // Non-keyable beans are identified by the values of their unique columns
      List<DBColumnMetadata> uniqueColumns = tableMetadata.getUniqueColumns();

      for ( DBColumnMetadata columnMetadata : uniqueColumns )
      {
        _valueMap.put( columnMetadata.getPropertyInfo( bean.getIntrinsicType() ), InternalMethods.asBeanInternal( bean ).getRawFieldValue( columnMetadata.getPropertyInfo( bean.getIntrinsicType() ) ) );
      }
    }

    if ( tableMetadata.isLockable() )
    {
      _lockableColumn = Lockable.LOCKINGCOLUMN_DYNPROP.get( _type );
    }
  }

  public Map<IEntityPropertyInfo, Object> getValueMap()
  {
    return _valueMap;
  }

  public IEntityPropertyInfo getLockableColumn()
  {
    return _lockableColumn;
  }

  public IEntityType getType()
  {
    return _type;
  }

  @Override
  public boolean equals( Object o )
  {
    if ( this == o )
    {
      return true;
    }
    if ( !( o instanceof DBLock ) )
    {
      return false;
    }

    DBLock dbLock = (DBLock) o;

    // The type and locking column are not compared; only the value map decides equality.
    return _valueMap.equals( dbLock._valueMap );
  }

  @Override
  public int hashCode()
  {
    return _valueMap.hashCode();
  }

  @Override
  public String toString()
  {
    return "DBLock{" + "_valueMap=" + _valueMap + '}';
  }
}
