/*
 * Declares the schema for the SearchPanel element, which runs a Gosu search expression and exposes
 * criteria and results under symbol names chosen by the caller. The attributes cover what to
 * search, when to search, caching and a result cap. getOrderedFields appends this class's
 * FIELD_ORDER after the parent's ordering. All declarations are static constants created in
 * textual order, so FIELD_ORDER can refer to the child declarations above it.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data type for the <SearchPanel> tag.
 */
public class SearchPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {
  /**
   * criteriaName and resultsName are plain strings, not expressions, because they name symbols.
   * For example, criteriaName="criteria" exposes the criteria object as criteria.
   */
  public static final XMLAttributeDeclaration<String> CRITERIA_NAME = new PCFXMLNodeMetadataBuilder()
    .attribute("criteriaName", String.class)
    .basic().required()
    .withDescription("The name by which the search criteria will be exposed as a symbol.  " +
      "Typically the criteria are edited by a DetailView.")
    .build();
  public static final XMLAttributeDeclaration<String> RESULTS_NAME = new PCFXMLNodeMetadataBuilder()
    .attribute("resultsName", String.class)
    .basic().required()
    .withDescription("The name by which the search results (normally a List, Array, or IQueryBeanResult)" +
      " will be exposed as a symbol.  " +
      "Typically the results are shown in a ListView.")
    .build();
  /**
   * String-typed because it holds a Boolean Gosu expression. Per its description, it only triggers
   * a search when nothing is cached from the last visit.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_ON_ENTER = new PCFXMLNodeMetadataBuilder()
    .attribute("searchOnEnter", String.class)
    .asSubType("expression").withGosuExpressionType(Boolean.class.getName())
    .withDescription("An optional Gosu expression, if true, and if there are no search results cached from " +
      "last visit to this page, the SearchPanel will run a search as soon as the user enters the page")
    .build();
  public static final XMLAttributeDeclaration<Boolean> SEARCH_ON_REFRESH = new PCFXMLNodeMetadataBuilder()
    .attribute("searchOnRefresh", Boolean.class)
    .withDefault("true")
    .withDescription("If true, the SearchPanel will re-run the last query when the page is refreshed. Only applicable when the search results type is a Query.")
    .build();
  /**
   * Defaults to false. A field shown both visibly and invisibly is cleared in both places.
   */
  public static final XMLAttributeDeclaration<Boolean> CLEAR_INVISIBLE_INPUTS = new PCFXMLNodeMetadataBuilder()
    .attribute("clearInvisibleInputs", Boolean.class)
    .withDefault("false")
    .withDescription("If true, clears invisible Inputs with values that are left over from a previous state of the " +
      "screen. Limitation: If a field appears twice on the screen, once visible and once invisible, both inputs will be cleared.")
    .build();
  public static final XMLAttributeDeclaration<String> SEARCH = new PCFXMLNodeMetadataBuilder()
    .attribute("search", String.class)
    .basic().required()
    .asSubType("expression").withGosuExpressionType(Object.class.getName())
    .withDescription("Gosu expression that does the actual search.")
    .build();
  public static final XMLAttributeDeclaration<String> SEARCH_RESULTS_TYPE = new PCFXMLNodeMetadataBuilder()
    .attribute("searchResultsType", String.class)
    .basic()
    .required()
    .asSubType("typeRef")
    .withDescription("The type of the search expression.")
    .build();
  /**
   * The declared result type is Serializable rather than Object, which enforces the requirement
   * stated in the description.
   */
  public static final XMLAttributeDeclaration<String> SEARCH_CRITERIA = new PCFXMLNodeMetadataBuilder()
    .attribute("searchCriteria", String.class)
    .basic()
    .required()
    .asSubType("expression")
    .withGosuExpressionType(Serializable.class.getName())
    .withDescription("Gosu expression that creates the search criteria. The return type must be serializable.")
    .build();
  /**
   * An expression attribute with the default "true". When it evaluates to false,
   * resultCachingEnabled no longer matters.
   */
  public static final XMLAttributeDeclaration<String> CACHING_ENABLED = new PCFXMLNodeMetadataBuilder()
    .attribute("cachingEnabled", String.class)
    .asSubType("expression")
    .withGosuExpressionType(Boolean.class.getName())
    .withDefault("true")
    .withDescription("If false, disables all caching of the criteria and results of this Searcher.  Defaults to true.")
    .build();
  public static final XMLAttributeDeclaration<Boolean> RESULT_CACHING_ENABLED = new PCFXMLNodeMetadataBuilder()
    .attribute("resultCachingEnabled", Boolean.class)
    .withDefault("true")
    .withDescription("If false, disables caching of search *results* (while leaving caching of criteria).  " +
      "Defaults to true. Moot if cachingEnabled is false.")
    .build();
  /**
   * Typed Object although it holds a count. Example: a cap of 100 with 150 matches shows a
   * refine-your-search error instead, while 0 or -5 imposes no cap.
   */
  public static final XMLAttributeDeclaration<String> MAX_SEARCH_RESULTS = new PCFXMLNodeMetadataBuilder()
    .attribute("maxSearchResults", String.class)
    .asSubType("expression").withGosuExpressionType(Object.class.getName())
    .withDescription("If specified, sets the maximum number of search results that can be returned by this search.  " +
      "If more than this number of results are returned, an error message will be displayed instead telling " +
      "the user to refine their search. Values of 0 or less are ignored - that is no maximum will be " +
      "imposed")
    .build();
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS = new PCFXMLNodeMetadataBuilder()
    .childList("AbstractPanel", AbstractPanelNode.class).build();

  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS = new PCFXMLNodeMetadataBuilder()
    .childList("AbstractPanelDef", AbstractPanelDefNode.class).build();

  public static final XMLChildElementDeclaration<CodeNode> CODE =
    new PCFXMLNodeMetadataBuilder().childElement("Code", CodeNode.class).build();

  /**
   * Parent fields are not repeated here. AbstractPanel and AbstractPanelDef children share one
   * choice group, followed by the single Code element.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          new XMLFieldChoiceGroup(
                  ABSTRACT_PANELS,
                  ABSTRACT_PANEL_DEFS
          ),
          CODE
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent list into a new ArrayList before appending, because Arrays.asList lists
    // are fixed-size and the parent's list should stay untouched. The resulting order is parent
    // fields, then the panel group, then Code.
    final List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "SearchPanel";
  }

  public static String getClassDescription() {
    return "A special panel to facilitate performing searches. The Search Panel typically" +
      " contains a DetailView to enter search criteria and a ListView to display search" +
      " result. The search criteria entry DetailView is always editable, no matther if" +
      " the enclosing context is being edited or not.";
  }

}
