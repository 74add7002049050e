/*
 * Declares the attributes that let an action take an argument: its type, initial value, label,
 * range, per-option label, and two flags for refresh and immediate firing. ActionBaseNode's symbol
 * provider reads argType from a node and, when the type resolves, exposes ArgVALUE of that type to
 * the node's action statement. The remaining attributes are expressions or booleans stored on the
 * same node, and their descriptions tie them to argType.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface ActionArgAttributes
{

  /**
   * A plain string, not an expression: ActionBaseNode passes it to TypeSystem.getByRelativeName,
   * so a name that does not resolve exposes no ArgVALUE at all rather than raising an error.
   */
  public static final XMLAttributeDeclaration<String> ARG_TYPE = PCFXMLNodeMetadataBuilder.attribute( "argType", String.class )
    .withDescription( "The type of the argument for this action." +
                      "If set, the widget will allow the user to enter an argument value " +
                      "of this type before invoke the action." +
                      "Supported types: String, Number and java.util.Date." +
                      "The argument value is exposed to the \"action\" attribute as \"ArgVALUE\"." )
    .build();

  /**
   * Evaluated as a Gosu expression of Object type, so any value type passes the declared type
   * check.
   */
  public static final XMLAttributeDeclaration<String> ARG_INITIAL_VALUE = PCFXMLNodeMetadataBuilder.attribute( "argInitialValue", String.class )
    .asSubType( "expression" ).withGosuExpressionType( Object.class.getName() )
    .withDescription( "The optional initial value for the action argument. Only meaningful, when \"argType\" is specified." )
    .build();

  /**
   * Declared with Boolean values rather than as an expression sub-type, so the flag is a literal
   * and not evaluated per render.
   */
  public static final XMLAttributeDeclaration<Boolean> RECALCULATE_ARG_ON_REFRESH = PCFXMLNodeMetadataBuilder.attribute( "recalculateArgOnRefresh",
                                                                                                Boolean.class )
    .withDescription( "The optional boolean flag, if set, the value of the action argument will be reset by calculating "
                      + "the argInitialValue expression, when the page is rerendered from the server. "
                      + "Default to false." )
    .build();

  public static final XMLAttributeDeclaration<String> ARG_LABEL = PCFXMLNodeMetadataBuilder.attribute( "argLabel", String.class )
    .asSubType( "expression" ).withGosuExpressionType( String.class.getName() )
    .withDescription( "The optional label for the action argument. Only meaningful, when \"argType\" is specified." )
    .build();

  public static final XMLAttributeDeclaration<Boolean> PERFORM_ACTION_ON_ARG_CHANGE = PCFXMLNodeMetadataBuilder.attribute( "performActionOnArgChange",
                                                                                               Boolean.class )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "The optional flag, if true, the action will be performed as soon as the arg value is"
                      + "changed and no action button will be rendered" )
    .build();

  /**
   * Declared with Object as its expression type, so the declaration itself does not check that the
   * result is a list matching argType.
   */
  public static final XMLAttributeDeclaration<String> ARG_RANGE = PCFXMLNodeMetadataBuilder.attribute( "argRange", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription( "Gosu expression defining the range of possible arg values for this action. Should evaluate "
                      + "to a list that matches the \"argType\"" )
    .build();

  /**
   * Also declared with Object as its expression type; the label expression is applied to each
   * element of the argRange result.
   */
  public static final XMLAttributeDeclaration<String> ARG_OPTION_LABEL = PCFXMLNodeMetadataBuilder.attribute( "argOptionLabel", String.class )
    .asSubType( "expression" ).withGosuExpressionType( Object.class.getName() )
    .withDescription( "Optional Gosu expression to determine the label displayed for each element in the arg range. "
                      + "If not set, default to the element's string representation. The element value is exposed "
                      + "as \"VALUE\"." )
    .build();

}
