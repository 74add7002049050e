/*
 * Holds attribute declarations shared by value-bound widgets: the bound value, conditions for
 * action availability and start-of-editing focus, text width, pick handling and IME mode.
 * Interface fields are implicitly public, static and final, so each declaration is built once when
 * the interface initializes and is shared by every implementing class. CONVERSION_EXPRESSION takes
 * its result type from VALUE, which ties the two together.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.OtherAttributeTypeReturnTypeProvider;
import gw.xml.parser2.XMLAttributeDeclaration;

public interface ValueAttributes extends HasPickType {

  /**
   * Marked basic and typed Object. CONVERSION_EXPRESSION refers to this field, so it must stay
   * above it, because a forward reference by simple name would not compile.
   */
  public XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder
      .attribute("value", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("The value this element binds to.  If the element is editable then this value is both read from and written to (unless \"setter\" is defined).")
      .build();
  
  /**
   * The result type is Boolean, which makes this a condition rather than a bound value.
   */
  public XMLAttributeDeclaration<String> ACTION_AVAILABLE = PCFXMLNodeMetadataBuilder
      .attribute("actionAvailable", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("An optional boolean expression controlling whether the action should be available in this specific context even if not being edited.  Some examples are tests for attribute being null or the user does not have permissions to view target of action.  This is ignored if in edit mode or if the action is null")
      .build();
  
  /**
   * A plain Integer with no subtype or default, so no positiveInteger check applies here.
   */
  public XMLAttributeDeclaration<Integer> NUM_COLS = PCFXMLNodeMetadataBuilder
      .attribute("numCols", Integer.class)
      .withDescription("The size of the text field, in characters (if the value is rendered as a text field)")
      .build();
  
  /**
   * This is also a Boolean expression, checked against the containing location rather than a
   * single action.
   */
  public XMLAttributeDeclaration<String> FOCUS_ON_START_EDITING = PCFXMLNodeMetadataBuilder
      .attribute("focusOnStartEditing", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("An optional boolean expression, if returns true, this widget will get focus when start editing the containing location.")
      .build();
  
  /**
   * This is a statement of type void rather than an expression, run for its effect. The picked
   * value reaches it through PickedValueSymbolProvider.
   */
  public XMLAttributeDeclaration<String> ON_PICK = PCFXMLNodeMetadataBuilder
      .attribute("onPick", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withSpecialSymbol(new PickedValueSymbolProvider())
      .withDescription("Gosu expression to be executed after the value is set from a picker.")
      .build();

  /**
   * OtherAttributeTypeReturnTypeProvider makes the result type whatever VALUE's expression
   * resolves to. For a value bound to a String property, the conversion must therefore also yield
   * a String.
   */
  public XMLAttributeDeclaration<String> CONVERSION_EXPRESSION  = PCFXMLNodeMetadataBuilder
      .attribute("conversionExpression", String.class)
      .asSubType("expression")
      .withGosuExpressionType(new OtherAttributeTypeReturnTypeProvider(VALUE))
      .withDescription("A Gosu expression used to convert the value picked from a popup before set it into the model value of this widget. The picked value will be exposed as a symbol with the name \"PickedValue\"")
      .withSpecialSymbol(new PickedValueSymbolProvider())
      .build();

  /**
   * Typed by IMEMode rather than String, with no declared default.
   */
  public XMLAttributeDeclaration<IMEMode> IME_MODE = PCFXMLNodeMetadataBuilder
      .attribute("imeMode", IMEMode.class)
      .withDescription("Specifies the state of the Input Method Editor (IME) for this field, e.g. for East Asian locales.  " +
                       "If not specified, the field will not change the state of the IME.  " +
                       "If \"active\", the field will activate the IME on focus, " +
                       "and if \"inactive\", the field will deactivate the IME on focus.")
      .build();
}
