package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.FrameType;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.LocationKey;
import com.elnovio.pl.web.navigation.LocationStack;
import com.elnovio.pl.web.navigation.NavigatorImpl;
import com.elnovio.pl.web.navigation.WorkspaceFrameId;
import com.elnovio.pl.web.render.ValueUpdateContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Represents the workspace. i.e. The collection of worksheets.
 *
 */
public class Workspace
{
  public static final String DIVIDER_BAR_Y_PARAM = "dividerBarY";

  //The current divider bar location
  private String _dividerBarY = "55%";
  //The last divider bar location
  private String _dividerBarY_lastValue;

  /**
   * Maps each workspace frame to its location stack. Because it is a TreeMap, iteration follows
   * FrameId ordering.
   */
  Map<WorkspaceFrameId,LocationStack> _worksheetStacks = new TreeMap<WorkspaceFrameId,LocationStack>();

  private FrameId _activeWorksheet;

  private NavigatorImpl _navigator;

  public Workspace( NavigatorImpl navigator )
  {
    _navigator = navigator;
  }

  public Location getActiveWorksheet()
  {
    LocationStack locationStack = getActiveWorksheetStack();
    // Returns null when there is no active worksheet or its frame has been removed.
    return (locationStack == null) ? null : locationStack.getTopLocation();
  }

  public Worksheet getBaseActiveWorksheet()
  {
    LocationStack locationStack = getActiveWorksheetStack();
    return (locationStack == null) ? null : (Worksheet) locationStack.getBaseLocation();
  }

  public LocationStack getActiveWorksheetStack()
  {
    return getFrame( _activeWorksheet );
  }

  /**
   * Gets the worksheets that are currently visible.
   */
  public List<Worksheet> getVisibleWorksheets()
  {
    List<Worksheet> worksheets = new ArrayList<Worksheet>();
    for ( LocationStack locationStack : _worksheetStacks.values() )
    {
      Location loc = locationStack.getBaseLocation();
      if( loc instanceof Worksheet )
      {
        Worksheet worksheet = (Worksheet) loc;
        if ( worksheet.isWorksheetVisible() )
        {
          worksheets.add( worksheet );
        }
      }
    }

    // Sorted by Worksheet's natural ordering, not by map order.
    Collections.sort( worksheets );
    return worksheets;
  }

  public boolean leadsToUnsavedWork( Destination dest )
  {
    for ( LocationStack ws : _worksheetStacks.values() )
    {
      if ( ws.leadsToUnsavedWork( dest ))
      {
        return true;
      }
    }

    return false;
  }

  public void addAllUnsavedWork( Map<Location, Date> work )
  {
    for ( LocationStack ws : _worksheetStacks.values() )
    {
      // A null destination asks whether the stack holds unsaved work at all. The base location is
      // cast to Worksheet here, so any such stack must be based on one.
      if ( ws.leadsToUnsavedWork( null ))
      {
        Worksheet worksheet = (Worksheet) ws.getBaseLocation();
        work.put( worksheet, worksheet.getLastViewed() );
      }
    }
  }

  public void switchToWorksheet( FrameId window )
  {
    LocationStack locationStack = getFrame( window );
    if( locationStack == null )
    {
      // Only frames that already have a stack here can become active.
      throw new IllegalArgumentException( "Cannot switch to a worksheet that is not already active : "
      );
    }

    if( _activeWorksheet != window )
    {
      _activeWorksheet = window;
    }

    refreshVisibleWorksheetList();
  }

  public void closeActiveWorksheet()
  {
    if (_activeWorksheet != null)
    {
      closeWorksheet( _activeWorksheet );
    }

    refreshVisibleWorksheetList();
  }

  public void closeAllWorksheets(LocationKey location)
  {
    // Close each worksheet and remove if empty
    boolean anyClosed = false;
    // Iterates over a copy because closeWorksheet and the removal below change the map during the
    // loop.
    for ( LocationStack locationStack : createCopyOfWorksheetStacks() )
    {
      Location loc = locationStack.getBaseLocation();
      if( loc instanceof Worksheet )
      {
        Worksheet worksheet = (Worksheet) loc;
        // A null key closes every worksheet. Otherwise only worksheets whose destination has the
        // same location id are closed.
        if( location == null || location.getLocationId().equals( worksheet.getDestination().getLocationId() ) )
        {
          closeWorksheet( worksheet.getWindow() );
          anyClosed = true;
        }
      }
      else
      {
        // Drop frames that are not worksheets and have become empty
        if(locationStack.size() == 0 )
        {
          // Removal by value, so it finds the stack even though the key is not at hand.
          _worksheetStacks.values().remove( locationStack );
        }
      } 
    }

    if ( anyClosed )
    {
      // The visible list is refreshed only when something was closed, since dropping empty
      // non-worksheet frames alone needs no refresh.
      refreshVisibleWorksheetList();
    }
  }

