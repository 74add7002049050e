/*
 * Renders one GS function declaration into a StringBuilder from a name, an optional parameter
 * array, an optional return type and raw body text. Subclasses can override printBody to produce
 * the body.
 */
package com.elnovio.pl.web.tools.smoketest;

public class GSMethod {
  private String _name;
  private GSParam[] _params;
  private String _returnType;
  private String _body;

  public GSMethod(String name, GSParam[] params, String returnType, String body) {
    _name = name;
    _returnType = returnType;
    _body = body;
    _params = params;
  }

  /**
   * For name "foo", parameters (a, int) and (b, String), and return type "boolean", this emits "
   * function foo(a : int, b : String) : boolean  {", then a newline, the body and a closing brace,
   * with no trailing newline. Null parameters give "()".
   */
  public void printMethod(StringBuilder sb) {
    sb.append("  function ").append(_name).append("(");

    if(_params != null) {
      for(int i = 0; i < _params.length; i++) {
        if(i > 0) {
          sb.append(", ");
        }
        sb.append(_params[i].getParamName()).append(" : ").append(_params[i].getTypeName());
      }
    }

    sb.append(") ");
    if(_returnType != null) {
      sb.append(": ").append(_returnType).append(" ");
    }
    sb.append(" {\n");
    printBody(sb);
    sb.append("\n  }");
  }


  protected void printBody(StringBuilder sb) {
    sb.append(_body);
  }
}
