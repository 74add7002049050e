/*
 * Lookup key made of a method name and a parameter count, used to detect exported methods that
 * would clash. Equality and hashing use exactly these two fields, with null names allowed, and
 * toString renders messages such as "'find' with 2 parameters".
 */
package com.elnovio.pl.system.webservices.wsdl;

public class WSMethodSignature {

  private String _methodName;
  private int _numParams;

  public WSMethodSignature(String methodName, int numParams) {
    _methodName = methodName;
    _numParams = numParams;
  }

  public String toString() {
    return "'" + _methodName + "' with " + _numParams + " parameters";
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    WSMethodSignature that = (WSMethodSignature) o;

    if (_numParams != that._numParams) return false;
    //noinspection SimplifiableIfStatement
    if (_methodName != null ? !_methodName.equals(that._methodName) : that._methodName != null) return false;

    return true;
  }

  public int hashCode() {
    int result = _methodName != null ? _methodName.hashCode() : 0;
    result = 31 * result + _numParams;
    return result;
  }
}
