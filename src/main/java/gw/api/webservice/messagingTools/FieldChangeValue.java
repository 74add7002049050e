package gw.api.webservice.messagingTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

/**
 * A new value, as text, that an acknowledgement sets on a named field.
 */
@PublishInGosu
public class FieldChangeValue implements GWRemotable {
  private String _name;
  /**
   * Held as text whatever the field's type, and null until set.
   */
  private String _value;

  public FieldChangeValue() {
  }

  public FieldChangeValue(String name, String value) {
    _name = name;
    _value = value;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

  public String getValue() {
    return _value;
  }

  public void setValue(String value) {
    _value = value;
  }
}
