/*
 * An immutable, serializable description of one managed-bean attribute, of the kind GWMBeanInfo
 * lists; the readable and writable flags are stored as given, with no check that either is set.
 */
package gw.plugin.management;

import java.io.Serializable;

/**
 * Describes an attribute of a managed bean: its name, description, type and access.
 */
public class AttributeInfo implements Serializable {
  private final String _name;
  private final String _description;
  /**
   * The Java class of the attribute's value.
   */
  private final Class<?> _type;
  private final boolean _readable;
  private final boolean _writable;

  public AttributeInfo(String name, String description, Class<?> type, boolean readable, boolean writable) {
    _name = name;
    _description = description;
    _type = type;
    _readable = readable;
    _writable = writable;
  }

  public String getName() {
    return _name;
  }

  public String getDescription() {
    return _description;
  }

  public Class<?> getType() {
    return _type;
  }

  public boolean isReadable() {
    return _readable;
  }

  public boolean isWritable() {
    return _writable;
  }
}
