/*
 * A widget event that carries the raw text typed into quick-jump. QuickjumpWidget reads this text
 * and trims it. The text may be null and can be replaced through the setter.
 */
package com.elnovio.pl.web.navigator;

import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

public class QuickjumpWidgetEvent extends WidgetEvent {
    private String _eventParam;

    public QuickjumpWidgetEvent( Widget navigator, String eventParam ) {
        super( navigator );
        _eventParam = eventParam;
    }

    public String getEventParam() {
        return _eventParam;
    }

    public void setEventParam( String eventParam ) {
        _eventParam = eventParam;
    }
}
