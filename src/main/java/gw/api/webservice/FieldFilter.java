package gw.api.webservice;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * This class is used by the find() unbound call to add field filters to the API code.
 */

@PublishInGosu
public final class FieldFilter implements GWRemotable, IFieldFilter
{
  /**
   * Plain holder with setters for the web service. The field name array is stored and returned as
   * given.
   */
  private String _entityName;
  private String[] _fieldNames;


  public String getEntityName(){return _entityName;}
  public void setEntityName(String entityName){_entityName = entityName;}

  public String[] getFieldNames(){return _fieldNames;}
  public void setFieldNames(String[] fieldNames){_fieldNames = fieldNames;}

}
