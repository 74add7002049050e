/*
 * Prints an info bar's widget children in order, separated by space, bar, space.
 */
package com.elnovio.pl.web.panel;

import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.print.DefaultWidgetPrinter;
import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;
import java.util.Iterator;

public class InfoBarWidgetPrinter extends DefaultWidgetPrinter {

    public static final String ELEMENTS_SEPARATOR = "|";

    protected void printChildren( PrintContext pc, Widget widget ) throws IOException
    {
        Iterator children = widget.iterateChildren( PCFElementByClassCriteria.WIDGET );
        boolean isFirst = true;
        while ( children.hasNext() ) {
            Widget child = (Widget) children.next();
            // Visibility is checked with renderedOnly false and no render context. Hidden children
            // are skipped and get no separator, so separators appear only between printed
            // children; for example, visible A, hidden B and visible C give "A | C".
            if ( child.isWidgetVisible(false, null, null) ) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    pc.getPrintRenderer().write("&#32;" + ELEMENTS_SEPARATOR + "&#32;");
                }
                child.print(pc);
            }
        }
    }
}
