package com.elnovio.pl.web.widget;

/**
 * Exposes the Widget this object refers to.
 */
public interface RefWidget {
  Widget getWidget();
}
