/*
 * Name and type pair that GSMethod prints as "name : type" in a parameter list.
 */
package com.elnovio.pl.web.tools.smoketest;

public class GSParam {
  private String _paramName;
  private String _typeName;

  public GSParam(String paramName, String typeName) {
    _paramName = paramName;
    _typeName = typeName;
  }

  public String getParamName() {
    return _paramName;
  }

  public String getTypeName() {
    return _typeName;
  }
}
