package com.elnovio.pl.web.navigation;

import com.elnovio.commons.util.WrappingRuntimeException;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.util.Closure;
import com.elnovio.pl.web.config.IPCFType;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.metadata.PCF2TypeLoader;
import com.elnovio.pl.web.controller.ExceptionRenderUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.controller.WebController;
import com.elnovio.pl.web.menus.TabBarWidget;
import com.elnovio.pl.web.navigation.autosave.AutoSaveCache;
import com.elnovio.pl.web.navigation.autosave.AutoSaveCacheImpl;
import com.elnovio.pl.web.navigation.page.Popup;
import com.elnovio.pl.web.navigation.workspace.WorksheetConfig;
import com.elnovio.pl.web.navigation.workspace.Workspace;
import com.elnovio.pl.web.navigator.QuickjumpWidget;
import com.elnovio.pl.web.render.RenderFrame;
import com.elnovio.pl.web.widget.WebMessage;
import com.elnovio.pl.web.widget.WebMessageContext;
import com.elnovio.pl.web.widget.Widget;

import gw.lang.reflect.TypeSystem;
import gw.pl.community.entity.User;
import gw.pl.exception.GWConfigurationException;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.ArgCheck;
import gw.pl.util.ExceptionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.security.auth.login.LoginException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * This is the default implementation of Navigator (and the
 * NavigationStackManager helper class).  It manages the stack of Location
 * objects that have been created within independent windows / browser tabs and
 * thereby establishes a history of pages that have been viewed within the
 * overall session for this user.
 *
 * <p/>
 * This class manages the location stack in a Map (the Java kind, not the
 * Earth kind) for a set of "top-level" independent windows.
 *
 */
public class NavigatorImpl implements Navigator, NavigationStackManager
{
  private Map<FrameId, LocationStack> _frames ;
  protected AutoSaveCache _autoSaveCache;
  protected Workspace _workspace;
  private long _uniqueLocationRenderId;

  private TabBarWidget _tabBar;
  private Map<String, TabBarWidget> _tabBars;

  private QuickjumpWidget _quickjump;

  private DrilldownContext _drilldownContext;

  public NavigatorImpl()
  {
    _frames = new HashMap<FrameId, LocationStack>();
    _autoSaveCache = new AutoSaveCacheImpl();
    _workspace = new Workspace(this);
    _uniqueLocationRenderId = 0;
    _tabBars = new HashMap<String, TabBarWidget>();
    // MAIN and PRINT stacks exist from construction onward, so lookups for them never fall through
    // to the workspace.
    _frames.put(FrameId.MAIN, new LocationStack(FrameId.MAIN));
    _frames.put(FrameId.PRINT, new LocationStack(FrameId.PRINT));
  }

  public Workspace getWorkspace()
  {
    return _workspace;
  }

  public void goStartLocation(EntryPoint entry)
  {
    ArgCheck.nonNull(entry, "entry");

    // Browser history is cleared and MAIN is made current before the entry destination is
    // resolved, so a start location always begins in the main window.
    PLDependencies.getBrowserHistory().clear();
    PLDependencies.getWebController().setCurrentWindow(FrameId.MAIN);

    Destination destination;
    Exception entryPointException = null;
    try
    {
      destination = entry.getDestination();
    }
    catch (Exception ex)
    {
      entryPointException = ex;
      destination = entry.getFailureDestination(entryPointException);
      if (destination == null)
      {
        LoggerCategory.CONFIG.warn("Exception in " + entry + " with no designated failure page");
        throw new WrappingRuntimeException(entryPointException);
      }
    }

    // A login failure is held back so that it can be shown as a page message after navigation,
    // instead of stopping the entry point.
    Throwable loginException = null; // throw the login errors until we've set up other errors on the page
    try
    {
      tryImplicitLogin();
    }
    catch (Throwable ex)
    {
      loginException = ex;
    }    

    ServiceToken serviceToken = PLDependencies.getCommonDependencies().getServiceToken();
    // Navigation goes ahead when the user is authenticated or when the entry point needs no
    // authentication; otherwise every path leads to the login page.
    if (serviceToken != null && serviceToken.isAuthenticatedUser() || !entry.isAuthenticationRequired())
    {
      try
      {
        go(destination);
      }
      catch (InsufficientPermissionException ispe)
      {
        entryPointException = ispe;
        Destination loginDest = PLConstructors.Login.getDestination(destination, entryPointException);
        loginDest.go();
      }

      if (entryPointException != null)
        getTopLocation().getWebMessageContext().addRequestScopeMessage(new WebMessage(null, entryPointException));
    }
    else
    {
      Exception failureExceptionToUse = entryPointException;
      // When the entry point succeeded but implicit login failed, the login cause becomes the
      // failure passed to the login page and is cleared here so it is not reported a second time
      // below.
      if (failureExceptionToUse == null && loginException != null)
      {
        failureExceptionToUse = (Exception)ExceptionUtil.findExceptionCause(loginException, new Class[]{Exception.class});
        loginException = null; // will show it as failure exception
      }
      final Destination loginDest = PLConstructors.Login.getDestination(destination, failureExceptionToUse);
      loginDest.go();
    }

    if (loginException != null)
    {
      WebMessageContext wmc = getTopLocation().getWebMessageContext();
      WebMessage wm = new WebMessage(null, loginException);
      // On a FRAMESET request the message is kept beyond this request, while for other windows it
      // lasts only for the current request.
      if (RenderFrame.FRAMESET == PLDependencies.getWebController().getRequestInfo().getFrame())
      {
        wmc.addMessage(wm); // the "main" window
      }
      else
      {
        wmc.addRequestScopeMessage(wm); // some other window
      }
    }
  }

