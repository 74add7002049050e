package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Schema node for "SearchPanel", registered as a top element. Five attributes are required:
 * criteriaName, resultsName, search, searchResultsType and searchCriteria. The three Boolean flags
 * carry string defaults. This class declares no FIELD_ORDER or getOrderedFields override. Its
 * panel and Code children are only declared here.
 */
public class SearchPanelNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {

  // A metadata builder is created before any declaration is built
  static {
    // Builder setup must run before the first attribute declaration below, because static
    // initializers run top to bottom.
    new XMLNodeMetadataBuilder();
  }

  /**
   * The name by which the search criteria will be exposed as a symbol.  Typically the criteria are edited by a DetailView.
   */
  public static final XMLAttributeDeclaration<java.lang.String> CRITERIA_NAME =
      XMLNodeMetadataBuilder.attribute("criteriaName", java.lang.String.class)
      .required()
      .withDescription("The name by which the search criteria will be exposed as a symbol.  Typically the criteria are edited by a DetailView.")
      .build();

  /**
   * The name by which the search results (normally a List, Array, or IQueryBeanResult) will be exposed as a symbol.  Typically the results are shown in a ListView.
   */
  public static final XMLAttributeDeclaration<java.lang.String> RESULTS_NAME =
      XMLNodeMetadataBuilder.attribute("resultsName", java.lang.String.class)
      .required()
      .withDescription("The name by which the search results (normally a List, Array, or IQueryBeanResult) will be exposed as a symbol.  Typically the results are shown in a ListView.")
      .build();

  /**
   * An optional Gosu expression, if true, and if there are no search results cached from last visit to this page, the SearchPanel will run a search as soon as the user enters the page
   */
  public static final XMLAttributeDeclaration<java.lang.String> SEARCH_ON_ENTER =
      XMLNodeMetadataBuilder.attribute("searchOnEnter", java.lang.String.class)
      .withDescription("An optional Gosu expression, if true, and if there are no search results cached from last visit to this page, the SearchPanel will run a search as soon as the user enters the page")
      .build();

  /**
   * If true, the SearchPanel will re-run the last query when the page is refreshed. Only applicable when the search results type is a Query.
   */
  public static final XMLAttributeDeclaration<java.lang.Boolean> SEARCH_ON_REFRESH =
      XMLNodeMetadataBuilder.attribute("searchOnRefresh", java.lang.Boolean.class)
      .withDefault("true")
      .withDescription("If true, the SearchPanel will re-run the last query when the page is refreshed. Only applicable when the search results type is a Query.")
      .build();

  /**
   * If true, clears invisible Inputs with values that are left over from a previous state of the screen. Limitation: If a field appears twice on the screen, once visible and once invisible, both inputs will be cleared.
   */
  public static final XMLAttributeDeclaration<java.lang.Boolean> CLEAR_INVISIBLE_INPUTS =
      XMLNodeMetadataBuilder.attribute("clearInvisibleInputs", java.lang.Boolean.class)
      .withDefault("false")
      .withDescription("If true, clears invisible Inputs with values that are left over from a previous state of the screen. Limitation: If a field appears twice on the screen, once visible and once invisible, both inputs will be cleared.")
      .build();

  /**
   * Gosu expression that does the actual search.
   */
  public static final XMLAttributeDeclaration<java.lang.String> SEARCH =
      XMLNodeMetadataBuilder.attribute("search", java.lang.String.class)
      .required()
      .asSubType("expression")
      .withDescription("Gosu expression that does the actual search.")
      .build();

  /**
   * The type of the search expression.
   */
  public static final XMLAttributeDeclaration<java.lang.String> SEARCH_RESULTS_TYPE =
      XMLNodeMetadataBuilder.attribute("searchResultsType", java.lang.String.class)
      .required()
      .asSubType("expression")
      .withDescription("The type of the search expression.")
      .build();

  /**
   * Gosu expression that creates the search criteria. The return type must be serializable.
   */
  public static final XMLAttributeDeclaration<java.lang.String> SEARCH_CRITERIA =
      XMLNodeMetadataBuilder.attribute("searchCriteria", java.lang.String.class)
      .required()
      .asSubType("expression")
      .withDescription("Gosu expression that creates the search criteria. The return type must be serializable.")
      .build();

  /**
   * If false, disables all caching of the criteria and results of this Searcher.  Defaults to true.
   */
  public static final XMLAttributeDeclaration<java.lang.Boolean> CACHING_ENABLED =
      XMLNodeMetadataBuilder.attribute("cachingEnabled", java.lang.Boolean.class)
      .withDefault("true")
      .withDescription("If false, disables all caching of the criteria and results of this Searcher.  Defaults to true.")
      .build();

  /**
   * If false, disables caching of search *results* (while leaving caching of criteria).  Defaults to true. Moot if cachingEnabled is false.
   */
  public static final XMLAttributeDeclaration<java.lang.Boolean> RESULT_CACHING_ENABLED =
      XMLNodeMetadataBuilder.attribute("resultCachingEnabled", java.lang.Boolean.class)
      .withDefault("true")
      .withDescription("If false, disables caching of search *results* (while leaving caching of criteria).  Defaults to true. Moot if cachingEnabled is false.")
      .build();

  /**
   * If specified, sets the maximum number of search results that can be returned by this search.  If more than this number of results are returned, an error message will be displayed instead telling the user to refine their search. Values of 0 or less are ignored - that is no maximum will be imposed
   */
  public static final XMLAttributeDeclaration<java.lang.String> MAX_SEARCH_RESULTS =
      XMLNodeMetadataBuilder.attribute("maxSearchResults", java.lang.String.class)
      .asSubType("expression")
      .withDescription("If specified, sets the maximum number of search results that can be returned by this search.  If more than this number of results are returned, an error message will be displayed instead telling the user to refine their search. Values of 0 or less are ignored - that is no maximum will be imposed")
      .build();

  /**
   * Declaration for child list "AbstractPanel".
   */
  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS =
      XMLNodeMetadataBuilder.childList("AbstractPanel", AbstractPanelNode.class)
      .build();

  /**
   * Declaration for child list "AbstractPanelDef".
   */
  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS =
      XMLNodeMetadataBuilder.childList("AbstractPanelDef", AbstractPanelDefNode.class)
      .build();

  /**
   * Declaration for a direct child element named "Code".
   */
  public static final XMLChildElementDeclaration<CodeNode> CODE =
      XMLNodeMetadataBuilder.childElement("Code", CodeNode.class)
      .build();

  
  /**
   * Class description made of three concatenated sentences. The spaces at the start of each later
   * piece keep the sentences apart.
   */
  public static String getClassDescription() {
      return "A special panel to facilitate performing searches."
          + " The Search Panel typically contains a DetailView to enter search criteria and a ListView to display search result."
          + " The search criteria entry DetailView is always editable, no matther if the enclosing context is being edited or not.";
  }
  
  /** Register the SearchPanelNode class as an "top element", i.e. it is the top element of some file. */
  static {
    // Registers SearchPanel in the shared top-element set at class initialization. This block runs
    // after all the declarations above it.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(SearchPanelNode.class);
  }
  
  /**
   * Element name used when this node is written without an explicit name.
   */
  public String getDefaultElementName() {
      return "SearchPanel";
  }

}
