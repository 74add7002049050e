/*
 * Entity name plus chosen field names; DataObjectAPIImpl stores arrays of these as the call's
 * object filter.
 */
package gw.api.webservice;

public interface IFieldFilter
{
  public String getEntityName();

  public String[] getFieldNames();
}
