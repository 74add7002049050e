/*
 * Declares menu flattening and how many entries each column holds.
 */
package com.elnovio.pl.web.widget;

public interface MenuContainer
{
  boolean isFlatten();
  int getNumEntriesPerColumn();
}
