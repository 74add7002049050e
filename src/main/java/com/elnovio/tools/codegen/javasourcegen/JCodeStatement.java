/*
 * Holds a Java statement's text in a growable buffer together with an indent width. toString
 * prefixes the text with that many spaces, while getStatement returns the text without any indent.
 */
package com.elnovio.tools.codegen.javasourcegen;

/**
 * A representation of a Java statement or statements
 */
class JCodeStatement {
  private StringBuffer value = null;
  /**
   * Public, static and not final, so changing it alters the indent given to instances created
   * afterwards.
   */
  public static short DEFAULT_INDENTSIZE = 4;
  private short indentSize = DEFAULT_INDENTSIZE;

  JCodeStatement() {
    value = new StringBuffer();
  }

  JCodeStatement(String statement) {
    this();
    value.append(statement);
  }

  JCodeStatement(String statement, short indentSize) {
    this(statement);
    this.indentSize = indentSize;
  }

  void append(String segment) {
    value.append(segment);
  }

  short getIndent() {
    return indentSize;
  }

  String getStatement() {
    return value.toString();
  }

  @Override
  public String toString() {
    // Capacity is the indent plus the text length. For example, indent 4 and "x = 1;" yield "    x
    // = 1;", ten characters.
    StringBuilder sb = new StringBuilder(this.indentSize + value.length());
    for (int i = 0; i < this.indentSize; i++)
      sb.append(' ');
    sb.append(value.toString());
    return sb.toString();
  }
}
