/*
 * Declares the schema of a reusable, mode-selectable set of inputs that can act as a top element.
 * Its fields fall into three ordered blocks: declarations such as requires, variables and exposes;
 * then the inputs and nested input sets; then an optional Code element. Loading the class also
 * registers it among the top elements.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode, ExposeAttributes
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Plain string and marked basic. Its description uses the | character to separate multiple modes
   * and reserves "default" as a fallback mode.
   */
  public static final XMLAttributeDeclaration<String> MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class).basic().withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.").build();

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  /**
   * A Boolean expression like VISIBLE, but a false result makes the widget and its children
   * read-only instead of hiding them.
   */
  public static final XMLAttributeDeclaration<String> EDITABLE = PCFXMLNodeMetadataBuilder.attribute("editable", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, makes this widget and all its children read-only").build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();

  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = PCFXMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class).build();

  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS = PCFXMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * Three ordering entries. The first is a choice group of requires, variables and the
   * expose-related declarations, which this class inherits through a supertype rather than
   * declaring. The second is the inputs group. The single Code element comes last.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          new XMLFieldChoiceGroup( REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS
          ),
          new XMLFieldChoiceGroup( ABSTRACT_INPUTS, INPUT_SETS
          )
  , CODE);

  /**
   * Returns a new list: the parent's fields first, then the three FIELD_ORDER entries, leaving the
   * parent's list unmodified.
   */
  public List<XMLFieldOrderingElement> getOrderedFields ()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static java.lang.String getClassDescription ()
  {
    return ("A reusable set of Inputs");
  }

  public String getDefaultElementName ()
  {
    return ("InputSet");
  }

  /**
   * Comes after every field initializer, so it runs last during class initialization. The class is
   * added to ALL_TOP_ELEMENTS only when InputSetNode itself is initialized, which happens once per
   * class loader.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(InputSetNode.class);
  }
}
