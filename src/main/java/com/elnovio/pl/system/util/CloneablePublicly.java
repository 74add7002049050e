package com.elnovio.pl.system.util;

/**
 * Has a public clone() method with a specific return type, unlike java.lang.Cloneable.
 * <p/>
 * <strong>A clone should be value-equivalent to its source object</strong>.
 * <p/>
 * <pre>
 * public class CloneableClass implements CloneablePublicly< CloneableClass >
 * {
 *   public CloneableClass clone() throws CloneNotSupportedException
 *   {
 *     return (CloneableClass) super.clone();
 *   }
 * }
 * </pre>
 */
public interface CloneablePublicly< T > extends Cloneable
{
  /**
   * Narrows Object.clone to a public method returning T, so callers need no cast.
   */
  public T clone() throws CloneNotSupportedException;
}
