package com.elnovio.pl.web.schema.v3;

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
 Defines the client reflection properties of a single reflector. See the Reflection spec for
 more detail.
 */
@SuppressWarnings({"ALL"})
public class ReflectNode extends AbstractPCFXMLNode {
  /**
     Refers to the "id" attribute of the <i>trigger</i>, the value which when changed
     will alter the value of this element. Multiple ids can be
     separated by ","
   */
  public static final XMLAttributeDeclaration<String> TRIGGER_IDS = PCFXMLNodeMetadataBuilder.attribute("triggerIds", String.class).required()
                                                               .withCharacterMask("[A-Za-z0-9_,]*")
                                                               .withDescription("Refers to the \"id\" attribute " +
                                                                                "of the <i>trigger</i>, the value which when changed " +
                                                                                "will alter the value of this element.  Multiple ids can be " +
                                                                                "separated by \",\"")
                                                               .build();
  /**
        Gosu expression defining the value of the reflector,
        relatively to the trigger value, which will be exposed as
        "VALUE" if there is a single trigger or as "VALUE1",
        "VALUE2", etc. for multiple triggers. When there are
        multiple triggers, the index of the active trigger will
        be exposed as "TRIGGER_INDEX", for example, when
        the reflection is triggered by "VALUE1", "TRIGGER_INDEX" will be 1.

        If you do not specify "value" and the value of the trigger is a proper substring of the
        value of the reflector, then value will be determined implicitly (i.e.
        if the trigger value is "Foo.Bar" and the reflector is "Foo.Bar.SomeField", the implicit
        reflection value is "VALUE.SomeField").

        You can also use ReflectConditions instead of "value"
        */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
                                                            .asSubType("expression").withGosuExpressionType(Object.class.getName())
                                                            .withDescription("Gosu expression defining the value of the reflector, " +
                                                                             "relatively to the trigger value, which will be exposed as " +
                                                                             "\"VALUE\" if there is a single trigger or as \"VALUE1\", " +
                                                                             "\"VALUE2\", etc. for multiple triggers. When there are " +
                                                                             "multiple triggers, the index of the active trigger will " +
                                                                             "be exposed as \"TRIGGER_INDEX\", for example, when " +
                                                                             "the reflection is triggered by \"VALUE1\", \"TRIGGER_INDEX\" will be 1. " +
                                                                             "If you do not specify \"value\" and the value of the trigger is a " +
                                                                             "proper substring of the value of the reflector, then value will " +
                                                                             "be determined implicitly (i.e. if the trigger value is \"Foo.Bar\" and " +
                                                                             "the reflector is \"Foo.Bar.SomeField\", the implicit reflection value is " +
                                                                             "\"VALUE.SomeField\").  You can also use ReflectConditions instead of " +
                                                                             "\"value\"")
                                                            .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
                                                            .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
                                                            .build();

