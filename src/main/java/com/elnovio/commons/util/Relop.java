/*
 * Fixed set of six relational operators as serializable constants, each found by symbol or by
 * two-letter name through getRelop. Both spellings map to the same constant and equality compares
 * only the symbol, so readResolve can swap a deserialized copy for the matching constant.
 */
package com.elnovio.commons.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Relational Operator
 */
public class Relop implements Serializable
{

  private final String _operator;

  private static final String EQ_RELOP_STR = "=", // Equals
      EQ_RELOP_STR_ALT = "EQ";
  private static final String NE_RELOP_STR = "<>", // Not Equal
    NE_RELOP_STR_ALT = "NE";
  private static final String LT_RELOP_STR = "<", // Less Than
    LT_RELOP_STR_ALT = "LT";
  private static final String LE_RELOP_STR = "<=", // Less Than or Equal
    LE_RELOP_STR_ALT = "LE";
  private static final String GT_RELOP_STR = ">", // Greater Than
    GT_RELOP_STR_ALT = "GT";
  private static final String GE_RELOP_STR = ">=", // Greater Than or Equal
    GE_RELOP_STR_ALT = "GE";


  public static final Relop EQ_RELOP = new Relop(EQ_RELOP_STR), // Equals
      NE_RELOP = new Relop(NE_RELOP_STR), // Not Equal
      LT_RELOP = new Relop(LT_RELOP_STR), // Less Than
      LE_RELOP = new Relop(LE_RELOP_STR), // Less Than or Equal
      GT_RELOP = new Relop(GT_RELOP_STR), // Greater Than
      GE_RELOP = new Relop(GE_RELOP_STR); // Greater Than or Equal

  /**
   * Twelve entries: the symbol and the two-letter name of each of the six constants, both pointing
   * at one instance.
   */
  private static final Map MAP_RELOPS = new HashMap();

  static {
    MAP_RELOPS.put(EQ_RELOP_STR, EQ_RELOP);
    MAP_RELOPS.put(EQ_RELOP_STR_ALT, EQ_RELOP);
    MAP_RELOPS.put(NE_RELOP_STR, NE_RELOP);
    MAP_RELOPS.put(NE_RELOP_STR_ALT, NE_RELOP);
    MAP_RELOPS.put(LT_RELOP_STR, LT_RELOP);
    MAP_RELOPS.put(LT_RELOP_STR_ALT, LT_RELOP);
    MAP_RELOPS.put(LE_RELOP_STR, LE_RELOP);
    MAP_RELOPS.put(LE_RELOP_STR_ALT, LE_RELOP);
    MAP_RELOPS.put(GT_RELOP_STR, GT_RELOP);
    MAP_RELOPS.put(GT_RELOP_STR_ALT, GT_RELOP);
    MAP_RELOPS.put(GE_RELOP_STR, GE_RELOP);
    MAP_RELOPS.put(GE_RELOP_STR_ALT, GE_RELOP);
  }

  public static Relop getRelop(String strRelop)
  {
    if (strRelop == null)
      return null;

    // Input is trimmed and looked up case-sensitively: " LE " gives LE_RELOP, while "le" or "=="
    // give null.
    return (Relop) MAP_RELOPS.get(strRelop.trim());
  }

  private Relop(String operator)
  {
    this._operator = operator;
  }

  public String getOperator()
  {
    return _operator;
  }

  public String getOperatorText()
  {
    // Pads with spaces for embedding in text, e.g. LE_RELOP gives " <= ".
    return " " + _operator + " ";
  }

  public String toString()
  {
    return getOperatorText();
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (!(o instanceof Relop)) return false;

    final Relop relop = (Relop) o;

    if (!_operator.equals(relop._operator)) return false;

    return true;
  }

  public int hashCode()
  {
    return _operator.hashCode();
  }

  private Object readResolve() {
    // Returns the shared constant for the stored symbol, so deserialized operators stay identical
    // to EQ_RELOP and the rest.
    return getRelop(this._operator);
  }

}
