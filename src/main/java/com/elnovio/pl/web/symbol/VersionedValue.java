package com.elnovio.pl.web.symbol;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of copies of one value: index 0 is the committed base and _version is the current edit
 * level.
 */
public class VersionedValue
{
  private List _values = new ArrayList();
  private int _version;
  
  public VersionedValue()
  {
    _values.add( null );
    _version = 0;
  }

  /**
   * Start a new version and return the number of the version it was copied from
   */
  public int pushVersion()
  {
    // The new level starts as a copy of the current value.
    _values.add( _values.get( _version ) );
    _version++;

    return _version - 1;
  }

  /**
   * Rollback to a particular version
   */
  public void rollbackVersion( int versionNumber )
  {
    // Discards every level above the given one; a number above the current level leaves _version
    // past the end of the list.
    _version = versionNumber;
    while( _values.size() > _version + 1 )
    {
      _values.remove( _values.size() - 1 );
    }
  }

  /**
   * Commit the current version
   */
  public void commit()
  {
    List newValues = new ArrayList();
    newValues.add( _values.get( _version ) );

    _version = 0;
    _values = newValues;
  }

  public void setValue( Object value )
  {
    _values.set( _version, value );
  }

  public Object getValue()
  {
    return _values.get( _version );
  }
}
