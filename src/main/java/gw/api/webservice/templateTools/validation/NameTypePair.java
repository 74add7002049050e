package gw.api.webservice.templateTools.validation;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * A symbol a template uses: its name and the name of its type.
 */
@PublishInGosu
public class NameTypePair implements GWRemotable {
  private String _name;
  /**
   * The type's name as text, not a type object.
   */
  private String _type;

  public NameTypePair() {
  }

  public NameTypePair(String name, String type) {
    _name = name;
    _type = type;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

  public String getType() {
    return _type;
  }

  public void setType(String type) {
    _type = type;
  }
}
