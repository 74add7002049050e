/*
 * A text-value widget drives the quick-jump box. It has no value of its own, passes the submitted
 * text to the shared quick-jump configuration, and is shown only when that configuration has
 * commands and the tab bar does not hide it. This class adds no fields: event handling, script
 * rendering and visibility look up global dependencies on each call.
 */
package com.elnovio.pl.web.navigator;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.menus.TabBarWidget;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.WriteEscape;
import com.elnovio.pl.web.value.TextValueWidget;
import com.elnovio.pl.web.widget.WidgetEvent;

import java.io.StringWriter;

public class QuickjumpWidget extends TextValueWidget {
    public Location getLocation() {
        // The location is read fresh from the main frame each time, so it follows the page the
        // main frame currently shows.
        return PLDependencies.getNavigator().getFrame( FrameId.MAIN ).getBaseLocation();
    }

    protected boolean shouldHaveValue() {
        return false;
    }

    public QuickjumpWidget( QuickjumpWidgetConfig config ) {
        super( config );
    }

    public void widgetEvent_internal( WidgetEvent event ) {
        // The cast assumes only QuickjumpWidgetEvent instances reach this widget. A null parameter
        // becomes the empty string, and surrounding whitespace is trimmed, so "  find foo "
        // becomes "find foo".
        QuickjumpWidgetEvent jEvent = (QuickjumpWidgetEvent) event;
        String eventParam = jEvent.getEventParam() != null ? jEvent.getEventParam().trim() : "";
        QuickjumpConfig config = PLDependencies.getQuickjumpConfig();
        if ( config != null ) {
            // Whatever the command writes goes into this local buffer, which is then dropped, so
            // no command output is returned from this method.
            StringWriter out = new StringWriter();
            config.evaluateCommand( eventParam, out );
        }
    }

    public void writeInvokeEventJS( RenderContext context, WriteEscape escape ) {
        // The renderer must be a QuickjumpRenderer, because the script is written by that renderer
        // type with this widget passed in.
        QuickjumpRenderer renderer = (QuickjumpRenderer) getRenderer();
        renderer.writeInvokeEventJS( this, context, escape );
    }

    public boolean isActionRendered(RenderContext context) {
        return true;
    }

	public boolean isWidgetVisible(boolean renderedOnly, RenderContext renderContext, Boolean parentEditable) {
        TabBarWidget tb = PLDependencies.getNavigator().getTabBar();
        // The tab bar's hide flag is checked first and wins even when commands exist.
        if (tb != null && tb.isHideQuickJump()) {
            return false;
        }
        QuickjumpConfig quickjumpConfig = PLDependencies.getQuickjumpConfig();
        // The widget is hidden when there is no quick-jump configuration or when it has no
        // commands.
        return quickjumpConfig != null && !(quickjumpConfig.getAllCommands().isEmpty());
	}

}
