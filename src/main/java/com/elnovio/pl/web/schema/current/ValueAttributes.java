/*
 * Collects attribute and child declarations shared by value-bound input and cell elements, as
 * static constants in an interface. Implementing classes pick them up together with HasPickType
 * and OnDemandAttributes. Several declarations depend on one another: CONVERSION_EXPRESSION takes
 * its result type from VALUE. The picker-related attributes share the PickedValue symbol provider.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.OtherAttributeTypeReturnTypeProvider;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;

/**
 * Attributes shared by value-bound Input and Cell elements.
 */
public interface ValueAttributes extends HasPickType, OnDemandAttributes
{
  /**
   * Marked basic and typed as Object, so any expression type binds. Writes go back through this
   * expression when editable, unless a setter is given.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("The value this element binds to.  If the element is editable then this value is both read from and written to (unless \"setter\" is defined).")
      .build();

  /**
   * The description holds XML entities inside a Java string, so they stay as escape text in the
   * string itself.
   */
  public static final XMLAttributeDeclaration<String> ACTION_AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("actionAvailable", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("An optional boolean expression controlling whether the action should be available in this specific context when in read-only mode.  " +
          "This is ignored if in edit mode or if the action is null.  This attribute will be deprecated in a future release, please use " +
          "the 'available' attribute instead.  To disable action in readonly mode, you can set " +
          "available=&quot;CurrentLocation.InEditMode || &lt;action-available-condition&gt;&quot;")
      .build();

  public static final XMLAttributeDeclaration<String> FOCUS_ON_START_EDITING = PCFXMLNodeMetadataBuilder.attribute("focusOnStartEditing", String.class)
      .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
      .withDescription("An optional boolean expression, if returns true, this widget will get focus when start editing the containing location.")
      .build();

  /**
   * A Gosu statement rather than an expression, typed void. It has access to the picked value
   * through PickedValueSymbolProvider.
   */
  public static final XMLAttributeDeclaration<String> ON_PICK = PCFXMLNodeMetadataBuilder.attribute("onPick", String.class)
      .asSubType("statement").withGosuExpressionType("void")
      .withSpecialSymbol(new PickedValueSymbolProvider())
      .withDescription("Gosu expression to be executed after the value is set from a picker.")
      .build();

  /**
   * OtherAttributeTypeReturnTypeProvider ties the required result type to VALUE's expression type.
   * If VALUE binds a Date, the conversion must produce a Date. VALUE is declared earlier in this
   * interface, so it is already initialized when passed here.
   */
  public static final XMLAttributeDeclaration<String> CONVERSION_EXPRESSION = PCFXMLNodeMetadataBuilder.attribute("conversionExpression", String.class)
      .asSubType("expression")
      .withGosuExpressionType(new OtherAttributeTypeReturnTypeProvider(VALUE))
      .withDescription("A Gosu expression used to convert the value picked from a popup before set it into the model value of this widget. The picked value will be exposed as a symbol with the name \"PickedValue\"")
      .withSpecialSymbol(new PickedValueSymbolProvider())
      .build();

  /**
   * Typed by the IMEMode enum, so only its constants are accepted rather than free text.
   */
  public static final XMLAttributeDeclaration<IMEMode> IME_MODE = PCFXMLNodeMetadataBuilder.attribute("imeMode", IMEMode.class)
      .withDescription("Specifies the state of the Input Method Editor (IME) for this field, e.g. for East Asian locales.  "
          + "If not specified, the field will not change the state of the IME.  "
          + "If \"active\", the field will activate the IME on focus, and if \"inactive\", the field will deactivate the IME on focus.")
      .build();

  /**
   * maxOccurs(1) allows at most one PostOnChange child, while zero is still permitted.
   */
  public static final XMLChildListDeclaration<PostOnChangeNode> TARGETED_POST_ON_CHANGE = PCFXMLNodeMetadataBuilder.childList("PostOnChange", PostOnChangeNode.class).maxOccurs(1)
      .build();
}
