/*
 * Declares the attributes of the TypeKeyCell element, a list-view cell bound to a TypeKey value.
 * Each attribute is a static declaration built through PCFXMLNodeMetadataBuilder. Most of them are
 * Gosu expressions whose result type and in-scope symbols the builder fixes. getDefaultElementName
 * returns the ELEMENT_NAME constant, so the tag name is defined in one place.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.ValueSymbolProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * A representation of the TypeKeyCell element.
 */
public class TypeKeyCellNode extends ValueCellTypeNode implements AbstractCellNode
{

  public static final String ELEMENT_NAME = "TypeKeyCell";

  /**
   * The expression must yield a String, and ValueSymbolProvider supplies the symbols it can
   * reference.
   */
  public static final XMLAttributeDeclaration<String> OUTPUT_CONVERSION = new PCFXMLNodeMetadataBuilder().attribute("outputConversion", String.class)
      .asSubType("expression").withGosuExpressionType(String.class.getName())
      .withSpecialSymbol(new ValueSymbolProvider())
      .build();

  /**
   * The reverse conversion: the expression sees the entered text as a String symbol named VALUE
   * and may return any Object.
   */
  public static final XMLAttributeDeclaration<String> INPUT_CONVERSION = new PCFXMLNodeMetadataBuilder().attribute("inputConversion", String.class)
      .asSubType("expression").withGosuExpressionType(Object.class.getName())
      .withSpecialSymbol("VALUE", JavaTypes.STRING())
      .build();

  /**
   * Both the allowed result type and the symbols in scope come from range-filter providers. This
   * lets the same attribute accept either the VALUE boolean form or the VALUES list form.
   * TypeKeyInputNode declares the same attribute identically.
   */
  public static final XMLAttributeDeclaration<String> FILTER = new PCFXMLNodeMetadataBuilder().attribute("filter", String.class)
      .asSubType("expression").withGosuExpressionType(new RangeFilterReturnTypeProvider())
      .withDescription("Optional Gosu expression for filtering the value range of the widget. You can write this either as a boolean expression over a \"VALUE\" symbol " +
          "(i.e. \"Libraries.MyLib.isOkValue(VALUE)\"), or as a more complex expression that takes a \"VALUES\" array symbol and returns a List " +
          "(i.e. \"Libraries.MyLib.filterValues(VALUES)\") which is more powerful and efficient but harder to write.")
      .withSpecialSymbol(new RangeFilterSymbolProvider())
      .build();

  public static final XMLAttributeDeclaration<String> NONE_SELECTED_LABEL = new PCFXMLNodeMetadataBuilder().attribute("noneSelectedLabel", String.class)
      .asSubType("expression").withGosuExpressionType(String.class.getName())
      .withDescription("Label expression for the \"none selected\" option")
      .build();

  /**
   * A plain Boolean rather than an expression, so it is fixed in the markup and not evaluated at
   * runtime.
   */
  public static final XMLAttributeDeclaration<Boolean> HAS_COLUMN_FILTER = new PCFXMLNodeMetadataBuilder().attribute("hasColumnFilter", Boolean.class)
      .withDescription("If true, allow the user to filter the list based on any of the values in the column. Default to false.")
      .build();

  public TypeKeyCellNode()
  {
  }

  public static String getClassDescription()
  {
    return "A ListView cell bound to a TypeKey value.";
  }

  @Override
  public String getDefaultElementName()
  {
    // Returns the shared constant so the tag name and ELEMENT_NAME cannot drift apart.
    return ELEMENT_NAME;
  }

}
