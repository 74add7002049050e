/*
 * Pairs a name with an array of string values; the no-arg constructor gives an empty name and a
 * one-element array holding an empty string, while the other constructor and setters store the
 * given references unchanged.
 */
package gw.api.tools;

public class DatabaseStorageValues {
  String _name = null;
  String[] _values = null;

  public DatabaseStorageValues() {
    _name = "";
    _values = new String[] { "" };
  }

  public DatabaseStorageValues(String name, String[] values) {
    _name = name;
    _values = values;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    _name = name;
  }

  public String[] getValues() {
    return _values;
  }

  public void setValues(String[] values) {
    _values = values;
  }
}
