package com.elnovio.pl.web.navigation;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.navigation.screen.ScreenWidget;

import gw.pl.util.Assert;

import java.util.List;

/**
 * A Forward is a location used to automatically navigate to a new Location based on a condition. There are two cases:
 * <ul>
 * <li>Predetermined forward: here only one Forward Condition is specified. If it's condition evaluates to
 * true then we'll forward to it.
 * <li>Flexible forward: here multiple Forward Conditions are specified. The first one to evaluate to true
 * will be forwarded to.
 * </ul>
 */
public class Forward extends Location {
  protected ForwardConditionElement[] _forwardConditions;
  private Location _fromOriginalLocation;
  private boolean _shouldForcePush;

  public Forward( ForwardConfig config ) {
    super( config );
  }


  protected void onPostCreate( PCFVerificationContext context ) {
    super.onPostCreate( context );
    List<ForwardConditionElement> forwardConditionChildren = getChildren( ForwardConditionElement.class );
    // Conditions are copied once after creation, in child order; performForward tries them in that
    // order.
    _forwardConditions = forwardConditionChildren.toArray( new ForwardConditionElement[forwardConditionChildren.size()] );
  }

  protected void performForward() {
    if( getForwardConfig().getOnBeforeForward() != null ) {
      getForwardConfig().getOnBeforeForward().invoke( this );
      // The window is set as current again after the before-forward hook runs.
      PLDependencies.getWebController().setCurrentWindow( getWindow() );
    }
    preRender( null );
    if( getForwardConfig().getAction() != null ) {
      Destination destination = getForwardConfig().getAction().getDestination( this );
      // A single action is taken when its destination is null or may be visited; otherwise the
      // conditions are tried.
      if( destination == null || destination.canVisit() ) {
        getForwardConfig().getAction().action( this, null );
        return;
      }
    }
    for( ForwardConditionElement condition : _forwardConditions ) {
      if( condition.isConditionTrue() &&
          condition.canVisitForwardedLocation() ) {
        condition.performForward();
        return;
      }
    }
    // Reached when no action ran and no condition is both true and visitable.
    throw new InsufficientPermissionException( this.toString() );
  }


  public ActionListener getAction() {
    return getForwardConfig().getAction();
  }

  public String getTitle() {
    return null;
  }

  public ScreenWidget getScreen() {
    return null;
  }

  /**
   * Get the original location whose sub-location is forward. that is to say, when you push A and forward on A,
   * A->getCurrentLocation() is forward, and forward->getFromOriginalLocation() is A.
   * @return current forward's original location whose sub-location is forward
   */
  public Location getFromOriginalLocation() {
    return _fromOriginalLocation;
  }

  /**
   * set current forward's original location whose sub-location is forward
   * @param fromOriginalLocation current forward's original location whose sub-location is forward
   */
  public void setFromOriginalLocation( Location fromOriginalLocation ) {
    // A Forward can never be its own original location, so chains of forwards are rejected.
    Assert.check( !( fromOriginalLocation instanceof Forward ) ? null
        : "Cannot pass a Forward to Forward.setFromOriginalLocation" );
    _fromOriginalLocation = fromOriginalLocation;
  }

  protected boolean shouldPopBeforeGoingToNextLocation( Destination destination, boolean push ) {
    return true;
  }
  
  protected void doGoOrPush( Destination destination, boolean push, NavigationStackManager navigatorStack ) {
    // Records whether this forward was pushed so that shouldForcePush repeats that choice.
    _shouldForcePush = push;
    super.doGoOrPush( destination, push, navigatorStack );

    Navigator navigator = PLDependencies.getNavigator();
    DrilldownContext newDrilldownContext = getDrilldownContext();
    DrilldownContext oldDrilldownContext = null;
    try {
      // This forward's drilldown context is installed only while forwarding and is restored even
      // if forwarding throws.
      if( newDrilldownContext != null ) {
        oldDrilldownContext = navigator.getDrilldownContext();
        navigator.setDrilldownContext( newDrilldownContext );
      }
      performForward();
    } finally {
      if( newDrilldownContext != null ) {
        navigator.setDrilldownContext( oldDrilldownContext );
      }
    }

    // forward is popped out of navigation stack not inside performForward
    // but only by pop the forward here, can we finally make forward be out of the stack
    LocationStack stack = navigator.getFrame( getWindow() );
    // The forward is popped only if still on top, so it is removed once the target has been
    // reached; an emptied workspace worksheet is then removed.
    if( stack != null && stack.getTopLocation() == this ) {
      stack.pop(); 
      if( getWindow().isInWorkspace() ) {
        navigator.getWorkspace().removeEmptyWorksheet( getWindow() );
      }
    }
  }

  public boolean shouldForcePush() {
    return _shouldForcePush;
  }

  /**
   * See base class method javadoc.
   * @return true
   */
  @Override
  public boolean forceTargetInSameFrame() {
    return true;
  }

  private ForwardConfig getForwardConfig() {
    return (ForwardConfig) getCompiledElement();
  }
}
