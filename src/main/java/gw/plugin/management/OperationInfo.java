package gw.plugin.management;

import java.io.Serializable;

/**
 * Describes an operation of a managed bean: its name, description and return type, and whether it
 * only reads (an info operation) or changes the server (an action).
 */
public class OperationInfo implements Serializable {
  private final String _name;
  private final String _description;
  private final Class<?> _returnType;
  private final boolean _info;
  private final boolean _action;

  /**
   * Nothing ties the info and action flags together; each is stored as given.
   */
  public OperationInfo(String name, String description, Class<?> returnType, boolean info, boolean action) {
    _name = name;
    _description = description;
    _returnType = returnType;
    _info = info;
    _action = action;
  }

  public String getName() {
    return _name;
  }

  public String getDescription() {
    return _description;
  }

  public Class<?> getReturnType() {
    return _returnType;
  }

  public boolean isInfo() {
    return _info;
  }

  public boolean isAction() {
    return _action;
  }
}
