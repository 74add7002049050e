/*
 * Groups the attribute and child-list declarations shared by value-bound widgets. Each constant is
 * built once through the PCF metadata builder chain and, as an interface field, is implicitly
 * public static final. Implementing types also inherit the declarations of HasPickType and
 * OnDemandAttributes. VALUE anchors the group, because CONVERSION_EXPRESSION takes its expected
 * type from it.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.OtherAttributeTypeReturnTypeProvider;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;

public interface ValueAttributes
    extends HasPickType, OnDemandAttributes
 {

  /**
   * CONVERSION_EXPRESSION hands this constant to OtherAttributeTypeReturnTypeProvider, so VALUE
   * must stay declared above it: interface fields initialize in textual order, and a forward
   * reference in that initializer would not compile. Its Gosu type is Object, the widest possible.
   */
  public static final XMLAttributeDeclaration<String> VALUE
      = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
            .basic()
            .asSubType("expression")
            .withGosuExpressionType(Object.class.getName())
            .withDescription("The value this element binds to.  If the element is editable then this value is both read from and written to (unless \"setter\" is defined).")
            .build();
  /**
   * A Boolean expression; its own description points users to the available attribute instead.
   */
  public static final XMLAttributeDeclaration<String> ACTION_AVAILABLE
      = PCFXMLNodeMetadataBuilder.attribute("actionAvailable", String.class)
            .asSubType("expression")
            .withGosuExpressionType(Boolean.class.getName())
            .withDescription("An optional boolean expression controlling whether the action should be available in this specific context when in read-only mode.  This is ignored if in edit mode or if the action is null.  This attribute will be deprecated in a future release, please use the 'available' attribute instead.  To disable action in readonly mode, you can set available=&quot;CurrentLocation.InEditMode || &lt;action-available-condition&gt;&quot;")
            .build();
  /**
   * Declared as a literal Integer rather than an expression, unlike the surrounding value
   * attributes.
   */
  public static final XMLAttributeDeclaration<Integer> NUM_COLS
      = PCFXMLNodeMetadataBuilder.attribute("numCols", Integer.class)
            .withDescription("The size of the text field, in characters (if the value is rendered as a text field)")
            .build();
  public static final XMLAttributeDeclaration<String> FOCUS_ON_START_EDITING
      = PCFXMLNodeMetadataBuilder.attribute("focusOnStartEditing", String.class)
            .asSubType("expression")
            .withGosuExpressionType(Boolean.class.getName())
            .withDescription("An optional boolean expression, if returns true, this widget will get focus when start editing the containing location.")
            .build();
  /**
   * Uses the "statement" subtype with a void type, and shares PickedValueSymbolProvider with
   * CONVERSION_EXPRESSION, so both see the picked value under the same symbol.
   */
  public static final XMLAttributeDeclaration<String> ON_PICK
      = PCFXMLNodeMetadataBuilder.attribute("onPick", String.class)
            .asSubType("statement")
            .withGosuExpressionType("void")
            .withSpecialSymbol(new PickedValueSymbolProvider())
            .withDescription("Gosu expression to be executed after the value is set from a picker.")
            .build();
  /**
   * A Gosu expression used to convert the value (picked from a popup) before set it into the model value of this widget. The picked value will be exposed as a symbol with the name "PickedValue".
   */
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION
      = PCFXMLNodeMetadataBuilder.attribute("conversionExpression", String.class)
            .asSubType("expression")
            .withGosuExpressionType(new OtherAttributeTypeReturnTypeProvider(VALUE))
            .withDescription("A Gosu expression used to convert the value picked from a popup before set it into the model value of this widget. The picked value will be exposed as a symbol with the name \"PickedValue\"")
            .withSpecialSymbol(new PickedValueSymbolProvider())
            .build();
  /**
   * Typed with the IMEMode enum rather than String; per its description, leaving it unset keeps
   * the IME state unchanged.
   */
  public static final XMLAttributeDeclaration<IMEMode> IME_MODE
      = PCFXMLNodeMetadataBuilder.attribute("imeMode", IMEMode.class)
            .withDescription("Specifies the state of the Input Method Editor (IME) for this field, e.g. for East Asian locales.  If not specified, the field will not change the state of the IME.  If \"active\", the field will activate the IME on focus, and if \"inactive\", the field will deactivate the IME on focus.")
            .build();
  /**
   * A child list, not an attribute: maxOccurs(1) allows at most one nested PostOnChange element.
   */
  public static final XMLChildListDeclaration<PostOnChangeNode> TARGETED_POST_ON_CHANGE
      = PCFXMLNodeMetadataBuilder.childList("PostOnChange", PostOnChangeNode.class)
            .maxOccurs(1)
            .build();
}
