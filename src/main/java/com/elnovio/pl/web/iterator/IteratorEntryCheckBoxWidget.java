package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.panel.toolbar.ToolbarFlagElement;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.value.CheckBoxValueWidget;
import com.elnovio.pl.web.value.ValueWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A checkbox used inside an iterator entry for row-level selection.
 *
 */
public class IteratorEntryCheckBoxWidget extends CheckBoxValueWidget
{
// constants

private static final String CHECKBOX_GROUP_SUFFIX = "cbgroup";


// state

private List _toolbarFlags;

private IteratorWidget _iteratorWidget;

private Boolean _checkedValue = Boolean.FALSE; // by default unchecked

// init

public IteratorEntryCheckBoxWidget( IteratorEntryCheckBoxWidgetConfig config )
{
	super( config );
}


// implementation

/**
 * Locates the owning iterator and marks the config always editable unless the
 * check box is hidden when read only.
 */
protected void onPostCreate( PCFVerificationContext context )
{
	super.onPostCreate( context );

	// Kept if already set, so repeated post-create calls do not search again.
	if ( _iteratorWidget == null )
	{
		_iteratorWidget = ( IteratorWidget ) PCFElementFindUtil.findAncestor( this, PCFElementByClassCriteria.ITERATOR_WIDGET );
	}

	// Must match isAlwaysEditable, which also follows isHideIfReadOnly.
	if( !isHideIfReadOnly() )
	{
		( (ValueWidgetConfig) getCompiledElement() ).setAlwaysEditable( true );
	}
}

/**
 * Always reports the widget as unchanged.
 */
public boolean isChanged()
{
	// Selection changes never count as edits of the page.
	return false;
}

protected boolean isStartChecked()
{
	BaseMethodCall startChecked = getConfig().getStartChecked();
	// Only an explicit TRUE result checks the box; a null or non-Boolean result leaves it
	// unchecked.
	return startChecked != null && Boolean.TRUE.equals( startChecked.invoke( this ) );
}

/**
 * Returns the typed configuration object for this widget.
 *
 * @return a non-null instance.
 *
 * @see com.elnovio.pl.web.config.PCFElement#getCompiledElement()
 */
private IteratorEntryCheckBoxWidgetConfig getConfig()
{
	return (IteratorEntryCheckBoxWidgetConfig) getCompiledElement();
}


/**
 * Grab any toolbar buttons we think may affect how the flag check box appears.
 */
protected void onEnter()
{
	super.onEnter();

	// The nearest entry or iterator wins; if the iterator is nearer, no entry owns this box and
	// the flags stay null.
	PCFElement ancestor = PCFElementFindUtil.findAncestor( this, new PCFElementFindCriteria()
	{
		public boolean isMatch( PCFElement pcfElement )
		{
			return pcfElement instanceof IteratorEntryWidget || pcfElement instanceof IteratorWidget;
		}
	} );

	if( ancestor instanceof IteratorEntryWidget )
	{
		_toolbarFlags = ancestor.getChildren( ToolbarFlagElement.class );
	}
}


public List<String> getActiveFlags( RenderContext context )
{
	// The iterator id comes first, so on a page with several iterators the toolbar knows which
	// buttons apply.
	List<String> result = new ArrayList<String>();  // will contain an entry for each active button

	// must include a link to the iterator in the flag, so that if there are multiple iterators
	// on the page, the Toolbar knows the sub-set of buttons to check.
	if (_iteratorWidget != null)
	{
		result.add( _iteratorWidget.getRenderId( context ) );
	}

	if( _toolbarFlags != null )
	{
		for( Object _toolbarFlag : _toolbarFlags )
		{
			ToolbarFlagElement toolbarFlagElement = (ToolbarFlagElement) _toolbarFlag;

			if( toolbarFlagElement.isActive() )
			{
				result.add( toolbarFlagElement.getName() );
			}
		}
	}

	return result;
}


public String getGroupId( RenderContext context )
{
	// Needs an iterator ancestor; without one this throws. Example: render id "lv1" gives
	// "lv1cbgroup".
	return _iteratorWidget.getRenderId( context ) + CHECKBOX_GROUP_SUFFIX;
}

public boolean isWidgetVisible( boolean renderedOnly, RenderContext renderContext, Boolean parentEditable )
{
	// A group box is hidden when the iterator has no entries.
	return ( !isSyncGroup() || _iteratorWidget.getEntries().length != 0 )
			&& super.isWidgetVisible( renderedOnly, renderContext, parentEditable );
}

public boolean isAlwaysEditable()
{
	return !isHideIfReadOnly();
}

public boolean isHideIfReadOnly()
{
	if(super.isHideIfReadOnly())
	{
		return true;
	}

	RowIteratorWidget iterator = (RowIteratorWidget) PCFElementFindUtil.findAncestor( this, PCFElementByClassCriteria.ROW_ITERATOR_WIDGET );
	// With no row iterator ancestor, only the configured flag applies.
	return iterator != null && iterator.getRowConfig().isHideCheckBoxesIfReadOnly();

}

public boolean isSyncGroup()
{
	return ( (IteratorEntryCheckBoxWidgetConfig) getCompiledElement() ).isSyncGroup();
}

public Boolean getCheckedValue()
{
	return _checkedValue;
}

public void setCheckedValue( Boolean checkedValue )
{
	_checkedValue = checkedValue;
}

public IteratorWidget getIteratorWidget()
{
	return _iteratorWidget;
}
}
