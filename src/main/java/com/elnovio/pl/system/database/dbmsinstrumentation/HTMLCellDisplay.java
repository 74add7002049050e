/*
 * Lets a caller supply the markup placed inside an HTMLCell's td.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

public interface HTMLCellDisplay
{
  public String getHTMLString(HTMLCell htmlCell);
}
