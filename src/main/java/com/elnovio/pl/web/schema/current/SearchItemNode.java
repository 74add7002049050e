/*
 * Declares schema metadata for a search element: label, search, onResult, onFailure and
 * validationError are required. Each Gosu attribute in the search flow is given special symbols so
 * its code can use the user's input or the outcome. Per the descriptions, search returns a single
 * result or null, onResult receives that value as result, and on failure onFailure, afterFailure
 * and validationError see the input as searchText. The remaining attributes control visibility,
 * the input mask and whether the text is cleared afterwards.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;

public class SearchItemNode extends WidgetBaseRequireIDNode implements StandardMenuElementNode, AbstractToolbarButtonNode {
  // builder instance created ahead of the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // ATTRIBUTE declarations
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().required().asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Gosu expression for the label of the item").build();

  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();

  /**
   * searchText is typed String and the expression's type is Object, so any single result object
   * fits.
   */
  public static final XMLAttributeDeclaration<String> SEARCH = PCFXMLNodeMetadataBuilder.attribute("search", String.class).basic().required().asSubType("expression").withGosuExpressionType(Object.class.getName()).withSpecialSymbol("searchText",JavaTypes.STRING()).withDescription("Expression which performs the search, taking the user's input as searchText and returning a single result, or null on failure.").build();
  /**
   * A void statement that receives the result exposed only as Object, so using it as a more
   * specific type needs a cast in the Gosu code.
   */
  public static final XMLAttributeDeclaration<String> ON_RESULT = PCFXMLNodeMetadataBuilder.attribute("onResult", String.class).basic().required().asSubType("statement").withGosuExpressionType("void").withSpecialSymbol("result", JavaTypes.OBJECT()).withDescription("Expression which navigates to the appropriate location when a single result is successfully returned.  The result is exposed as a symbol called \"result\".").build();
  /**
   * The return type comes from a GosuClassReturnTypeProvider for pcf.api.Location rather than from
   * a Java class name string as in the other expression attributes.
   */
  public static final XMLAttributeDeclaration<String> ON_FAILURE = PCFXMLNodeMetadataBuilder.attribute("onFailure", String.class).basic().required().asSubType("expression").withGosuExpressionType(new GosuClassReturnTypeProvider("pcf.api.Location")).withSpecialSymbol("searchText", JavaTypes.STRING()).withDescription("Expression which navigates to the appropriate search page if the search fails.  The user's input is exposed as searchText.").build();
  /**
   * The only failure hook that is optional and the only one given two symbols: searchText as
   * String and searchCriteria as Object.
   */
  public static final XMLAttributeDeclaration<String> AFTER_FAILURE = PCFXMLNodeMetadataBuilder.attribute("afterFailure", String.class).asSubType("statement").withGosuExpressionType("void").withSpecialSymbol("searchText", JavaTypes.STRING()).withSpecialSymbol("searchCriteria", JavaTypes.OBJECT()).withDescription("Optional expression which performs some action after navigating to the search page after a failure (typically modifying the search criteria).  The search criteria are exposed as searchCriteria, and the user's input as searchText.").build();
  public static final XMLAttributeDeclaration<String> VALIDATION_ERROR = PCFXMLNodeMetadataBuilder.attribute("validationError", String.class).basic().required().asSubType("expression").withGosuExpressionType(String.class.getName()).withSpecialSymbol("searchText",JavaTypes.STRING()).withDescription("Expression which returns the error to display on a failed search.  The user's input is exposed as searchText.").build();

  /**
   * Checked as an IPropertyInfo expression, so it must name an entity property whose field
   * validator supplies the mask.
   */
  public static final XMLAttributeDeclaration<String> PROPERTY = PCFXMLNodeMetadataBuilder.attribute("property", String.class).asSubType("expression").withGosuExpressionType(IPropertyInfo.class.getName()).withDescription("An entity property whose field validator is to generate the input mask on the search box.").build();
  /**
   * No Gosu expression type is set here, unlike the other expression attributes of this node.
   */
  public static final XMLAttributeDeclaration<String> INPUT_MASK = PCFXMLNodeMetadataBuilder.attribute("inputMask", String.class).asSubType("expression").withDescription("An optional gosu expression that returns a string to use as the input mask.  This field should only be necessary in cases where the data type has no mask or where the mask needs to be conditional. The input mask returned should be of the same format as a mask specified using the input-mask attribute on a field validator (use # for wildcards).  The default placeholder specified by the InputMaskPlaceholderCharacter parameter will be used as the placeholder character during rendering.").build();
  
  /**
   * The default is "true", so the search text is cleared after each search unless this is set to
   * false.
   */
  public static final XMLAttributeDeclaration<Boolean> CLEARSEARCHTEXT = PCFXMLNodeMetadataBuilder.attribute( "clearSearchText", Boolean.class).withDefault("true").withDescription("If true, the search text is cleared after performing the search.").build();

  public static String getClassDescription() {
    return "A search item under the tab menu.";
  }
  @Override
  public String getDefaultElementName() {
    return "SearchItem";
  }
}