  public void recordBrowserHistory()
  {
    PLDependencies.getBrowserHistory().recordHistoryItem();
  }

  /**
   * @see Navigator#getTopLocation()
   */
  public Location getTopLocation()
  {
    LocationStack currentFrame = getCurrentFrame();
    return currentFrame == null ? null : currentFrame.getTopLocation();
  }

  public void pushOntoStack(Location location)
  {
    this.getFrame(location.getWindow()).push(location);
  }

  /**
   * Return the lowest Location on the current stack
   *
   * @return the lowest Location on the current stack
   */
  public Location getBaseLocation()
  {
    return this.getCurrentFrame().getBaseLocation();
  }

  /**
   * @see NavigationStackManager#getContainingLocation(Location)
   */
  public Location getContainingLocation(Location location)
  {
    Location returnLocation = null;

    if (location != null)
    {
      LocationStack containingFrame = this.getFrame(location.getWindow());
      int pos = containingFrame.indexof(location);
      if (pos > 0)
        returnLocation = containingFrame.get(pos - 1);
    }

    return returnLocation;
  }

  /**
   * @see NavigationStackManager#leadsToUnsavedWork(Destination)
   */
  public boolean leadsToUnsavedWork(Destination dest)
  {
    return getFrame(FrameId.MAIN).leadsToUnsavedWork(dest) || getWorkspace().leadsToUnsavedWork(dest);
  }

  public boolean hasUnsavedWorkInSession()
  {
    return (getAutoSaveCache().unsavedWorkExists() || leadsToUnsavedWork(null));
  }

  /**
   * @see NavigationStackManager#getTopWidgets()
   */
  public Widget[] getTopWidgets()
  {
    // The quick jump dropdown and tab bar together are the first two elements.
    List<Widget> widgets = new ArrayList<Widget>();
    if ( _tabBar != null )
    {
      QuickjumpWidget quickJump = getQuickjumpWidget();
      if ( quickJump != null )
      {
        widgets.add( quickJump );
      }
      widgets.add( _tabBar );
    }
    return widgets.toArray( new Widget[widgets.size()] );
  }

  /**
   * @see NavigationStackManager#findWidgetByRenderId(String, com.elnovio.pl.web.config.find.PCFElementFindCriteria)
   */
  public Widget findWidgetByRenderId( final String renderId, PCFElementFindCriteria findCriteria )
  {
    if (findCriteria == null)
    {
      findCriteria = new PCFElementFindCriteria() {
        // The default criteria match only widgets that allow render IDs and whose render ID equals
        // the requested one.
        public boolean isMatch(PCFElement pcfElement) {
          return pcfElement instanceof Widget 
              && (((Widget)pcfElement).allowsRenderId())
              && renderId.equals(((Widget)pcfElement).getRenderId(null));
        }
      };      
    }

    Widget widget = null;

    //
    // Search in all top-level widgets before active locations because top-level-widgets contain the case of multiple TabBarWidgets
    //

    for (Widget w : getTopWidgets())
    {
      //
      // Make sure the param object itself is a match and then search the descendants
      //

      widget = (Widget) (findCriteria.isMatch(w) ? w : PCFElementFindUtil.findDescendent(w, findCriteria));
      if (widget != null)
      {
        break;
      }
    }

    if (widget == null)
    {
      for ( Iterator iter = iterateActiveLocations(); iter.hasNext(); )
      {
        //
        // Make sure the param object itself is a match and then search the descendants
        //

        PCFElement element = (PCFElement) iter.next();
        widget = (Widget) (findCriteria.isMatch(element) ? element : PCFElementFindUtil.findDescendent(element, findCriteria));
        if (widget != null)
        {
          break;
        }
      }
    }

    return widget;
  }