  private LocationStack[] createCopyOfWorksheetStacks()
  {
    return _worksheetStacks.values().toArray( new LocationStack[ _worksheetStacks.values().size() ] );
  }

  /**
   * Updates the visibility of worksheets based on the current location.
   * <p/>
   * Sets the active worksheet to null if it is not visible.
   * <p/>
   * Also sets the active worksheet to the last visible worksheet if it is
   * null and there is at least one now visible.
   */
  public void refreshVisibleWorksheetList()
  {
    LocationStack mainStack = _navigator.getFrame( FrameId.MAIN );
    Location topLocation = mainStack.getTopLocation();
    Worksheet lastVisibleWorksheet = null;
    // Uses a copy because closeWorksheet may remove entries. After the loop, lastVisibleWorksheet
    // holds the last visible worksheet in frame-id order.
    for ( LocationStack locationStack : createCopyOfWorksheetStacks() )
    {
      Location loc = locationStack.getBaseLocation();
      if ( loc instanceof Worksheet )
      {
        Worksheet worksheet = (Worksheet) loc;
        // With an empty main stack, every worksheet becomes invisible.
        boolean visible = topLocation != null && worksheet.inScope( topLocation );
        worksheet.setWorksheetVisible( visible, topLocation );
        if ( visible )
        {
          lastVisibleWorksheet = worksheet;
        }
        else if( worksheet.isCloseOnLeaveScope() && !locationStack.leadsToUnsavedWork( null ) )
        {
          // A worksheet that closes on leaving scope and has no unsaved work is closed,
          // unless some other location on the main stack (below the top) is still in its scope.
          Iterator iterator = mainStack.iterator();
          boolean parentInScope = false;
          while( iterator.hasNext() )
          {
            Location location = (Location) iterator.next();
            // Identity check. The top location was already tested above.
            if( location != topLocation )
            {
              if( worksheet.inScope( location ) )
              {
                parentInScope = true;
                break;
              }
            }
          }

          if( !parentInScope )
          {
            closeWorksheet( worksheet.getWindow() );
          }
        }
      }
    }

    LocationStack worksheetStack = getActiveWorksheetStack();
    Location baseLocation = worksheetStack == null ? null : worksheetStack.getBaseLocation();

    // An active worksheet that is no longer visible is dropped, and the current window moves back
    // to MAIN if it was showing that worksheet.
    if ((_activeWorksheet != null ) && ( baseLocation instanceof Worksheet ) && !((Worksheet) baseLocation).isWorksheetVisible() )
    {
      leaveActiveWorksheet();
    }

    if (_activeWorksheet == null && lastVisibleWorksheet != null )
    {
      _activeWorksheet = lastVisibleWorksheet.getWindow();
      worksheetStack = getActiveWorksheetStack();
      // Re-read so the tab refresh below targets the newly chosen worksheet.
      baseLocation = worksheetStack == null ? null : worksheetStack.getBaseLocation();
    }

    // Inform the active worksheet it needs to refresh the tabs.
    if( _activeWorksheet != null && baseLocation instanceof Worksheet )
    {
      ((Worksheet)baseLocation).getWSTabBar().refreshTabs();
    }
  }

  /**
   * Process request parameters destined for a workspace.
   *
   * @param valueUpdateContext Rendering context
   */
  public void processRequest( ValueUpdateContext valueUpdateContext )
  {
    // Expects a JSON array of up to two strings: [current, last], for example ["60%","55%"].
    String divBarInfoStr = valueUpdateContext.getParameterValue( DIVIDER_BAR_Y_PARAM );
    if( !StringUtils.isEmpty( divBarInfoStr ) )
    {
      try
      {
        JSONArray divBarValues = new JSONArray( divBarInfoStr );
        if( divBarValues.length() > 0 )
        {
          String value = divBarValues.getString( 0 );
          // Allows only digits and '%'. This keeps getDividerBarYInverse parseable for well-formed
          // values such as "60%".
          if( !StringUtils.isEmpty( value ) && StringUtils.containsOnly( value, "%0123456789" ) )
          {
            _dividerBarY = value;
          }
        }

        if( divBarValues.length() > 1 )
        {
          String value = divBarValues.getString( 1 );
          if( !StringUtils.isEmpty( value ) && StringUtils.containsOnly( value, "%0123456789" ) )
          {
            _dividerBarY_lastValue = value;
          }
        }
      }
      catch( JSONException e )
      {
        //Bad value from client - throw it away
      }
    }
  }


  public String getDividerBarY()
  {
    return _dividerBarY;
  }

