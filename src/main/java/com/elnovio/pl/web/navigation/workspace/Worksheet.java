/*
 * Worksheet popup tied to the workspace: Scope children define where it applies, and inScope walks
 * a location's destination and its ancestors to test them. Showing it records the view time and,
 * when the main frame has no earlier content location, the top destination, which
 * restoreLastScopeLocation navigates back to once the main frame is out of scope. Commit and
 * cancel close it only when it is the workspace's active worksheet, and worksheets sort by tab
 * label.
 */
package com.elnovio.pl.web.navigation.workspace;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.DateTimeUtil;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.FrameType;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.navigation.page.Popup;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.util.PCFLocationReference;
import com.elnovio.pl.web.widget.WebMessage;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;

public class Worksheet extends Popup implements Comparable
{
  /**
   * Set by setWorksheetVisible; while true, getLastViewed returns null.
   */
  private boolean _isWorksheetVisible;
  /**
   * Destination captured when shown, or null; the target of restoreLastScopeLocation.
   */
  private Destination _lastScopeDestination;
  private Date _lastViewed;

  public Worksheet(WorksheetConfig config)
  {
    super(config);
  }

  /**
   * The id is written into the passed config before the main constructor runs, because the
   * this(...) call must come first; the caller's config object itself is changed.
   */
  public Worksheet(WorksheetConfig config, String id) {
    this( setIdOnConfig( config, id ) );
  }

  private static WorksheetConfig setIdOnConfig( WorksheetConfig config, String id )
  {
    config.setId( id );
    return config;
  }

  public WorksheetTabBarWidget getWSTabBar()
  {
    return getChild( WorksheetTabBarWidget.class );
  }

  /**
   * Runs the base commit steps first, then closes this worksheet if it is the active one.
   */
  protected void afterCommit()
  {
    super.afterCommit();
    closeThisWorksheetAndRefreshTopLocation();
  }


  protected void afterCancel()
  {
    super.afterCancel();
    closeThisWorksheet();
  }

  public void closeThisWorksheetAndRefreshTopLocation() {
    closeThisWorksheet();
  }

  private void closeThisWorksheet()
  {
    Workspace workspace = PLDependencies.getNavigator().getWorkspace();
    Location activeWorksheet = workspace.getActiveWorksheet();
    // Compares by identity, so a worksheet that is not the active one stays open.
    if(this == activeWorksheet) {
      workspace.closeActiveWorksheet();
    }
  }

  /**
   * A null location counts as in scope; otherwise the first wildcard or matching Scope child wins,
   * and a worksheet with no Scope children is out of scope.
   */
  public boolean inScope(Location location)
  {
    if (location == null)
    {
      return true;
    }

    Iterator it = iterateChildrenByType(Scope.class);
    while (it.hasNext())
    {
      Scope scope = (Scope) it.next();
      if (scope.isWildcard())
      {
        return true;
      }

      PCFLocationReference scopeLocation = scope.getLocationRef();
      Destination scopeDestination = scopeLocation.getDestination(scope);

      Destination destination = location.getDestination();
      if (scopeDestination.isEquivalentTo(destination))
      {
        return true;
      }

      // Climbs ancestors, preferring the parent chain: each pass tests both parent and group, then
      // moves to the parent, or to the group if there is no parent, until both are null. Example:
      // destination D with parent P and a scope of P matches on the first pass.
      Destination parent = destination.getParentDestination();
      Destination group = destination.getParentGroupDestination();
      for (; parent != null || group != null;
           parent =  destination.getParentDestination(),
           group = destination.getParentGroupDestination() )
      {
        if (parent != null && scopeDestination.isEquivalentTo(parent))
        {
          return true;
        }

        if (group != null && scopeDestination.isEquivalentTo(group))
        {
          return true;
        }

        destination = parent == null ? group : parent;
      }
    }

    return false;
  }

  /**
   * Leaves navigation alone and only queues a request-scope message carrying this worksheet's
   * title when the main frame's top location is out of scope.
   */
  public void checkWorksheetInScope()
  {
    Location topMainLocation = PLDependencies.getNavigator().getFrame(FrameId.MAIN).getTopLocation();
    if(!inScope(topMainLocation)) {
      topMainLocation.getWebMessageContext().addRequestScopeMessage(new WebMessage(null, new UserDisplayableException(PLDisplayKeys.Java_UnsavedWork_WorksheetNotInScope, getTitle())));
    }
  }

  boolean isWorksheetVisible()
  {
    return _isWorksheetVisible;
  }

  /**
   * Hiding only clears the flag and keeps the last destination and view time.
   */
  void setWorksheetVisible(boolean worksheetVisible, Location topLocation)
  {
    _isWorksheetVisible = worksheetVisible;
    if (worksheetVisible)
    {
      // remember topLocation's destination only if the main frame has no content
      // location before it; otherwise clear the last scope destination.
      if (topLocation == null
          || PLDependencies.getNavigator().getFrame(FrameId.MAIN).hasContentLocationBeforeLocation(topLocation))
      {
        _lastScopeDestination = null;
      }
      else
      {
        _lastScopeDestination = topLocation.getDestination();
      }
      _lastViewed = DateTimeUtil.getNow();
    }
  }

  public boolean restoreLastScopeLocation()
  {
    Navigator navigator = PLDependencies.getNavigator();
    // Navigates only when the current top location is out of scope and a destination was
    // remembered; the result tells whether it went.
    if (!inScope(navigator.getFrame(FrameId.MAIN).getTopLocation()) && _lastScopeDestination != null)
    {
      navigator.go(FrameType.MAIN, _lastScopeDestination);
      return true;
    }

    return false;
  }

  public Date getLastViewed()
  {
    return isWorksheetVisible() ? null : _lastViewed;
  }

  public String getTabLabel()
  {
    return ExpressionUtil.asStringOrNull(getWorksheetConfig().getTabLabel(), this);
  }

  public boolean isCloseOnLeaveScope()
  {
    return getWorksheetConfig().isCloseOnLeaveScope();
  }

  public int compareTo( Object o )
  {
    Worksheet otherWorksheet = (Worksheet) o;
    int compareTabs = getTabLabel().compareToIgnoreCase(otherWorksheet.getTabLabel());
    if (compareTabs != 0)
      return compareTabs;
    // Labels that are equal ignoring case fall back to the hash code difference.
    return this.hashCode() - otherWorksheet.hashCode();
  }

  protected WorksheetConfig getWorksheetConfig()
  {
    return (WorksheetConfig) getCompiledElement();
  }

  public void print(PrintContext context) throws IOException
  {
  }

  public void printHeader(PrintContext context) throws IOException
  {
  }

  /**
   * Looks in the tab bar for the WorksheetTabWidget whose worksheet is this very location,
   * compared by identity.
   */
  public WorksheetTabWidget getTabForWorksheet(final Location worksheet)
  {
    return (WorksheetTabWidget) getWSTabBar().getChild(new PCFElementByClassCriteria(WorksheetTabWidget.class) {
      public boolean isMatch(PCFElement pcfElement)
      {
        return super.isMatch(pcfElement) && ((WorksheetTabWidget)pcfElement).getWorksheet() == worksheet;
      }
    });
  }
}