  /**
   * @see NavigationStackManager#iterateTopLocations()
   */
  public Iterator iterateTopLocations()
  {
    List<PCFElement> locations = new ArrayList<PCFElement>();

    Location topLocation = this.getFrame(FrameId.MAIN).getTopLocation();
    if (topLocation != null)
    {
      locations.add(topLocation);
    }

    topLocation = getWorkspace().getActiveWorksheet();
    if (topLocation != null)
    {
      locations.add(topLocation);
    }

    if (_tabBar != null)
    {
      locations.add(_tabBar);
    }

    if (getQuickjumpWidget() != null)
    {
      locations.add(getQuickjumpWidget());
    }

    return locations.iterator();
  }

  public Iterator iterateActiveLocations()
  {
    List<PCFElement> activeLocations = new ArrayList<PCFElement>();

    LocationStack mainStack = this.getFrame(FrameId.MAIN);

    // Popups are counted in a first pass because the second pass needs the total to find the page
    // beneath them.
    int numPopups = 0;
    for (Iterator locations = mainStack.iterator(); locations.hasNext();)
    {
      Location location = (Location) locations.next();
      if (location instanceof Popup)
      {
        numPopups++;
      }
    }

    for (Iterator locations = mainStack.iterator(); locations.hasNext();)
    {
      Location location = (Location) locations.next();
      // A location counts as active if it is a LocationGroup, if it is the top entry, or if it
      // sits directly below all popups. With five entries and two popups, index 4 and index 2 are
      // active.
      if ((location instanceof LocationGroup)
              || mainStack.indexof(location) == mainStack.size() - 1
              || mainStack.indexof(location) == (mainStack.size() - numPopups) - 1)
      {
        activeLocations.add(location);
      }
    }

    Location worksheet = getWorkspace().getActiveWorksheet();
    if (worksheet != null)
    {
      activeLocations.add(worksheet);
    }

    return activeLocations.iterator();
  }

  public boolean containsLocation(Location location)
  {
    if (getFrame(FrameId.MAIN).containsLocation(location))
      return true;
    if (_workspace.getActiveWorksheet() == location)
      return true;
    return _autoSaveCache.containsLocation(location);
  }

  public boolean canPopLocation(Location location)
  {
    // if the location's window isn't on the stack, it throws uncaught exception
    // this method is used to check whether a currently running request needs to be redone on redirect
    // if the stack is cleared, you can't pop anything, and that is fine
    return this.getFrame(location.getWindow()).hasContentLocationBeforeLocation(location);
  }

  /**
   * @see Navigator#getAutoSaveCache()
   */
  public AutoSaveCache getAutoSaveCache() { return _autoSaveCache; }

  private boolean isSameLocation(Location topLocation, Destination theDest)
  {
    if (topLocation != null)
    {
      // Drilldown contexts are compared by identity, so two equivalent destinations with separate
      // but equal contexts still count as different locations.
      if (theDest.isEquivalentTo(topLocation.getDestination()) &&
          theDest.getDrilldownContext() == topLocation.getDrilldownContext())
        return true;

      FrameId targetFrame = topLocation.getWindow();
      if (targetFrame.isInWorkspace())
      {
        // You may have the top-level workspace addressed with a transient frame ID.
        // In this case, consider an identical request to be the base worksheet
        Location worksheet = this.getFrame(targetFrame).getBaseLocation();
        // The two could be the same in some cases, such as switching from a worksheet base URL 
        // to a new worksheet with a transient URL, screens are different but we should not return them as "same"
        if (worksheet != topLocation)
          return theDest.isEquivalentTo(worksheet.getDestination());
      }
    }
    return false;
  }

