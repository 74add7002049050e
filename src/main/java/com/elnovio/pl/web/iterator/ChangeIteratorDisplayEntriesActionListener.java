package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.widget.WidgetEvent;

import java.util.List;

/**
 *
 * Abstract handler for actions that change the set of rows that an
 * iterator(s) is displaying.
 *
 */
public abstract class ChangeIteratorDisplayEntriesActionListener extends AbstractActionListener
{

// init

public ChangeIteratorDisplayEntriesActionListener()
{
	super();
}


// implementation

protected final void onAction( final SymbolProviderElement eventSource, final WidgetEvent event )
{
	// The subclass returns either one IteratorWidget or a List of them; any other type fails the
	// cast below.
	Object iteratorWidget = getIteratorWidget( eventSource );

	if( iteratorWidget instanceof IteratorWidget )
	{
		// The action is skipped entirely if any iterator cannot hide its displayed entries.
		if( !( (IteratorWidget)iteratorWidget).canHideDisplayedEntries() )
		{
			return;
		}
	}
	else
	{
		// An empty list passes, so the action runs.
		for( IteratorWidget iterator: (List<IteratorWidget> )iteratorWidget )
		{
			if( !iterator.canHideDisplayedEntries() )
			{
				return;
			}
		}
	}

	onAction_impl( eventSource, event );
}


public boolean isPermitted( SymbolProviderElement eventSource )
{
	// Permission requires the base check plus every iterator being in sync with its backing model.
	if( !super.isPermitted( eventSource ) )
	{
		return false;
	}

	Object iteratorWidget = getIteratorWidget( eventSource );
	if( iteratorWidget instanceof IteratorWidget )
	{
		if( !((IteratorWidget) iteratorWidget).isInSyncWithBackingModel() )
		{
			return false;
		}
	}
	else
	{
		for( IteratorWidget iterator : (List<IteratorWidget>) iteratorWidget )
		{
			if( !iterator.isInSyncWithBackingModel() )
			{
				return false;
			}
		}
	}

	return true;
}

/**
 * Override for functionality that changes the rows that the iterator(s)
 * are displaying.
 *
 * @param eventSource the widget that originated the action.
 * @param event the event object
 */
protected abstract void onAction_impl( SymbolProviderElement eventSource, WidgetEvent event );

/**
 * Override this method to return the iterator(s) that this action
 * applies to.
 *
 * @param element the widget that originated the action.
 * @return either the single iterator that this action applies to
 *   or a list of associated iterators.  A list is returned
 *   in cases where a single action can apply to a related
 *   set of iterators.
 */
protected abstract Object getIteratorWidget( SymbolProviderElement element );

}
