/*
 * Declares the schema for a reusable InputSet element: its attributes, its child lists, the order
 * of those children, and the class's registration among the top-level elements. Because INPUT_SETS
 * accepts InputSetNode itself, sets can contain other sets. InputSetRefNode includes a set by its
 * ID.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childElement;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

/**
 * A reusable set of Inputs
 */
public class InputSetNode extends WidgetBaseOptionalIDNode implements AbstractTopElementNode
{
  static
  {
    // Runs the builder constructor before the field declarations below, because static code
    // executes in textual order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A plain string rather than a Gosu expression. Per its description, it is matched against the
   * mode given by an including element such as InputSetRefNode.MODE.
   */
  public final static XMLAttributeDeclaration<String> MODE = attribute( "mode", String.class ).basic().withDescription( "An optional String which, if specified, means that any element dynamically including this widget must specify the "
                                                                                                                        + "same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified "
                                                                                                                        + "mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character." ).build();
  public final static XMLAttributeDeclaration<String> VISIBLE = attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).build();
  public final static XMLAttributeDeclaration<String> EDITABLE = attribute( "editable", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" ).build();
  public final static XMLChildListDeclaration<RequireNode> REQUIRES = childList( "Require", RequireNode.class ).build();
  public final static XMLChildListDeclaration<VariableNode> VARIABLES = childList( "Variable", VariableNode.class ).build();
  public final static XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = childList( "AbstractInput", AbstractInputNode.class ).build();
  public final static XMLChildListDeclaration<InputSetNode> INPUT_SETS = childList( "InputSet", InputSetNode.class ).build();
  public final static XMLChildElementDeclaration<CodeNode> CODE = childElement( "Code", CodeNode.class ).build();

  /**
   * The Require and Variable children form the first group, followed by inputs or nested input
   * sets. A single Code element comes last, declared with childElement rather than childList.
   */
  public final static List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( new XMLFieldChoiceGroup( REQUIRES, VARIABLES ),
    new XMLFieldChoiceGroup( ABSTRACT_INPUTS, INPUT_SETS ),
    CODE
  );

  /**
   * Adds the class to the shared top-element list during InputSetNode's class initialization,
   * after the fields above are built. The registration does not happen until something causes this
   * class to initialize.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( InputSetNode.class );
  }

  /**
   * Builds a new list with the inherited fields first and this element's groups appended, so
   * neither source list is modified.
   */
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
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
