package com.elnovio.pl.web.listview.print;

import com.elnovio.pl.web.listview.ListViewWidget;
import com.elnovio.pl.web.print.context.PrintContext;

import java.io.IOException;

/**
 * @exclude
 */
public interface PrintSequence {

  /**
   * Evaluates whether there is content to print.
   */
  boolean hasContent();

  /**
   * Writes the whole list view to the sequence's print context.
   */
  void printListView() throws IOException;
  
  ListViewWidget getListViewWidget();

  PrintContext getContext();
}
