package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.util.Closure;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.menus.TabBarWidget;
import com.elnovio.pl.web.navigation.autosave.AutoSaveCache;
import com.elnovio.pl.web.navigation.workspace.Workspace;
import com.elnovio.pl.web.navigator.QuickjumpWidget;
import com.elnovio.pl.web.widget.Widget;

import java.util.Iterator;

/**
 * This interface defines the public interface for the Navigator.
 */
public interface Navigator
{
  /**
   * Return the workspace root for this session
   */
  public Workspace getWorkspace();
  /**
   * Go to the provided start entry point
   */
  public void goStartLocation(EntryPoint startLocation);
  /**
   * Return the top Location
   */
  public Location getTopLocation();
  /**
   * Return the bottom most location in the current Frame.
   */
  public Location getBaseLocation();
  /**
   * Get the location that contains the provided Location, or null if not found within this Navigator
   */
  public Location getContainingLocation(Location location);
  /**
   * Check if going to the destination would leave unsaved work behind
   */
  public boolean leadsToUnsavedWork(Destination dest);
  /**
   * Check if the specified location is in the current stack
   */
  public boolean containsLocation(Location location);
  /**
   * Check if it makes sense to pop the given location.
   */
  public boolean canPopLocation(Location location);
  /**
   * Return the cache holding preserved autosave state
   */
  public AutoSaveCache getAutoSaveCache();
  /**
   * Go to the destination in a frame of the given type.
   */
  public Location go(FrameType frameType, Destination dest);
  /**
   * Goes to the destination in the current frame.
   */
  public Location go( Destination destination );
  /**
   * Push a location for the destination onto the stack
   */
  public Location push(Destination destination);
  /**
   * Pushes a location for the destination, with the given parent location.
   */
  public Location push(Location parentLocation, Destination destination);
  /**
   * Gives a render id to the given entry location.
   */
  public void assignUniqueRenderId(Location entryLocation);
  /**
   * Pop and clean up the locations above the given location.
   *
   * @param location remove location instances after this point
   */
  public void popAllAfterLocation(Location location);
  /**
   * Return the current frame in scope.
   */
  public LocationStack getCurrentFrame();
  /**
   * Return the frame for the specified FrameId instance
   */
  public LocationStack getFrame(FrameId type);
  /**
   * Execute a closure within the context of a provided frame
   */
  public Object executeInFrame(FrameId frameId, Closure closure);
  /**
   * Return a boolean indicating if a frame exists for the provided FrameId
   */
  public boolean doesFrameExist(FrameId frameId);
  /**
   * Return the LocationGroup for the specified Destination
   */
  public LocationGroup getLocationGroupOnStack(Destination destination);
  /**
   * Return an iterator of top level locations
   */
  public Iterator iterateTopLocations();
  /**
   * Return an iterator of active locations
   */
  public Iterator iterateActiveLocations();
  /**
   * Leave all existing locations.
   *
   * @deprecated use {@link #popStackBeforeGoOrPush(Destination, boolean, FrameId)}
   */
  @Deprecated
  public void leaveAllLocations();
  /**
   * Pop and clean up locations as needed before going to or pushing the destination
   */
  public void popStackBeforeGoOrPush(Destination destination, boolean cleanupWorksheets, FrameId frame);
  /**
  * Return the active tab bar
  */
  public TabBarWidget getTabBar();
  /**
  * Change the active tab bar
  */
  public void setTabBar(String tabBarPCFName);
  /**
  * Get the activated quickjump widget
  */
  public QuickjumpWidget getQuickjumpWidget();
  /**
  * Check if any unsaved work exists in the current session
  */
  public boolean hasUnsavedWorkInSession();
  /**
  * Return the active widgets of the top locations
  */
  public Widget[] getTopWidgets();
  /**
  * Find the widget with the supplied render id, based on the provided find criteria
  */
  public Widget findWidgetByRenderId(String id, PCFElementFindCriteria criteria);
  /**
   * Get the drilldown context
   */
  public DrilldownContext getDrilldownContext();
  /**
   * Set the drilldown context
   */
  public void setDrilldownContext(DrilldownContext ctx);
  /**
   * Clear the cache of the active tab bar
   */
  public void clearTabBarCache();
}
