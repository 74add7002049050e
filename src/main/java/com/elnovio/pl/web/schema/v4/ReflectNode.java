/*
 * Declares the Reflect element, which ties one reflector to the trigger widgets named in
 * triggerIds. Its value, available, valueRange and inputMask expressions and its custom JavaScript
 * attribute each get the trigger value symbols from ReflectionTriggerValuesSymbolProvider plus an
 * int TRIGGER_INDEX, and they share the TRIGGER_VALUE_DESC text with ReflectConditionNode.
 * ReflectCondition children are declared as a child list, and getOrderedFields appends that list
 * to the inherited field ordering.
 */
package com.elnovio.pl.web.schema.v4;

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

/**
 * This node represents a Reflect element in a PCF File
 *
 * This node has the attribute(s) of the PCF element.
 */
public class ReflectNode extends AbstractPCFXMLNode
{
  /**
   * The character mask allows only letters, digits, underscores and commas, so
   * "Trigger_1,Trigger2" fits while "Trigger_1, Trigger2" contains a space outside the mask.
   */
  public static final XMLAttributeDeclaration<String> TRIGGER_IDS =
      PCFXMLNodeMetadataBuilder.attribute("triggerIds", String.class)
          .required()
          .withCharacterMask("[A-Za-z0-9_,]*")
          .withDescription("Refers to the \"id\" attribute of the <i>trigger</i>, the value which when changed will alter the value of this element.  Multiple ids can be separated by \",\"")
          .build();
  public static final XMLAttributeDeclaration<String> VALUE =
      PCFXMLNodeMetadataBuilder.attribute("value", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("Gosu expression defining the value of the reflector, " + ReflectNode.TRIGGER_VALUE_DESC +
              " If you do not specify \"value\" and the value of the trigger is a proper substring of the value of the reflector, then value will be determined implicitly " +
                  "(i.e. if the trigger value is \"Foo.Bar\" and the reflector is \"Foo.Bar.SomeField\", the implicit reflection value is \"VALUE.SomeField\").  You can also use ReflectConditions instead of \"value\"")
          .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
          .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
          .build();
  public static final XMLAttributeDeclaration<String> AVAILABLE =
      PCFXMLNodeMetadataBuilder.attribute("available", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("Boolean expression defining the availability of the reflector, " + ReflectNode.TRIGGER_VALUE_DESC)
          .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
          .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
          .build();
  public static final XMLAttributeDeclaration<String> VALUE_RANGE =
      PCFXMLNodeMetadataBuilder.attribute("valueRange", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("Gosu expression defining the reflector value range,"  + ReflectNode.TRIGGER_VALUE_DESC)
          .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
          .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
          .build();
  public static final XMLAttributeDeclaration<String> INPUT_MASK =
      PCFXMLNodeMetadataBuilder.attribute("inputMask", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .withDescription("Gosu expression defining the reflector input mask, " + ReflectNode.TRIGGER_VALUE_DESC)
          .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
          .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
          .build();
  /**
   * Unlike the other trigger attributes, custom has no expression subtype or Gosu type and is
   * declared as a plain String, yet it still gets the trigger symbols.
   */
  public static final XMLAttributeDeclaration<String> CUSTOM =
      PCFXMLNodeMetadataBuilder.attribute("custom", String.class)
          .withDescription("Custom JavaScript expression, normally " + ReflectNode.TRIGGER_VALUE_DESC +
              " Theoretically, you can use this expression to do ANYTHING browser side.  The expression will be invoked when " +
              "the value of any of the reflection triggers changes.")
          .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
          .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
          .build();
  public static final XMLAttributeDeclaration<Boolean> REFLECT_DIRECT_CHANGESS_ONLY =
          PCFXMLNodeMetadataBuilder.attribute("reflectDirectChangesOnly", Boolean.class)
          .withDescription("If true, this reflector only reflects direct changes on the trigger (i.e., ignores reflection propagation to indirect " +
                  "reflector). Default to false.")
          .build();
  /**
   * Declares ReflectCondition children as a list; their document order is significant, since the
   * first condition that evaluates to true supplies the value.
   */
  public static final XMLChildListDeclaration<ReflectConditionNode> REFLECT_CONDITIONS =
      XMLNodeMetadataBuilder.childList("ReflectCondition", ReflectConditionNode.class).build();

  /**
   * A fixed-size list from Arrays.asList; it is only read, by being copied into the new list built
   * in getOrderedFields.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(REFLECT_CONDITIONS);

  /**
   * Package-private, and read by ReflectConditionNode as well. Because it is a compile-time
   * constant, the qualified ReflectNode.TRIGGER_VALUE_DESC references in the field initializers
   * above already see its full text, even though they come earlier in the class. If it stopped
   * being a constant expression, those descriptions would contain "null" in its place.
   */
  static final String TRIGGER_VALUE_DESC = "relatively to the trigger value, which will be exposed as \"VALUE\" " +
          "if there is a single trigger or as \"VALUE1\", \"VALUE2\", etc. for multiple triggers. " +
          "When there are multiple triggers, the index of the active trigger will be exposed as " +
          "\"TRIGGER_INDEX\", for example, when the reflection is triggered by \"VALUE1\", \"TRIGGER_INDEX\" will be 1.";

  public static String getClassDescription()
  {
    return "Defines the client reflection properties of a single reflector.  See the Reflection spec for more detail.";
  }

  /**
   * Copies the inherited ordering into a new list before appending, so this method leaves the
   * superclass's list unchanged and the ReflectCondition children come after the inherited fields.
   * For example, an inherited list of two entries gives a result of three.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    ArrayList<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName()
  {
    return "Reflect";
  }
}