  private Location doGoOrPush(Destination theDest, boolean bPush)
  {
    if (!theDest.canVisit())
      throw new InsufficientPermissionException(theDest.getLocationId());

    // Get current location
    Location topLocation = this.getTopLocation();

    // A push needs an existing top location to sit on, so an empty current frame is rejected
    // before any state changes.
    if (bPush && (topLocation == null))
    {
      throw new IllegalArgumentException("Cannot push onto an empty stack");
    }

    // A drilldown context set on the navigator is applied only to destinations that have none of
    // their own, and the check in validateNewLocation then requires the new base location to carry
    // that same context.
    if (_drilldownContext != null && theDest.getDrilldownContext() == null)
    {
      theDest.setDrilldownContext(_drilldownContext);
    }

    // When the destination matches the top location, loading is skipped entirely and the existing
    // top location is reused, so no browser history is recorded for the repeat.
    if (!isSameLocation(topLocation, theDest))
    {
      recordBrowserHistory();

      if (getCurrentFrameId().isInWorkspace())
      {
        // Cannot navigate to a new non-worksheet location from a workspace (except for forwards), unless it's an explicit push()
        if (!(theDest.getLocationConfig() instanceof WorksheetConfig) &&
            !(theDest.getLocationConfig() instanceof ForwardConfig) &&
            !(bPush))
        {
          throw new GWConfigurationException("Attempting to go to non-Worksheet " + theDest.getLocationId() + " from Worksheet " + (topLocation != null ? topLocation.getId() : "") + ".  Try using goInMain() instead.");
        }
      }

      List<Location> newLocations = theDest.loadLocations(bPush, null);
      Location baseNewLocation = null;
      // Only the first loaded location follows the caller's go or push choice; every later one is
      // always pushed so that it stacks on the one before it.
      for (int i = 0; i < newLocations.size(); i++)
      {
        Location loc = newLocations.get(i);
        loc.setWindow(getCurrentFrameId());
        loc.doGoOrPush(theDest, bPush || i > 0, this);
        if (baseNewLocation == null)
          baseNewLocation = loc;        
      }

      // This assumes loadLocations returned at least one location; an empty list would leave
      // baseNewLocation null and fail here.
      validateNewLocation(theDest, baseNewLocation);

      topLocation = getTopLocation();
    }

    // if pushing workspace, we need to make the pushed location active
    if (FrameId.isInWorkspace(topLocation.getWindow()))
      getWorkspace().switchToWorksheet(topLocation.getWindow());
    else
      _workspace.refreshVisibleWorksheetList();

    return topLocation;
  }

  public void popStackBeforeGoOrPush(Destination theDest, boolean bPush, FrameId window)
  {
    LocationStack stack = window == null ? getCurrentFrame() : getFrame(window);

    int i = stack.size() - 1;
    int remainingSize = 0;
    for (; i >= 0; i--)
    {
      Location topLocation = stack.get(i);
      if (topLocation == null)
      {
        remainingSize = i + 1;
        break;
      }

      // once a push is not allowed, it stays disallowed for the locations further down
      bPush = bPush && isPushAllowed(topLocation.getDestination(), theDest);

      boolean shouldPop = topLocation.shouldPopBeforeGoingToNextLocation(theDest, bPush);

      if (!shouldPop)
      {
        remainingSize = i + 1;
        break;
      }
    }

    // If every location agrees to pop, remainingSize stays 0 and the whole stack is emptied; the
    // pop itself may stop earlier when it meets an invalidating location.
    popLocationStackUntil(remainingSize, stack.getType());
  }

  public TabBarWidget getTabBar()
  {
    return _tabBar;
  }

  public void setTabBar( String tabBarTypeName )
  {
    // Tab bars are generated, post-created and entered once per type name, and later calls reuse
    // the cached instance until clearTabBarCache is called.
    _tabBar = _tabBars.get( tabBarTypeName ); // check cache first
    if ( _tabBar == null )
    {
      _tabBar = (TabBarWidget) ((IPCFType) TypeSystem.getByFullName( PCF2TypeLoader.PCF_FQN_PREFIX + "." + tabBarTypeName )).getConfig().generatePCFElements();
      _tabBar.postCreate();
      _tabBar.enter();
      _tabBars.put( tabBarTypeName, _tabBar );
    }
  }

