package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.listview.ListViewRowRenderContext;
import com.elnovio.pl.web.listview.cell.CellWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ValueUpdateContext;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.render.html.JavaScriptRenderUtil;
import com.elnovio.pl.web.value.CheckBoxValueRenderer;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.value.ValueWrapperWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.util.StringUtil;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 *
 * Supports including check boxes in row iterator entries when flagged or addition of row cell
 * check boxes when added to columns.
 *
 */
public class IteratorEntryCheckBoxRenderer extends CheckBoxValueRenderer
{

// constants

private static final String CB_BUTTON_FLAG_FUNCTION = "DHTML.addCBFlag";

private static final String REFRESH_TOOLBAR_BUTTONS_FUNCTION = "DHTML.refreshButtonAvailability";

private static final String DESELECT_SELECT_ALL_FUNCTION = "DHTML.refreshSelectAllCheckbox";

private static final String UPDATE_CHECKBOX_GROUP_FUNCTION = "DHTML.updateCheckboxGroup";

private static final String CHECK_SHIFT_CLICK = "DHTML.checkCheckboxShiftClick";


// implementation

/**
 * Overriden method to update the value of a row iterator entry checkbox.
 */
public void updateValue( ValueUpdateContext context, Widget widget, Boolean parentEditable)
{
	IteratorEntryCheckBoxWidget checkBox = (IteratorEntryCheckBoxWidget) widget;

	// Sync-group (check-all) boxes never take a value from the request.
	if(!checkBox.isSyncGroup())
	{
		if(ExtRenderUtil.isUseExt())
		{
			if( checkBox.isEditable( parentEditable ) && checkBox.isAvailable() )
			{
				String value = context.getParameterValue( checkBox.getRenderId( null ) );
				// An empty or missing parameter leaves the value unchanged, so a box not posted
				// keeps its state.
				if( !StringUtils.isEmpty(value) )
				{
					checkBox.setValueFromRequest( value, context );
				}
			}
		}
		else
		{
			super.updateValue( context, widget, parentEditable );
		}
	}

}


/**
 * Overridden method to decide whether the check box is rendered in the data cell.
 * Returns false when the column already has its own check box; otherwise asks
 * the row context whether the entry check box still needs rendering.
 *
 */
protected boolean isRenderExtDataCell( RenderContext context, ValueWidget valueWidget )
{
	ValueWrapperWidget wrapperWidget = valueWidget.getValueWrapperWidget();
	// Assumes the wrapper is a CellWidget; any other wrapper fails here.
	CellWidget cellWidget = (CellWidget) wrapperWidget;
	boolean bCellCheckbox = cellWidget.getColumnConfig().isHasCheckBox();
	if( !bCellCheckbox )
	{
		ListViewRowRenderContext rowContext = (ListViewRowRenderContext) context;
		return rowContext.requestRenderEntryCheckbox( (IteratorEntryCheckBoxWidget) valueWidget );
	}
	else
	{
		return false;
	}
}

/**
 * Ensures we don't ever position the editor when we're an entry check box.
 */
protected void renderCellEditor( ListViewRowRenderContext rowRenderContext, ValueWidget valueWidget,
								 String shortId, String offsetId )
{
	// N/A
}


/**
 * Renders the check box only when the row context requests it, then registers
 * its toolbar flags or the check-all update.
 */
protected void renderCheckbox( RenderContext context, ValueWidget value, boolean isEditable, String className )
{

	IteratorEntryCheckBoxWidget checkBox = (IteratorEntryCheckBoxWidget) value;
	ListViewRowRenderContext lvContext = (ListViewRowRenderContext) context;

	// The row context decides, so an entry check box may be skipped if the row already rendered
	// one.
	if( !lvContext.requestRenderEntryCheckbox( checkBox ) )
	{
		return;
	}

	// Null class becomes empty; sync-group boxes get the "syncGroup" class, e.g. "x" becomes "x
	// syncGroup".
	className = StringUtil.asStringOrEmpty( className ) + ( checkBox.isSyncGroup() ? " syncGroup" : "" );

	super.renderCheckbox( context, value, isEditable, className );

	String renderId = checkBox.getRenderId( context );

	if( !checkBox.isSyncGroup() )
	{
		List<String> activeFlags = checkBox.getActiveFlags( context );

		for (String activeFlag : activeFlags)
		{
			// One delayed call per flag; the first flag is the iterator render id when an iterator
			// was found.
			context.writeDelayed( CB_BUTTON_FLAG_FUNCTION + "('" + renderId + "', " + JavaScriptRenderUtil.stringLiteral( activeFlag ) + ")\n" );
		}
	}
	else
	{
		context.writeDelayed( "DHTML.updateCheckAllCheckbox(" + JavaScriptRenderUtil.stringLiteral( renderId ) + ");\n" );
	}
}


/**
 * Appends the iterator-specific click handling to the check box JavaScript.
 */
protected String getExtraCheckBoxJS( ValueWidget checkbox, RenderContext context )
{
	String refreshJavaScript = super.getExtraCheckBoxJS( checkbox, context );

	IteratorEntryCheckBoxWidget iteratorEntryCheckBoxWidget = (IteratorEntryCheckBoxWidget) checkbox;

	List<String> activeFlags = iteratorEntryCheckBoxWidget.getActiveFlags( context );

	boolean isSyncGroup = iteratorEntryCheckBoxWidget.isSyncGroup();


	// we need to ensure that the toolbar buttons are refreshed upon any clicking

	if( isSyncGroup )
	{
		// Group boxes update their whole group, while row boxes handle shift-click ranges.
		refreshJavaScript += ";" + UPDATE_CHECKBOX_GROUP_FUNCTION + "(this)";
	}
	else
	{
		refreshJavaScript += ";" + CHECK_SHIFT_CLICK + "(this, event)";
	}

	// Toolbar refresh runs only when flags exist or for the group box.
	if( !activeFlags.isEmpty() || isSyncGroup )
	{
		refreshJavaScript += ";" + REFRESH_TOOLBAR_BUTTONS_FUNCTION + "()";
	}


	// Every click also refreshes the select-all box state.
	refreshJavaScript += ";" + DESELECT_SELECT_ALL_FUNCTION + "(this)";

	// block the event
	refreshJavaScript += "; DHTML.cancelBubbleIfNoAltKey(event); EventHandlers.clickHandler(event, true);";

	return refreshJavaScript;
}


}
