package gw.api.webservice;

/**
 * This interface is for communicating with the outside world.
 *
 */
public interface IPathValue
{
  /**
   * One assignment of a string value to a bean path.
   */
  public String getPath();
  public String getValue();
}
