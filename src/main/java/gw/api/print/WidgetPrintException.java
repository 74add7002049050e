/*
 * An exception that records which widget failed: it keeps the widget's `toString` text and its
 * file and line position, and wraps the cause. `toString` returns a localized message built from
 * these values plus the cause's full stack trace.
 */
package gw.api.print;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.widget.Widget;

import gw.xml.FileNameAndLineNumber;

import java.io.PrintWriter;
import java.io.StringWriter;

public class WidgetPrintException extends PrintException {

    String _widgetId;
    FileNameAndLineNumber _lineNumber;


    public WidgetPrintException(Widget widget, Throwable e) {
        super(e);
        setWidgetInfo(widget);
    }

    public String toString() {
        return getWidgetLocationAndStack();
    }

    private void setWidgetInfo(Widget widget) {
       _widgetId = widget.toString();
       _lineNumber = widget.getFileAndLineNumber();
    }

    /**
     * Prints the cause's stack trace into a string so that it can be embedded in the localized
     * details message.
     */
    private String getWidgetLocationAndStack() {
        StringWriter writer = new StringWriter();
        getCause().printStackTrace(new PrintWriter(writer));
        String stack = writer.toString();
        return PLDisplayKeys.Java_Print_Error_Details.localize(_widgetId, _lineNumber, stack);
    }
}
