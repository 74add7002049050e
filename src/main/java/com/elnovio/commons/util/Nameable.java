/*
 * Anything that exposes a name, as NameableComparator compares.
 */
package com.elnovio.commons.util;

public interface Nameable {
  public String getName();
}
