package com.elnovio.pl.web.print;

import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

/**
 * Implemented by <code>Widget</code>s that support rendering themselves alone in a
 * paged format. This interface does not assume anything about the
 * type of media used for rendering, the only implied feature is
 * that the rendering is page-oriented, with explicit begin/end
 * calls.
 */
public interface SelfPrintable {
  /**
   * Requests that the rendering/printing of this widget begin.
   * 
   * @param context the current rendering context.
   */
   void printSelfBegin( final  PrintContext context, final Widget widgetToOutput ) throws IOException;

  /**
   * Requests that the rendering/printing of this widget end.
   * 
   * @param context the current rendering context.
   */
   void printSelfEnd( final  PrintContext context, final Widget widgetToOutput ) throws IOException;
}