  public void clearTabBarCache()
  {
    _tabBars.clear();
  }

  /**
   * @see NavigationStackManager#getQuickjumpWidget()
   */
  public QuickjumpWidget getQuickjumpWidget()
  {
    // The quick jump widget is built lazily and only once; when no config exists the result stays
    // null and is looked up again on the next call.
    if (_quickjump == null)
    {
      PCFElementConfig config = PLDependencies.getPCFService().getQuickJumpConfig();

      if (config != null)
      {
        _quickjump = (QuickjumpWidget) config.generatePCFElements();
        _quickjump.postCreate();
        _quickjump.enter();
      }
    }

    return _quickjump;
  }

  private void validateNewLocation( Destination theDest, Location loc ) {
    if (loc.getDrilldownContext() != theDest.getDrilldownContext()) {
      throw new IllegalStateException(
        "Drilldown context is lost when trying to go to \"" + theDest.getLocationId() + "\""
      );
    }
  }

  public Location go(FrameType target, Destination dest)
  {
    FrameId frameid = getOrCreateFrameId(target, dest);

    FrameId oldId = PLDependencies.getWebController().getCurrentWindow();
    // When the target frame is already current, navigation runs directly without switching or
    // restoring the current window.
    if (frameid == oldId)
    {
      return go(dest);
    }

    PLDependencies.getWebController().setCurrentWindow(frameid);

    // If the navigation fails, a worksheet that was created for it and is still empty is removed;
    // the previous window is restored whether or not it fails.
    try {
      return go(dest);
    } catch (RuntimeException e) {
      cleanUpEmptyWorkspaceIfNecessary(frameid);
      throw e;
    } finally {
      PLDependencies.getWebController().setCurrentWindow(oldId);
    }
  }

  public Location go(Destination theDest)
  {
    Location lastLoc = getTopLocation();
    // A plain go turns into a push when the current top location demands it.
    return doGoOrPush(theDest, lastLoc != null && lastLoc.shouldForcePush());
  }

  public Location push(Destination theDest)
  {
    return push(getTopLocation(), theDest);
  }

  /**
   * @see NavigationStackManager#push(Location, Destination)
   */
  public Location push(Location from, Destination to)
  {
    ArgCheck.nonNull( from, "from" );

    // Pushing happens in the frame of the source location, or MAIN when it has no window, and the
    // caller's current window is restored afterwards.
    FrameId frameid = getOrCreateFrameId(from.getWindow() == null ? FrameType.MAIN : from.getWindow().getType(), from.getDestination());

    FrameId oldId = PLDependencies.getWebController().getCurrentWindow();
    PLDependencies.getWebController().setCurrentWindow(frameid);
    try {
      // Pop off everything after location
      popAllAfterLocation( from );

      return doGoOrPush(to, true);
    } finally {
      PLDependencies.getWebController().setCurrentWindow(oldId);
    }
  }

  /**
   * If we're going to a LocationGroup, we can only push from pages within that
   * LocationGroup.  If going to a non-LocationGroup, you can always push.
   */
  private boolean isPushAllowed(Destination fromDest, Destination toDest)
  {
    // A forward can always take a push; otherwise a push into a LocationGroup is allowed only from
    // a page inside the same root group, and a destination that is itself a group stands for its
    // own root.
    if (fromDest.getLocationConfig() instanceof ForwardConfig)
    {
      // can always push onto a forward
      return true;
    }

    // Find the location groups associated with the destinations.  If no location group for the "to" destination,
    // then we can push.  Otherwise, the location group for the "from" destination must match the location group for
    // the "to" destination
    Destination toLG = toDest.getRootGroupDestination();
    if (toLG == null && toDest.isLocationGroup())
    {
      toLG = toDest;
    }
    return (toLG == null || toLG.equals(fromDest.getRootGroupDestination()));
  }

