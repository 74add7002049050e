/*
 * Declares editability, availability, a render id and value-to-string conversion.
 */
package com.elnovio.pl.web.value.selectmany;

public interface SelectGroup {
  public boolean isEditable();

  public String convertValueToString(Object value);

  public String getRenderId();

  public boolean isAvailable();
}
