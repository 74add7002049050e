package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WidgetRenderer;
import com.elnovio.pl.web.widget.Widget;

/**
 *
 * Custom rendering for toolbar buttons.  We don't render any children
 * unless the widget is editable and available.
 *
 */
public class ContactToolbarButtonsRenderer extends WidgetRenderer
{
// init

public ContactToolbarButtonsRenderer()
{
	super();
}

// implementation

protected void renderChildren( RenderContext context, Widget widget )
{
	// Passes null for parent editability; children render only when editable and available.
	if( widget.isEditable( null ) && widget.isAvailable() )
	{
		super.renderChildren( context, widget );
	}
}

}
