package gw.plugin.validation;

import java.io.Serializable;

/**
 * Asks a validation plugin to validate a bean: the bean and why it is validated.
 */
public class ValidationCommand implements Serializable {
  /**
   * Typed as Object, so the plugin casts the bean itself; type says whether it is inserted,
   * updated or removed.
   */
  private Object _bean;
  private ValidationType _type;

  public ValidationCommand() {
  }

  public ValidationCommand(Object bean, ValidationType type) {
    _bean = bean;
    _type = type;
  }

  public Object getBean() {
    return _bean;
  }

  public void setBean(Object bean) {
    _bean = bean;
  }

  public ValidationType getType() {
    return _type;
  }

  public void setType(ValidationType type) {
    _type = type;
  }
}
