/*
 * Declares the Reflect element, which ties a reflector widget to one or more trigger widgets by
 * id. Only triggerIds is required; value, available and valueRange are optional expressions
 * evaluated against the trigger values, custom is an optional plain string, and ReflectCondition
 * children may follow, since the child list sets no minimum. The value can come from the value
 * attribute, from ReflectConditions, or implicitly from the trigger's path, as the value
 * description explains.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ReflectNode extends AbstractPCFXMLNode {
  public static final XMLAttributeDeclaration<String> TRIGGER_IDS;
  public static final XMLAttributeDeclaration<String> VALUE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLAttributeDeclaration<String> VALUE_RANGE;
  public static final XMLAttributeDeclaration<String> CUSTOM;
  public static final XMLChildListDeclaration<ReflectConditionNode> REFLECT_CONDITIONS;
  static {
    final XMLNodeMetadataBuilder<ReflectNode> builder = new XMLNodeMetadataBuilder<ReflectNode>();
    // triggerIds is a comma-separated list; with triggerIds="a,b" the expressions see VALUE1 and
    // VALUE2, while a single id such as "a" exposes just VALUE.
    TRIGGER_IDS = builder.attribute("triggerIds", String.class)
        .required()
        .withDescription("Refers to the \"id\" attribute of the <i>trigger</i>, " +
            "the value which when changed will alter the value of this element.  " +
            "Multiple ids can be separated by \",\"")
        .build();
    // The implicit rule applies only when the trigger's path is a proper prefix of the
    // reflector's: Foo.Bar against Foo.Bar.SomeField gives VALUE.SomeField with no value attribute
    // needed.
    VALUE = builder.attribute("value", String.class)
        .asSubType("expression")
        .withDescription("Gosu expression defining the value of the reflector relative to " +
            "the trigger value, which will be exposed as \"VALUE\" if there " +
            "is a single trigger or as \"VALUE1\", \"VALUE2\", etc. for multiple triggers.  " +
            "If you do not specify \"value\" and the value of the trigger " +
            "is a proper substring of the value of the reflector, then " +
            "value will be determined implicitly (i.e. if the trigger value " +
            "is \"Foo.Bar\" and the reflector is \"Foo.Bar.SomeField\", the " +
            "implicit reflection value is \"VALUE.SomeField\").  " +
            "You can also use ReflectConditions instead of \"value\"")
        .build();
    AVAILABLE = builder.attribute("available", String.class)
        .asSubType("expression")
        .withDescription("Boolean expression which, if false, grays out the widget and all " +
            "its children. Is normally based on a \"VALUE\" symbol as with the \"value\" expression")
        .build();
    VALUE_RANGE = builder.attribute("valueRange", String.class)
        .asSubType("expression")
        .withDescription("Gosu expression defining the reflector value range, relatively to " +
            "the trigger value, which will be exposed as \"VALUE\" if there " +
            "is a single trigger or as \"VALUE1\", \"VALUE2\", etc. for multiple triggers.")
        .build();
    // custom is declared without the "expression" subtype, unlike the other expression attributes
    // here, and per its description runs in the browser whenever any trigger changes.
    CUSTOM = builder.attribute("custom", String.class)
        .withDescription("Custom JavaScript expression, normally based on a \"VALUE\" " +
            "symbol as with the \"value\" expression. Theoretically, you can " +
            "use this expression to do ANYTHING browser side.  The " +
            "expression will be invoked when the value of any of the " +
            "reflection triggers changes.")
        .build();
    // Unlike PrintSection's child list, this one has no atLeastOne() call, so a Reflect with zero
    // ReflectCondition children fits the declaration.
    REFLECT_CONDITIONS = builder.childList("ReflectCondition", ReflectConditionNode.class).build();
  }

  public static String getClassDescription() {
    return "Defines the client reflection properties of a single reflector.  " +
        "See the Reflection spec for more detail.";
  }

  @Override
  public String getDefaultElementName() {
    return "Reflect";
  }
}
