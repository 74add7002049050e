/*
 * Renders a read-only GS property whose getter returns a fixed path expression. When the comment
 * text is non-null, a doc comment built from that text is placed before the getter.
 */
package com.elnovio.pl.web.tools.smoketest;

import org.apache.commons.lang.StringUtils;

public class GSProperty {
  String _name;
  String _returnType;
  String _returnPath;
  String _comment;

  public GSProperty(String name, String returnType, String returnPath, String comment) {
    _name = name;
    _returnType = returnType;
    _returnPath = returnPath;
    _comment = comment;
  }

  public void printProperty(StringBuilder sb) {
    if(_comment != null) {
      sb.append("  /**\n");
      // StringUtils.split drops empty lines. Each remaining line is trimmed and ends with a br
      // tag, so the line breaks show in rendered docs.
      String[] lines = StringUtils.split(_comment, '\n');
      for(String line : lines) {
        sb.append("   * ").append(line.trim()).append("<br>\n");
      }
      sb.append("   */\n");
    }

    sb.append("  property get ").append(_name).append("() : ").append(_returnType).append(" { return ").append(_returnPath).append(" }\n");
  }
}