  void removePopupFromStack( Location popped ) {
    if (getCurrentFrame().size() <= 1)
      throw new IllegalArgumentException( "Cannot call removePopupFromStack if there are 0 or 1 locations on the stack" );
    if (getCurrentFrame().getTopLocation() != popped)
      throw new IllegalArgumentException( "Must call removePopupFromStack on the Popup at the top of the stack" );

    PLDependencies.getBrowserHistory().clear();
    int popupPos = getLocationIndexInStack( popped );

    // Popping down to the popup's own index removes the popup and everything above it in the
    // current frame.
    popLocationStackUntil( popupPos, null );

    /** Now cleanup any empty LocationGroups at the top of the stack */
    LocationStack mainStack = getFrame(FrameId.MAIN);
    Location topLocation = mainStack.getTopLocation();
    // Only LocationGroups that contain the removed popup's destination are popped, and only while
    // they remain poppable; the first group that fails either test ends the cleanup.
    while (topLocation instanceof LocationGroup) {
      if (!((LocationGroup)topLocation).containsLocation( popped.getDestination() ))
        break;
      if (!canPopLocationGroup((LocationGroup) topLocation))
        break;
      mainStack.pop();
      topLocation = mainStack.getTopLocation(); // may be null, which ends the loop
    }
  }

  private boolean canPopLocationGroup( LocationGroup locationGroup ) {
    // A group can be popped only when it is the top of MAIN and either the current frame is MAIN,
    // there is no current top location, or that top location lies outside the group.
    return locationGroup == getFrame(FrameId.MAIN).getTopLocation()
            // the current "frame" (stack) of location groups is always the MAIN frame
            && (FrameId.MAIN.equals(getCurrentFrameId()) || getCurrentFrame() == null
            // the current location should never be inside the location group we plan to pop
            || (getTopLocation() == null)
            || !locationGroup.containsLocation( getTopLocation().getDestination() ));
  }

  static public String getSimpleURI( HttpServletRequest request )
  {
    String uri = request.getRequestURI();  //will return something like /pl/Main.do
    // Only the last path segment is kept and its last extension removed, so /pl/Main.do becomes
    // Main and a segment with no dot is returned unchanged.
    if (uri.indexOf('/') != -1)
      uri = uri.substring(uri.lastIndexOf('/') + 1);  //** the part after the last '/'
    if (uri.contains("."))
      uri = uri.substring(0, uri.lastIndexOf("."));
    return uri;
  }
  public void assignUniqueRenderId(Location newLocation) {
    // Prefixes are taken by pre-increment, so the first location gets 1 and each later one gets a
    // higher number.
    newLocation.setRenderIdPrefix(++_uniqueLocationRenderId);
  }

  /**
   * @see Navigator#popAllAfterLocation(Location)
   */
  public void popAllAfterLocation(Location location)
  {
    LocationStack locationStack = this.getFrame(location.getWindow());
    int locationIndex = locationStack.indexof( location );

    if ( location instanceof LocationGroup )
    {
      // Popping after a LocationGroup keeps the pages just above it that belong to that group, so
      // only locations past the group's own pages are removed.
      while( locationIndex + 1 < locationStack.size() && ((LocationGroup) location).containsLocation( ( locationStack.get(locationIndex + 1)).getDestination() ) )
        locationIndex++;
    }

    popLocationStackUntil( locationIndex + 1, null );
  }

  public void leaveAllLocations()
  {
    getFrame(FrameId.MAIN).popLocationStackUntil(0);
    getWorkspace().closeAllWorksheets( null );
  }

  /**
   * Search from top to bottom of stack to see if location is present
   * @param location The location to look for.
   * @return Location's index in the stack or -1 if not found
   */
  protected int getLocationIndexInStack(Location location)
  {
    return getCurrentFrame().indexof(location);
  }

  /**
   * @see NavigationStackManager#getLocationGroupOnStack(Destination)
   */
  public LocationGroup getLocationGroupOnStack(Destination locationGroupDestination)
  {
    LocationStack frame = getFrame(FrameId.MAIN); // location groups always on the main frame stack
    return (LocationGroup) frame.get(locationGroupDestination);
  }

  /**
   * Pop locations until the stack size is as specified or until an
   * invalidating location is found on top.
   *
   * @param size   The desired size of the stack
   * @param frameId The frame of the stack, or null to assume the current stack
   * @return The ending size of the stack
   */
  private int popLocationStackUntil(int size, FrameId frameId)
  {
    LocationStack locationStack = frameId == null ? getCurrentFrame() : getFrame(frameId);
    return locationStack.popLocationStackUntil(size);
  }