  /**
   *   Boolean expression defining the availability of the reflector, relatively to the trigger value,
   * which will be exposed as "VALUE" if there is a single trigger or as "VALUE1", "VALUE2",
   * etc. for multiple triggers. When there are multiple triggers, the index of the active trigger will
   * be exposed as "TRIGGER_INDEX", for example, when the reflection is triggered by "VALUE1",
   * "TRIGGER_INDEX" will be 1.
   */
  public static final XMLAttributeDeclaration<String> AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class)
                                                            .asSubType("expression").withGosuExpressionType(Object.class.getName())
                                                            .withDescription("Boolean expression defining the availability of the " +
                                                              "reflector, relatively to the trigger value, which will be exposed " +
                                                              "as \"VALUE\" if there is a single trigger or as \"VALUE1\", \"VALUE2\", " +
                                                              "etc. for multiple triggers. When there are multiple triggers, the " +
                                                              "index of the active trigger will be exposed as \"TRIGGER_INDEX\", " +
                                                              "for example, when the reflection is triggered by \"VALUE1\", " +
                                                              "\"TRIGGER_INDEX\" will be 1.")
                                                            .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
                                                            .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
                                                            .build();

  /**
   * Gosu expression defining the reflector value range, relatively to the trigger value,
   * which will be exposed as "VALUE" if there is a single trigger or as "VALUE1", "VALUE2",
   * etc. for multiple triggers. When there are multiple triggers, the index of the active trigger will
   * be exposed as "TRIGGER_INDEX", for example, when the reflection is triggered by "VALUE1",
   * "TRIGGER_INDEX" will be 1.
   */
  public static final XMLAttributeDeclaration<String> VALUE_RANGE = PCFXMLNodeMetadataBuilder.attribute("valueRange", String.class)
                                                               .asSubType("expression").withGosuExpressionType(Object.class.getName())
                                                               .withDescription("Gosu expression defining the reflector value range," +
                                                                                "relatively to the trigger value, which will be exposed as " +
                                                                                "\"VALUE\" if there is a single trigger or as \"VALUE1\", \"VALUE2\", " +
                                                                                "etc. for multiple triggers. When there are multiple triggers, the " +
                                                                                "index of the active trigger will be exposed as \"TRIGGER_INDEX\", " +
                                                                                "for example, when the reflection is triggered by \"VALUE1\", " +
                                                                                "\"TRIGGER_INDEX\" will be 1.")
                                                               .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
                                                               .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
                                                               .build();

  /**
    Gosu expression defining the reflector input mask, relatively to the trigger value,
    which will be exposed as "VALUE" if there is a single trigger or as "VALUE1", "VALUE2",
    etc. for multiple triggers. When there are multiple triggers, the index of the active trigger will
    be exposed as "TRIGGER_INDEX", for example, when the reflection is triggered by "VALUE1",
    "TRIGGER_INDEX" will be 1.
   */
  public static final XMLAttributeDeclaration<String> INPUT_MASK = PCFXMLNodeMetadataBuilder.attribute("inputMask", String.class)
    .asSubType("expression").withGosuExpressionType(Object.class.getName())
    .withDescription("Gosu expression defining the reflector input mask, " +
                     "relatively to the trigger value, which will be exposed as " +
                     "\"VALUE\" if there is a single trigger or as \"VALUE1\", \"VALUE2\", " +
                     "etc. for multiple triggers. When there are multiple triggers, the " +
                     "index of the active trigger will be exposed as \"TRIGGER_INDEX\", " +
                     "for example, when the reflection is triggered by \"VALUE1\", " +
                     "\"TRIGGER_INDEX\" will be 1.")
    .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
    .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
    .build();

  /**
   Custom JavaScript expression, normally relatively to the trigger value, which will be exposed as "VALUE" if there is a single trigger or as
   "VALUE1", "VALUE2", etc. for multiple triggers. When there are multiple triggers, the index of the active trigger will be exposed as "TRIGGER_INDEX", for example, when
   the reflection is triggered by "VALUE1", "TRIGGER_INDEX" will be 1.
   Theoretically, you can use this expression to do ANYTHING browser side.  The expression will be invoked
   when the value of any of the reflection triggers changes.
   */
  public static final XMLAttributeDeclaration<String> CUSTOM = PCFXMLNodeMetadataBuilder.attribute("custom", String.class)
                                                          .withDescription("Custom JavaScript expression, normally relatively to " +
                                                                           "the trigger value, which will be exposed as "+
                                                                           "\"VALUE\" if there is a single trigger or as "+
                                                                           "\"VALUE1\", \"VALUE2\", etc. for multiple triggers. " +
                                                                           "When there are multiple triggers, the index of the active trigger will be exposed as " +
                                                                           "\"TRIGGER_INDEX\", for example, when the reflection is triggered by " +
                                                                           "\"VALUE1\", \"TRIGGER_INDEX\" will be 1. " +
                                                                           "Theoretically, you can use this expression to " +
                                                                           "do ANYTHING browser side.  The expression will be invoked " +
                                                                           "when the value of any of the reflection triggers changes.")
                                                          .withSpecialSymbol(new ReflectionTriggerValuesSymbolProvider())
                                                          .withSpecialSymbol("TRIGGER_INDEX", JavaTypes.pINT())
                                                          .build();

  /**
    If true, this reflector only reflects direct changes on the trigger (i.e., ignores reflection propagation to indirect reflector).
   */
  public static final XMLAttributeDeclaration<Boolean> REFLECT_DIRECT_CHANGESS_ONLY = PCFXMLNodeMetadataBuilder.attribute("reflectDirectChangesOnly", Boolean.class).withDescription("If true, this reflector only reflects direct changes on the trigger (i.e., ignores reflection propagation to indirect reflector). Default to false.").build();

  // Reflect elements may contain any number of ReflectCondition children; as the condition Javadoc
  // states, the first one that evaluates to true supplies the value.
  public static final XMLChildListDeclaration<ReflectConditionNode> REFLECT_CONDITIONS = XMLNodeMetadataBuilder.childList("ReflectCondition", ReflectConditionNode.class).build();

  // Extra fields appended after the inherited ordering, so condition children come after all base
  // fields.
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList( REFLECT_CONDITIONS );

  // Shared wording of the trigger-symbol explanation; the attribute descriptions above spell the
  // same text out inline, so edits must be made in both places.
  static final String TRIGGER_VALUE_DESC = "relatively to the trigger value, which will be exposed as \"VALUE\" if there is a single trigger or as "
                                              + "\"VALUE1\", \"VALUE2\", etc. for multiple triggers. When there are multiple triggers, the index "
                                              + "of the active trigger will be exposed as \"TRIGGER_INDEX\", for example, "
                                              + "when the reflection is triggered by \"VALUE1\", \"TRIGGER_INDEX\" will be 1.";

  /**
   Defines the client reflection properties of a single reflector. See the Reflection spec
   for more detail.
   */
  public static String getClassDescription() {
    // Description kept identical to the class Javadoc.
    return "Defines the client reflection properties of a single reflector.  See the Reflection spec for more detail.";
  }

  // Copies the inherited list before appending, so the parent's list is left unchanged and each
  // call returns a new list.
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    result.addAll(FIELD_ORDER);
    return result;
  }

  // The tag name is "Reflect", not the class name, and it must match the tag used in PCF files.
  public String getDefaultElementName() {
    return "Reflect";
  }
}
