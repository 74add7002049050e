package gw.api.webservice.typelisttools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

/**
 * A typekey as a web service returns it: its code, unlocalized name and description, and whether it is retired.
 */
@PublishInGosu
public final class TypeKeyData implements GWRemotable, Serializable {
  private String _code;
  /**
   * The name and description are the unlocalized forms.
   */
  private String _name;
  private String _description;
  /**
   * False until set.
   */
  private boolean _retired;

  public String getCode() {
    return _code;
  }

  public void setCode(String code) {
    _code = code;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

  public String getDescription() {
    return _description;
  }

  public void setDescription(String description) {
    _description = description;
  }

  public boolean isRetired() {
    return _retired;
  }

  public void setRetired(boolean retired) {
    _retired = retired;
  }
}
