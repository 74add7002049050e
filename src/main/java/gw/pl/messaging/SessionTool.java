/*
 * Contract for putting and fetching arbitrary objects by key in a temporary map.
 */
package gw.pl.messaging;

public interface SessionTool
{
  public void addToTempMap(Object key, Object value);
  public Object getFromTempMap(Object key);
}
