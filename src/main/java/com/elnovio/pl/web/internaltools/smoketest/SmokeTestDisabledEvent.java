/*
 * A WidgetEvent subclass that only hands its screen to the superclass and adds no state.
 */
package com.elnovio.pl.web.internaltools.smoketest;

import com.elnovio.pl.web.navigation.screen.ScreenWidget;
import com.elnovio.pl.web.widget.WidgetEvent;

public class SmokeTestDisabledEvent extends WidgetEvent
{

public SmokeTestDisabledEvent( final ScreenWidget screen )
{
	super( screen );
}


}
