package gw.api.webservice;

/**
 * This interface is for communicating with the outside world.
 *
 */
public interface IInsertPathValue
{
  /**
   * One insertion: the path to insert at, a refID that keys the new bean in the returned map, and
   * its entity name.
   */
  public String getPath();
  public String getRefId();
  public String getEntityName();
}
