/*
 * DetailView input for dates. It adds no members of its own; its dateFormat and timeFormat
 * attributes come from the DateTimeAttributes interface it implements.
 */
package com.elnovio.pl.web.schema.v2;

public class DateInputNode extends ValueInputTypeNode implements AbstractInputNode, DateTimeAttributes
{

  /**
   *
   * @hide
   *
   */
  @Override
  public String getDefaultElementName()
  {
    return "DateInput";
  }

  /**
   *
   * @hide
   *
   */
  public static String getClassDescription()
  {
    return "An Input with extra attributes for Date fields";
  }
  
}
