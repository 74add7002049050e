/*
 * Declares the schema metadata for the "Reflect" element, which ties a reflector to one or more
 * trigger ids and lets its value, availability, value range, input mask or custom script be
 * computed from the trigger values. Each attribute is a static declaration built by a fluent
 * builder chain ending in build(), and the one child list, ReflectCondition, is appended after the
 * inherited fields by getOrderedFields. The expression attributes share
 * ReflectionTriggerValuesSymbolProvider, which reads triggerIds to decide whether the symbols are
 * named "VALUE" or "VALUE1", "VALUE2" and so on. They also add an int "TRIGGER_INDEX" symbol.
 */
package com.elnovio.pl.web.schema.current;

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

public class ReflectNode extends AbstractPCFXMLNode
{
  public ReflectNode()
  {
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The inherited list is copied into a fresh ArrayList before appending, because FIELD_ORDER
    // comes from Arrays.asList and is fixed-size, so calling addAll on it would throw. Copying
    // also leaves the list returned by super unmodified. The result holds the inherited fields
    // first and REFLECT_CONDITIONS last.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * The element name used when this node is written or matched as XML.
   */
  public String getDefaultElementName() {
    return "Reflect";
  }

  /**
   * Static text describing the element, returned as a constant string.
   */
  public static String getClassDescription() {
    return "Defines the client reflection properties of a single reflector.  See the Reflection spec for more detail.";
  }

  /**
   * Required list of trigger ids, separated by commas. The character mask pattern admits only
   * letters, digits, underscore and comma, with no whitespace. That matters because the symbol
   * provider splits this value on "," without trimming, so "a,b" yields two ids while "a, b" would
   * not pass the pattern.
   */
  public static final XMLAttributeDeclaration<String>               TRIGGER_IDS                  = PCFXMLNodeMetadataBuilder.attribute(               "triggerIds",         String.class).
                                                                                                                                    required().
                                                                                                                                    withCharacterMask("[A-Za-z0-9_,]*").
                                                                                                                                    withDescription("Refers to the \"id\" attribute of the <i>trigger</i>, the value which when changed will alter the value of this element.  Multiple ids can be separated by \",\"").
                                                                                                                                    build();

  /**
   * Gosu expression typed as Object. Both special symbols are registered on it: the provider
   * contributes the trigger value names and types, and "TRIGGER_INDEX" is a primitive int. The
   * description uses the qualified ReflectNode.TRIGGER_VALUE_DESC before that field's declaration.
   * This is legal because the field is a compile-time constant, whose literal text is inlined, so
   * the string is never null here.
   */
  public static final XMLAttributeDeclaration<String>               VALUE                        = PCFXMLNodeMetadataBuilder.attribute(               "value",               String.class).
                                                                                                                                    asSubType("expression").
                                                                                                                                    withGosuExpressionType(Object.class.getName()).
                                                                                                                                    withDescription("Gosu expression defining the value of the reflector, " + ReflectNode.TRIGGER_VALUE_DESC + " If you do not specify \"value\" and the value of the trigger is a proper substring of the value of the reflector, then value will be determined implicitly (i.e. if the trigger value is \"Foo.Bar\" and the reflector is \"Foo.Bar.SomeField\", the implicit reflection value is \"VALUE.SomeField\").  You can also use ReflectConditions instead of \"value\"").
                                                                                                                                    withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider()).
                                                                                                                                    withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT()).
                                                                                                                                    build();

  /**
   * Same setup as VALUE, with an Object-typed expression and the same two special symbols, so
   * availability can be computed from the trigger values and the index of the active trigger.
   */
  public static final XMLAttributeDeclaration<String>               AVAILABLE                    = PCFXMLNodeMetadataBuilder.attribute(               "available",         String.class).
                                                                                                                                    asSubType("expression").
                                                                                                                                    withGosuExpressionType(Object.class.getName()).
                                                                                                                                    withDescription("Boolean expression defining the availability of the reflector, " + ReflectNode.TRIGGER_VALUE_DESC).
                                                                                                                                    withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider()).
                                                                                                                                    withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT()).
                                                                                                                                    build();

  /**
   * Built the same way as VALUE and AVAILABLE. Note that the description concatenation has no
   * space after the comma.
   */
  public static final XMLAttributeDeclaration<String>               VALUE_RANGE                  = PCFXMLNodeMetadataBuilder.attribute(               "valueRange",         String.class).
                                                                                                                                    asSubType("expression").
                                                                                                                                    withGosuExpressionType(Object.class.getName()).
                                                                                                                                    withDescription("Gosu expression defining the reflector value range," + ReflectNode.TRIGGER_VALUE_DESC).
                                                                                                                                    withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider()).
                                                                                                                                    withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT()).
                                                                                                                                    build();
  
  /**
   * Shared description fragment appended to every trigger-aware attribute. Because it is a static
   * final String initialized from a literal, Java treats it as a constant, so the earlier
   * declarations that reference it still see its text.
   */
  final static String TRIGGER_VALUE_DESC =
          "relatively to the trigger value, which will be exposed as \"VALUE\" if there is a single trigger or as \"VALUE1\", \"VALUE2\", etc. for multiple triggers. When there are multiple triggers, the index of the active trigger will be exposed as \"TRIGGER_INDEX\", for example, when the reflection is triggered by \"VALUE1\", \"TRIGGER_INDEX\" will be 1.";
  
  /**
   * Same expression setup as VALUE. This declaration refers to TRIGGER_VALUE_DESC unqualified,
   * which is fine because it comes after that field.
   */
  public static final XMLAttributeDeclaration<String>               INPUT_MASK                   = PCFXMLNodeMetadataBuilder.attribute(               "inputMask",           String.class).
                                                                                                                                     asSubType("expression").
                                                                                                                                     withGosuExpressionType(Object.class.getName()).
                                                                                                                                     withDescription("Gosu expression defining the reflector input mask, " + TRIGGER_VALUE_DESC).
                                                                                                                                     withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider()).
                                                                                                                                     withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT()).
                                                                                                                                     build();

  /**
   * Unlike the expression attributes, this one is not given the "expression" subtype or a Gosu
   * expression type, yet it still registers the trigger value symbols and "TRIGGER_INDEX". Its
   * description is built from three concatenated pieces.
   */
  public static final XMLAttributeDeclaration<String>               CUSTOM                       = PCFXMLNodeMetadataBuilder.attribute(               "custom",             String.class).
                                                                                                                                    withDescription("Custom JavaScript expression, normally " + TRIGGER_VALUE_DESC + " Theoretically, you can use this expression to do ANYTHING browser side.  " + 
                                                                                                                                                    "The expression will be invoked when the value of any of the reflection triggers changes.").
                                                                                                                                    withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider()).
                                                                                                                                    withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT()).
                                                                                                                                    build();

  /**
   * Optional Boolean flag with no default declared here. The description says absence means false.
   */
  public static final XMLAttributeDeclaration<Boolean>              REFLECT_DIRECT_CHANGESS_ONLY = PCFXMLNodeMetadataBuilder.attribute(               "reflectDirectChangesOnly", Boolean.class).
                                                                                                                                    withDescription("If true, this reflector only reflects direct changes on the trigger (i.e., ignores reflection propagation to indirect reflector). Default to false.").
                                                                                                                                    build();
  
  /**
   * Child list of ReflectConditionNode elements. It uses the generic XMLNodeMetadataBuilder rather
   * than the PCF builder used for the attributes.
   */
  public static final XMLChildListDeclaration<ReflectConditionNode> REFLECT_CONDITIONS           = XMLNodeMetadataBuilder.childList("ReflectCondition",  ReflectConditionNode.class).
                                                                                                                                    build();


  /**
   * Must stay below REFLECT_CONDITIONS. Static fields are initialized in textual order, and
   * REFLECT_CONDITIONS is not a constant, so moving this line above it would capture null.
   */
  private static final List<XMLFieldOrderingElement>                FIELD_ORDER                  = Arrays.asList(REFLECT_CONDITIONS);
}