  /**
   * Some authenticators assume an anonymous user -- just returning the anonymous user.<p>
   * This is fine for internal assumptions about authorization and permissions for data visibility, but
   * prior to any real login (e.g. secman permission checks), we must do our best to log in the user automatically.<p>
   * Otherwise, the UI would run a bunch of permission checks and may nag the user to log in explicitly.<p>
   * Invoking this method means we try to log in the hard way -- via getting the credentials off of the request
   * using the LoginManager.<p>
   * If the login fails with a LoginException, a UserDisplayableException is thrown
   * so that traffic will redirect to the login page with an appropriate error message.
   */
  private void tryImplicitLogin()
  {
    ServiceToken serviceToken = PLDependencies.getCommonDependencies().getServiceToken();
    if (serviceToken != null && serviceToken.isAuthenticatedUser())
    {
      // already logged in, don't bother
      return;
    }
    try
    {
      HttpServletRequest request = PLDependencies.getWebController().getRequest().getRequest();
      PLDependencies.getLoginManager().login(request);

      if (PLLoggerCategory.USER.isInfoEnabled())
      {
        HttpSession session = request.getSession();
        User user = PLDependencies.getCommonDependencies().getCurrentUser();
        if (user != null)
          PLLoggerCategory.USER.info("ImplicitLogin user=" + user.getID() + " '" +
                  user.getCredential().getUserName() + "' from " + request.getRemoteAddr() + " session=" + session.getId());
      }
    }
    catch (LoginException le)
    {
      throw new UserDisplayableException(ExceptionRenderUtil.getMessageForNonDisplayableError(le), le);
    }
  }

  /**
   * @see NavigationStackManager#getCurrentFrameId()
   */
  protected FrameId getCurrentFrameId()
  {
    return PLDependencies.getWebController().getCurrentWindow();
  }

  /**
   * @see NavigationStackManager#getCurrentFrame()
   */
  public LocationStack getCurrentFrame()
  {
    FrameId currentFrameId = getCurrentFrameId();
    if (currentFrameId == null)
      throw new IllegalArgumentException("Current frame is null");
    return getFrame(currentFrameId);
  }

  /**
   * @see NavigationStackManager#getFrame(FrameId)
   */
  public LocationStack getFrame(FrameId window)
  {
    if (window == null)
    {
      window = FrameId.MAIN;
    }
    LocationStack locationStack = _frames.get(window);
    // Stacks not held by the navigator are looked up in the workspace; a missing workspace frame
    // yields null, while any other missing frame is an error.
    if (locationStack == null)
    {
      locationStack = _workspace.getFrame(window);
    }
    if (locationStack == null)
    {
      if (window.isInWorkspace())
      {
        return null;
      }
      throw new IllegalStateException("cannot find location stack for window " + window);
    }
    return locationStack;
  }

  /**
   * @see NavigationStackManager#executeInFrame(FrameId, Closure)
   */
  public Object executeInFrame(FrameId window, Closure code)
  {
    FrameId currentFrameId = getCurrentFrameId();
    final WebController webController = PLDependencies.getWebController();
    try
    {
      webController.setCurrentWindow(window);
      return code.run();
    }
    finally
    {
      // The previous window is restored even if the closure throws.
      webController.setCurrentWindow(currentFrameId);
    }
  }

  public boolean doesFrameExist(FrameId window)
  {
    if (window == null)
      return false;
    else
      return _frames.get(window) != null || _workspace.doesFrameExist(window);
  }

  private FrameId getOrCreateFrameId( FrameType target, Destination dest )
  {
    if (FrameType.MAIN.equals( target ))
    {
      return FrameId.MAIN;
    }
    else if (FrameType.PRINT.equals( target ))
    {
      return FrameId.PRINT;
    }
    else
    {
      return _workspace.getOrCreateFrame( dest );
    }
  }

  private void cleanUpEmptyWorkspaceIfNecessary(FrameId frameId)
  {
    if (frameId.isInWorkspace() && _workspace.getFrame(frameId).size() == 0)
    {
      _workspace.removeEmptyWorksheet(frameId);
    }
  }
  
  /**
   * This always returns null no matter what setDrilldownContext stored; the stored value is used
   * only inside doGoOrPush.
   */
  public DrilldownContext getDrilldownContext() {
    return null;
  }

  public void setDrilldownContext(DrilldownContext drilldownContext) {
    _drilldownContext = drilldownContext;
  }
}
