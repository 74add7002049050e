package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.util.Assert;
import gw.util.Stack;

import java.util.Iterator;

import org.apache.commons.lang.ArrayUtils;

/**
 * This class represents an instance of a frame, in particular is the stack of locations that are present within this frame
*/
public class LocationStack
{
  /**
   * Index 0 is the base of the stack and the last index is the top.
   */
  private Stack _locationStack = new Stack();
  private FrameId _type;

  public LocationStack( FrameId type )
  {
    _type = type;
  }

  public FrameId getType()
  {
    return _type;
  }

  public void push( Location location )
  {
    _locationStack.push( location );
  }

  public Location pop()
  {
    return (Location) _locationStack.pop();
  }

  public Location getTopLocation()
  {
    return _locationStack.isEmpty() ? null : (Location) _locationStack.peek();
  }

  public Location getBaseLocation()
  {
    return _locationStack.isEmpty() ? null : (Location) _locationStack.getBase();
  }

  public boolean containsLocation( Location location )
  {
    return _locationStack.contains( location );
  }

  public Location get( LocationKey id )
  {
    if (id == null) {
      return null;
    }

    for ( Iterator iterator = _locationStack.iterator(); iterator.hasNext(); )
    {
      Location location = (Location) iterator.next();
      // Matches by id, so the first instance from the base with that id is returned.
      if ( location.getId().equals( id.getLocationId() ) )
      {
        return location;
      }
    }
    return null;
  }

  public Location get( Destination destination )
  {
    if (destination == null) {
      return null;
    }
    for ( Iterator iterator = _locationStack.iterator(); iterator.hasNext(); )
    {
      Location location = (Location) iterator.next();
      if ( location.getDestination().equals(destination) )
      {
        return location;
      }
    }
    return null;
  }

  public Location get( int index )
  {
    return (Location) _locationStack.get( index );
  }

  public int indexof( Location location )
  {
    return _locationStack.indexOf( location );
  }

  public void clear()
  {
    _locationStack.clear();
  }

  public int size()
  {
    return _locationStack.size();
  }

  /**
   * Returns the size of the stack, not counting location groups.
   */
  public int sizeMinusGroups()
  {
    int size = 0;
    for ( int i = 0; i < _locationStack.size(); i++ )
    {
      Location location = (Location) _locationStack.get( i );
      if ( isContentLocation( location ) )
      {
        size++;
      }
    }
    return size;
  }

  public Iterator iterator()
  {
    return _locationStack.iterator();
  }

  /**
   * With a null destination, any location with unsaved work counts.
   */
  public boolean leadsToUnsavedWork( Destination dest )
  {
    for ( int i = 0; i < _locationStack.size(); i++ )
    {
      Location location = (Location) _locationStack.get( i );
      if ( location.hasUnsavedWork() && ( dest == null || dest.leadsTo( location.getDestination() ) ) )
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Compares ids position by position from the base and fails through Assert when lengths or any
   * id differ.
   */
  public void assertLocationArrayEquals( Location[] locations )
  {
    boolean equals = true;
    if ( locations.length == size() )
    {
      for ( int i = 0; i < _locationStack.size(); i++ )
      {
        Location location = (Location) _locationStack.get( i );
        if ( !location.getId().equals( locations[ i ].getId() ) )
        {
          equals = false;
          break;
        }
      }
    }
    else
    {
      equals = false;
    }
    if ( !equals )
    {
      Assert.check( "Location stacks not equal.  Expected " + ArrayUtils.toString( locations, "<null>" ) + " got " + this );
    }
  }

  public String toString()
  {
    StringBuilder buf = new StringBuilder();
    buf.append( '[');
    for ( int i = 0; i < _locationStack.size(); i++ )
    {
      Object o = _locationStack.get(i);
      if ( i != 0 )
      {
        buf.append( ", " );
      }
      buf.append( o );
    }
    buf.append( ']' );
    return buf.toString();
  }

  /**
   * Test whether the stack contains a content location (not a group) below the specified location.  A null location
   * means the whole stack is searched.
   */
  public boolean hasContentLocationBeforeLocation( Location location )
  {
    return getContentLocationBeforeLocation( location ) != null;
  }

  /**
   * A location not on the stack gives index -1, so nothing is searched and null is returned.
   */
  public Location getContentLocationBeforeLocation( Location location )
  {
    int index = location == null ? size() : indexof( location );
    for ( int i = index - 1; i >= 0 ; i--)
    {
      Location locationOnStack = get( i );
      if ( isContentLocation( locationOnStack ) )
      {
        return locationOnStack;
      }
    }
    return null;
  }

  /**
   * Returns -1 when the stack holds only groups or is empty.
   */
  private int getRootContentLocationIndex()
  {
    for ( int i = 0; i < size(); i++ )
    {
      Location location = get( i );
      if ( isContentLocation( location ) )
      {
        return i;
      }
    }
    return -1;
  }

  private boolean isContentLocation( Location location )
  {
    return !( location instanceof LocationGroup);
  }

  /**
   * A negative size is treated as 0; the stack is popped down to that size and the size is
   * returned.
   */
  public int popLocationStackUntil( int remainingSize )
  {
    if ( remainingSize < 0 )
    {
      remainingSize = 0;
    }

    // Once an autosaveable location with unsaved state is popped, it and the locations popped after it are
    // preserved instead of left, until the root content location has been popped.

    boolean preserve = false;
    int rootContentLocationIndex = getRootContentLocationIndex();
    // Null when the root content location stays on the stack, which makes every popped location a
    // popup and stops any preserving.
    Location rootContentLocationToPop = rootContentLocationIndex >= remainingSize ? get( rootContentLocationIndex ) : null;

    boolean isPopup = true;
    while ( size() > remainingSize )
    {
      Location location = pop();
      if (location == rootContentLocationToPop) {
        isPopup = false;
      }

      // Popups are preserved under the root content location; the root and locations below it are
      // preserved under themselves.
      Location entryLocation = isPopup ? rootContentLocationToPop : location;
      preserve = preserve || (entryLocation != null && location.isAutosaveable() && location.hasUnsavedState());

      if (!preserve) {
        // Locations above the root content location get popup cleanup before leaving
        if (isPopup) {
          location.cleanupPopupBeforeLeave();
        }

        location.leaveLocation();
      } else {
        // Keep the location's state in the autosave cache instead of leaving it
        PLDependencies.getNavigator().getAutoSaveCache().preserve(location, entryLocation);
        location.preserve();
      }

      // Preserving ends with the root content location, so locations below it are left normally
      // unless they have unsaved state themselves.
      if (location == rootContentLocationToPop) {
        preserve = false;
      }
    }

    return remainingSize;
  }

  /*
   Returns the top location, or the location beneath it when the top is a popup exit point.
  */
  public Location getTopLocationToRender() {
    Location location = getTopLocation();
    if (location instanceof ExitPoint && ((ExitPoint) location).isPopup()) {
      // Assumes at least two locations when the top is a popup exit point; with one it throws.
      location = (Location) _locationStack.get(_locationStack.size() - 2);
    }
    return location;
  }
}
