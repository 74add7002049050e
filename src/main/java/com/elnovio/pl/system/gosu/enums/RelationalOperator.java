package com.elnovio.pl.system.gosu.enums;

import com.elnovio.commons.util.AbstractEnumConstant;

public class RelationalOperator extends AbstractEnumConstant
{
  /**
   * Greater than relational operator symbol
   */
  public static final RelationalOperator GT = new RelationalOperator(">", ">  Greater Than");
  /**
   * Less than relational operator symbol
   */
  public static final RelationalOperator LT = new RelationalOperator("<", "<  Less Than");
  /**
   * Greater than or equal to relational operator symbol
   */
  public static final RelationalOperator GE = new RelationalOperator(">=", ">=  Greater Than Or Equal To");
  /**
   * Less than or equal to relational operator symbol
   */
  public static final RelationalOperator LE = new RelationalOperator("<=", "<=  Less Than Or Equal To");
  /**
   * Equal to relational operator symbol
   */
  public static final RelationalOperator E = new RelationalOperator("=", "=  Equals");

  /**
   * Private, so these five operators are the only instances.
   */
  private RelationalOperator(String strValue, String strDisplayName) {
    super(strValue, strDisplayName);
  }
}
