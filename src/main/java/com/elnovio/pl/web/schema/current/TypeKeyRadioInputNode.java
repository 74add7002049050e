/*
 * Declares the TypeKeyRadioInput element, a TypeKeyInput rendered as radio buttons. Its extra
 * attributes come only from the RadioInputAttributes and ValueGroupAttributes interfaces.
 */
package com.elnovio.pl.web.schema.current;

/**
 * A representation of the TypeKeyRadioInput element.
 */
public class TypeKeyRadioInputNode extends TypeKeyInputNode implements RadioInputAttributes, ValueGroupAttributes
{

  public TypeKeyRadioInputNode()
  {
  }

  public static String getClassDescription()
  {
    return "A TypeKeyInput which renders as radio buttons.  Only use this when you know that the typelist is limited to two or three options.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "TypeKeyRadioInput";
  }

}