  public String getDividerBarYHiddenInfo()
  {
    JSONArray jsonArray = new JSONArray();
    jsonArray.put( _dividerBarY );
    // The last value is sent only once it has been set, so the array holds one or two entries.
    if( !StringUtils.isEmpty( _dividerBarY_lastValue ) )
    {
      jsonArray.put( _dividerBarY_lastValue );
    }

    return jsonArray.toString();
  }

  public String getDividerBarYInverse()
  {
    // Strips the final character, assumed to be '%'. For example, "55%" gives 45%. A value without
    // '%' or with '%' in another position would throw NumberFormatException.
    int percent = Integer.parseInt( _dividerBarY.substring( 0, _dividerBarY.length() - 1 ) );
    return ( 100 - percent ) + "%";
  }

  private Location getLocation( Destination destination )
  {
    for ( LocationStack locationStack : _worksheetStacks.values() )
    {
      Location locationInLocationStack = null;
      Iterator stackIter = locationStack.iterator();
      while ( stackIter.hasNext() )
      {
        Location location = (Location) stackIter.next();
        // Keeps scanning, so the last match in a stack wins. Stacks are searched in map order and
        // the first stack with any match is returned.
        if ( location.getDestination().equals( destination ) )
        {
          locationInLocationStack = location;
        }
      }
      if ( locationInLocationStack != null )
      {
        return locationInLocationStack;
      }
    }
    return null;
  }

  /**
   * Clears the active worksheet, switching the current window back to main if it was the active worksheet.
   */
  private void leaveActiveWorksheet()
  {
    WebController webCtrl = PLDependencies.getWebController();
    // Reference comparison of frame ids.
    if ((_activeWorksheet != null) && (_activeWorksheet == webCtrl.getCurrentWindow()))
    {
      webCtrl.setCurrentWindow( FrameId.MAIN );
    }
    _activeWorksheet = null;

  }

  private void closeWorksheet( FrameId window )
  {
    LocationStack worksheetStack = getFrame( window );
    if( worksheetStack == null )
    {
      // The frame's stack is already gone; only the active reference needs clearing.
      if( window.equals( _activeWorksheet ) )
      {
        leaveActiveWorksheet();
      }
      return;
    }


    // Leave active worksheet if necessary
    if( worksheetStack.getTopLocation().getWindow().equals( _activeWorksheet ) )
    {
      leaveActiveWorksheet();
    }
    

    // Empties the stack before dropping it from the map.
    worksheetStack.popLocationStackUntil( 0 );
    _worksheetStacks.remove( window );
  }

  //Removes the stack of a worksheet frame that is expected to be empty
  public void removeEmptyWorksheet( FrameId window )
  {
    LocationStack locationStack = getFrame( window );

    // Checked only when assertions are enabled. Without them, a non-empty stack is removed
    // silently.
    assert locationStack.size() == 0 : "Cannot remove worksheet stack that's not actually empty";

    _worksheetStacks.remove( window );
  }

  public FrameId getOrCreateFrame( Destination destination )
  {

    // First off, if there is an existing worksheet to this window, return that instead
    FrameId frame = null;

    // An existing worksheet already showing this destination takes priority, so the same
    // destination is never opened twice.
    Location worksheet = getLocation( destination );
    if ( worksheet != null )
    {
      frame = worksheet.getWindow();
    }

    if ( frame == null )
    {
      // Reuse the top frame if it is in the workspace and is not a worksheet
      Location topLocation = PLDependencies.getNavigator().getTopLocation();
      if ( topLocation != null )
      {
        FrameId topFrameId = topLocation.getWindow();
        // A workspace frame whose base is not a worksheet is reused rather than minting a new one.
        // This assumes that frame has a stack here.
        if ( topFrameId.isInWorkspace() && !(getFrame( topFrameId ).getBaseLocation() instanceof Worksheet) )
        {
          // Not from an existing worksheet
          frame = topFrameId;
        }
      }
    }

    if ( frame == null )
    {
      frame = WorkspaceFrameId.mintNewFrameId( FrameType.WORKSPACE  );

      // Create LocationStack for the new frame
      _worksheetStacks.put( (WorkspaceFrameId) frame, new LocationStack( frame ) );
    }

    // The chosen frame always becomes the current window, whether it was found, reused or newly
    // created.
    PLDependencies.getWebController().setCurrentWindow( frame );
    
    return frame;

  }

  public LocationStack getFrame( FrameId window )
  {
    // Null-safe. An unknown or closed frame also yields null.
    return (window == null) ? null : _worksheetStacks.get( window );
  }

  public boolean doesFrameExist( FrameId window )
  {
    return _worksheetStacks.get( window ) != null;
  }
}
