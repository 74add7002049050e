package gw.api.webservice;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * Limits the fields a web service returns: one field filter per entity type.
 */
@PublishInGosu
public final class ObjectFilter implements GWRemotable {
  private IFieldFilter[] _fieldFilters;

  /**
   * With this constructor the filters stay null until they are set.
   */
  public ObjectFilter() {
  }

  public ObjectFilter(IFieldFilter[] fieldFilters) {
    // Keeps the caller's array, not a copy, so later changes to it show here.
    _fieldFilters = fieldFilters;
  }

  public IFieldFilter[] getFieldFilters() {
    return _fieldFilters;
  }

  public void setFieldFilters(IFieldFilter[] fieldFilters) {
    _fieldFilters = fieldFilters;
  }
}
