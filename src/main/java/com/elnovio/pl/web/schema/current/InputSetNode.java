/*
 * Declares the metadata for a reusable InputSet element: mode, visibility and editability
 * attributes, requirement, variable, input and code children, and the order in which these may
 * appear. Loading the class also adds it to the shared AbstractTopElementNode.ALL_TOP_ELEMENTS
 * list, so it is listed as a top-level element only once InputSetNode has been initialized.
 * InputSets can nest, since INPUT_SETS lists this same class.
 */
package com.elnovio.pl.web.schema.current;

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
  //<editor-fold desc="Metadata">
  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> EDITABLE;
  public static final XMLChildListDeclaration<RequireNode> REQUIRES;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS;
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS;
  public static final XMLChildElementDeclaration<CodeNode> CODE;
  static
  {
    PCFXMLNodeMetadataBuilder tmp = new PCFXMLNodeMetadataBuilder();
    // Here mode is a basic plain string, not a Gosu expression, unlike the mode on
    // InputSetRefNode, which is an expression.
    MODE = PCFXMLNodeMetadataBuilder.attribute( "mode", String.class ).basic()
      .withDescription( "An optional String which, if specified, means that any element dynamically including " +
                        "this widget must specify the same mode.  There is also a special mode \"default\" you can use which " +
                        "means \"Use this widget if no widget with the specified mode exists\".  You can also have " +
                        "this widget match more than one mode by separating mode strings with a | character." ).build();

    VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).build();

    EDITABLE = PCFXMLNodeMetadataBuilder.attribute( "editable", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" ).build();


    REQUIRES = PCFXMLNodeMetadataBuilder.childList( "Require", RequireNode.class ).build();
    VARIABLES = PCFXMLNodeMetadataBuilder.childList( "Variable", VariableNode.class ).build();

    ABSTRACT_INPUTS = PCFXMLNodeMetadataBuilder.childList( "AbstractInput", AbstractInputNode.class ).build();
    INPUT_SETS = PCFXMLNodeMetadataBuilder.childList( "InputSet", InputSetNode.class ).build();

    CODE = PCFXMLNodeMetadataBuilder.childElement( "Code", CodeNode.class ).build();
  }

  /**
   * Three groups in sequence: declarations and exposures (the EXPOSE_* and REFERENCED_WIDGETS
   * constants are inherited), then inputs or nested sets, then a single Code element; it follows
   * the static block above so none of these references is null.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup( REQUIRES, VARIABLES, EXPOSES, EXPOSE_ITERATORS, EXPOSE_ROWTREES, REFERENCED_WIDGETS ),
    new XMLFieldChoiceGroup( ABSTRACT_INPUTS, INPUT_SETS ),
    CODE );

  static
  {
    // The list is another type's static field; the suppression reflects that this code depends on
    // that field already being initialized when InputSetNode loads.
    @SuppressWarnings({"StaticVariableUsedBeforeInitialization"})
    List<Class<? extends AbstractTopElementNode>> allTopElements = AbstractTopElementNode.ALL_TOP_ELEMENTS;
    allTopElements.add( InputSetNode.class );
  }
  //</editor-fold>

  @SuppressWarnings( {"UnusedDeclaration"} )
  public InputSetNode()
  {
  }

  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copies before appending, so neither the superclass result nor the fixed-size FIELD_ORDER is
    // modified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription()
  {
    return "A reusable set of Inputs";
  }

  public String getDefaultElementName()
  {
    return "InputSet";
  }

}
