/*
 * Declares the width, as text, and parent element of a column.
 */
package com.elnovio.pl.web.layout;

import com.elnovio.pl.web.config.PCFElement;

public interface Column
{
  String getWidth();

  PCFElement getParent();
}
