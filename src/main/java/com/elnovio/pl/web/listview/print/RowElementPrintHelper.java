/*
 * The contract for printing one row element of a list view: beginListView sets up output before
 * the rows, print writes the element, and isAlternateStyle tells a caller such as the PDF row set
 * helper whether to toggle the row colour.
 */
package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.print.context.PrintContext;
import com.elnovio.pl.web.widget.Widget;

import java.io.IOException;

/**
 * @exclude
 */
interface RowElementPrintHelper {

  void print() throws IOException;

  void beginListView() throws IOException;

  Widget getRowElement();

  PrintContext getContext();

  boolean isAlternateStyle();

}
