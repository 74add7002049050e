/*
 * Declares the schema for a Reflect element. It has a required comma-separated triggerIds list,
 * optional Gosu expressions for value, availability, value range and input mask, a custom script
 * attribute, a reflectDirectChangesOnly flag, and a child list of ReflectCondition elements. Every
 * expression attribute and the custom attribute get their symbols from
 * ReflectionTriggerValuesSymbolProvider. That provider reads this node's triggerIds to name the
 * symbols VALUE, or VALUE1..VALUEn, and to type them from each trigger's value expression.
 * getOrderedFields places the ReflectCondition list after whatever fields the superclass orders.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReflectNode extends AbstractPCFXMLNode {

  /**
   * The mask allows only letters, digits, underscores and commas, so ids cannot contain spaces.
   * For example, "a,b" is later split on "," into two triggers, which yields the symbols VALUE1
   * and VALUE2.
   */
  public static final XMLAttributeDeclaration<String> TRIGGER_IDS = PCFXMLNodeMetadataBuilder.attribute("triggerIds", String.class).
    required().
    withCharacterMask("[A-Za-z0-9_,]*").
    withDescription("Refers to the \"id\" attribute of the <i>trigger</i>, the value which when changed will alter the value of this element.  Multiple ids can be separated by \",\"").
    build();
  /**
   * Not required, because the description allows the value to be inferred from the trigger path or
   * supplied through ReflectCondition children instead.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).
    asSubType("expression").
    withGosuExpressionType(Object.class.getName()).
    withDescription("Gosu expression defining the value of the reflector, " + ReflectNode.TRIGGER_VALUE_DESC + " If you do not specify \"value\" and the value of the trigger is a proper substring of the value of the reflector, then value will be determined implicitly (i.e. if the trigger value is \"Foo.Bar\" and the reflector is \"Foo.Bar.SomeField\", the implicit reflection value is \"VALUE.SomeField\").  You can also use ReflectConditions instead of \"value\"").
    withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider()).
    withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT()).
    build();
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class).
    asSubType("expression").
    withGosuExpressionType(Boolean.class.getName()).
    withDescription("Boolean expression defining the availability of the reflector, " + ReflectNode.TRIGGER_VALUE_DESC).
    withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider()).
    withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT()).
    build();
  public static final XMLAttributeDeclaration<String> VALUE_RANGE = PCFXMLNodeMetadataBuilder.attribute("valueRange", String.class).
    asSubType("expression").
    withGosuExpressionType(Object.class.getName()).
    withDescription("Gosu expression defining the reflector value range," + ReflectNode.TRIGGER_VALUE_DESC).
    withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider()).
    withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT()).
    build();
  public static final XMLAttributeDeclaration<String> INPUT_MASK = PCFXMLNodeMetadataBuilder.attribute("inputMask", String.class).
    asSubType("expression").
    withGosuExpressionType(Object.class.getName()).
    withDescription("Gosu expression defining the reflector input mask, " + ReflectNode.TRIGGER_VALUE_DESC).
    withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider()).
    withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT()).
    build();
  /**
   * Unlike the attributes above, this one has no expression subtype or Gosu type, yet it still
   * registers the trigger symbols and TRIGGER_INDEX.
   */
  public static final XMLAttributeDeclaration<String> CUSTOM = PCFXMLNodeMetadataBuilder.attribute("custom", String.class).
    withDescription("Custom JavaScript expression, normally " + ReflectNode.TRIGGER_VALUE_DESC + " Theoretically, you can use this expression to do " +
        "ANYTHING browser side.  The expression will be invoked when the value of any of the reflection triggers changes.").
    withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider()).
    withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT()).
    build();
  /**
   * A plain Boolean attribute with no special symbols, since it is not an expression.
   */
  public static final XMLAttributeDeclaration<Boolean> REFLECT_DIRECT_CHANGESS_ONLY = PCFXMLNodeMetadataBuilder.attribute("reflectDirectChangesOnly", Boolean.class).
    withDescription("If true, this reflector only reflects direct changes on the trigger (i.e., ignores reflection propagation to indirect reflector). " +
        "Default to false.").
    build();
  /**
   * The only entry added to the field ordering, so ReflectCondition children are ordered after all
   * of the superclass's fields.
   */
  public static final XMLChildListDeclaration<ReflectConditionNode> REFLECT_CONDITIONS =
      XMLNodeMetadataBuilder.childList("ReflectCondition", ReflectConditionNode.class).build();

  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      REFLECT_CONDITIONS
  );

  /**
   * A compile-time String constant, so the attribute declarations above can concatenate it even
   * though it is declared after them.
   */
  static final String TRIGGER_VALUE_DESC = "relatively to the trigger value, which will be exposed as \"VALUE\" if there is a single trigger or as \"VALUE1\", \"VALUE2\", etc. for multiple triggers. When there are multiple triggers, the index of the active trigger will be exposed as \"TRIGGER_INDEX\", for example, when the reflection is triggered by \"VALUE1\", \"TRIGGER_INDEX\" will be 1.";

  public static String getClassDescription() {
    return "Defines the client reflection properties of a single reflector.  See the Reflection spec for more detail.";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the superclass list into a new ArrayList before appending, which leaves the
    // superclass's list unmodified and returns a mutable list.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(ReflectNode.FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "Reflect";
  }
}
