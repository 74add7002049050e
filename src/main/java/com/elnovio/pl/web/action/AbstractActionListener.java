package com.elnovio.pl.web.action;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.controller.RequestValueCache;
import com.elnovio.pl.web.controller.RequestValueCacheKey;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import java.io.Serializable;

/**
 * Base class for all ActionListeners.
 */
public abstract class AbstractActionListener
  implements Serializable, ActionListener
{
  /**
   * Entry point for application code.
   * <p/>
   * Note: Do not override this to implement action behavior -- use onAction instead.
   */
  public final void action( SymbolProviderElement eventSource, WidgetEvent event )
  {
    // Only the outermost action on this thread records the event source; nested actions run during
    // onAction leave it untouched, so getCurrentEventSource() keeps returning the source that
    // started the chain.
    boolean bOuterScopeAction = _eventSource.get() == null;

    try
    {
      // The current event is set for every call, nested or not, so getCurrentEvent() reflects the
      // innermost action while it runs.
      _event.set( event );

      if( bOuterScopeAction )
      {
        // If we have subsequent action calls as a result of when this action is invoked,
        // the getCurrentEventSource() method will return this one.
        _eventSource.set( eventSource );
      }

      onAction( eventSource, event );
    }
    finally
    {
      // Cleared in finally even if onAction throws, so a failed action never leaves a stale event
      // on the thread. After a nested action returns, the event is null rather than the outer
      // one's.
      _event.set( null );

      // Only the call that set the source clears it; a nested call clearing it would drop the
      // outer action's source while that action is still running.
      if( bOuterScopeAction )
      {
        _eventSource.set( null );
      }
    }
  }

  /**
   * Invoke the primary code for the listener.
   */
  protected abstract void onAction( SymbolProviderElement eventSource, WidgetEvent event );

  /**
   * Returns true if the listener should be treated as immediate.
   * <p/>
   * Note: The default implementation returns false.
   */
  public boolean isImmediate()
  {
    return false;
  }

  /**
   * Return the destination that getting to is equivalent to performing this ActionListener,
   * or null if there is no such destination.  The value is cached per request and computed
   * by innerGetDestination().
   */
  public final Destination getDestination( SymbolProviderElement eventSource )
  {
    // Computed at most once per request for each element and listener pair through the request
    // value cache; innerGetDestination is the override point, since this method is final.
    return (Destination) getValueCache().getCachedValue( eventSource, this,
                                                         RequestValueCacheKey.GET_DESTINATION,
                                                         GET_DESTINATION_BLOCK );
  }

  /**
   * See getDestination( eventSource ).
   * <p/>
   * Note: The default implementation returns null.
   */
  protected Destination innerGetDestination( SymbolProviderElement eventSource )
  {
    return null;
  }

  /**
   * One shared stateless block; the listener is passed in on each call, so no per-instance block
   * is needed.
   */
  private static final RequestValueCache.ActionListenerBlock GET_DESTINATION_BLOCK =
    new RequestValueCache.ActionListenerBlock()
    {
      public Object run( SymbolProviderElement element, AbstractActionListener listener )
      {
        return listener.innerGetDestination(element);
      }
    };

  /**
   * Return true if this action is permitted to run.
   * <p/>
   * Note: The default implementation returns true if there is no destination, otherwise
   * Destination.canVisit().
   */
  public boolean isPermitted( SymbolProviderElement eventSource )
  {
    Destination dest = getDestination( eventSource );
    // With no destination the action is permitted; otherwise permission follows whether the
    // destination can be visited.
    return dest == null || dest.canVisit();
  }

  /**
   * Populate the context with more errors if appropriate.
   *
   * @param context     the current verification context
   * @param caller      the element that owns this action listener
   */
  public void secondPassVerify( PCFVerificationContext context,
                                SymbolProviderElement caller )
  {
  }

  /**
   * Returns the source of the outermost action running on this thread, or null outside any action.
   */
  public static SymbolProviderElement getCurrentEventSource()
  {
    return _eventSource.get();
  }

  /**
   * Returns the event of the action currently running on this thread, or null once it has
   * finished.
   */
  public static WidgetEvent getCurrentEvent()
  {
    return _event.get();
  }

  protected RequestValueCache getValueCache()
  {
    // Reads the cache of the current request, so getDestination results never outlive the request.
    return PLDependencies.getWebController().getRequestInfo().getValueCache();
  }
}
