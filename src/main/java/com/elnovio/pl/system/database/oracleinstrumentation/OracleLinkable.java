/*
 * Lets an object record links to pages under a category and report the directory holding its
 * tables' pages.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;

public interface OracleLinkable
{
  public abstract void addLinkToPage( InstrumentationCategory category, NameValuePair nameValuePair );

  public abstract String getImmediateTablesDirectory();
}
