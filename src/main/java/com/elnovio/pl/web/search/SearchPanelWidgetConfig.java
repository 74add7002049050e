/*
 * Configures a search panel widget from page-definition attributes and checks it after the
 * definition compiles. Most setters store attribute text in expression holders (criteria, search,
 * result limit, caching, search-on-enter), and the getters hand back their compiled method calls.
 * Names and the result type stay as plain strings. The paired SearchPanelWidgetConfigCodeGen reads
 * the criteria and results names and types to add two properties to the generated page type.
 * Verification runs after compilation, because it needs the compiled criteria expression's real
 * return type.
 */
package com.elnovio.pl.web.search;

import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.panel.AbstractPanelDefWidgetConfig;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class SearchPanelWidgetConfig extends AbstractPanelDefWidgetConfig implements GeneratesClassCode {
  /**
   * The third argument passes the Serializable class name alongside the attribute name
   * "searchCriteria"; verification later requires the criteria's real return type to be
   * Serializable.
   */
  private final NoArgExpression _searchCriteria = new NoArgExpression(this, "searchCriteria", Serializable.class.getName());

  private final NoArgExpression _maxSearchResults = new NoArgExpressionAsObject(this, "maxSearchResults");
  private NoArgExpression _search = new NoArgExpressionAsObject(this, "search");

  private String _searchResultsType;
  private final NoArgExpression _cachingEnabled = new NoArgExpressionAsBoolean(this, "cachingEnabled");
  /**
   * Defaults to true until setResultCachingEnabled is called.
   */
  private boolean _resultCachingEnabled = true;
  protected String _criteriaName;
  protected String _resultsName;
  private final NoArgExpression _searchOnEnter = new NoArgExpressionAsBoolean(this, "searchOnEnter");
  /**
   * Defaults to true, so a panel searches on refresh unless the attribute turns it off.
   */
  private boolean _searchOnRefresh = true;

  /**
   * Created once in the constructor and returned by getCodeGenerator, so the config and its
   * generator share one instance for the widget's lifetime.
   */
  private SearchPanelWidgetConfigCodeGen _codeGen;

  /**
   * Built on first use by getTypeReference and cached after that.
   */
  private LazyType _gosuClass;
  private boolean _clearInvisibleInputs;


  public SearchPanelWidgetConfig() {
    _codeGen = new SearchPanelWidgetConfigCodeGen(this);
  }

  /**
   * The LazyType wraps only the class name from getGosuClassName, so later calls return the same
   * reference object.
   */
  public LazyType getTypeReference() {
    if (_gosuClass == null) {
      _gosuClass = new LazyType(getGosuClassName());
    }
    return _gosuClass;
  }

  public PCFClassCodeGeneratorDelegate getCodeGenerator() {
    return _codeGen;
  }

  public void setSearchOnRefresh(boolean searchOnRefresh) {
    _searchOnRefresh = searchOnRefresh;
  }

  public boolean isSearchOnRefresh() {
    return _searchOnRefresh;
  }

  public boolean getClearInvisibleInputs() {
    return _clearInvisibleInputs;
  }

  public void setClearInvisibleInputs(boolean clearInvisibleInputs) {
    _clearInvisibleInputs = clearInvisibleInputs;
  }

  public String getSearchCriteriaName() {
    return _criteriaName;
  }

  public void setCriteriaName(String criteriaName) {
    _criteriaName = criteriaName;
  }

  public String getSearchResultsName() {
    return _resultsName;
  }

  public void setResultsName(String resultsName) {
    _resultsName = resultsName;
  }

  public BaseMethodCall getSearchOnEnter() {
    return _searchOnEnter.get();
  }

  public void setSearchOnEnter(String searchOnEnter) {
    _searchOnEnter.set(searchOnEnter);
  }

  public void setSearchCriteria(String searchCriteria) {
    _searchCriteria.set(searchCriteria);
  }

  public void setSearch(String search) {
    _search.set(search);
  }

  public void setCachingEnabled(String cachingEnabled) {
    _cachingEnabled.set(cachingEnabled);
  }

  public void setSearchResultsType(String type) {
    _searchResultsType = type;
  }

  public void setResultCachingEnabled(boolean resultCachingEnabled) {
    _resultCachingEnabled = resultCachingEnabled;
  }

  public void setMaxSearchResults(String maxSearchResults) {
    _maxSearchResults.set(maxSearchResults);
  }

  public BaseMethodCall getSearchCriteria() {
    return _searchCriteria.get();
  }

  public BaseMethodCall getSearch() {
    return _search.get();
  }

  public BaseMethodCall getCachingEnabled() {
    return _cachingEnabled.get();
  }

  /**
   * Resolves the stored type name on each call rather than caching the IType.
   */
  public IType getSearchResultsType() {
    return PebblesIntrinsicTypeReference.getType(_searchResultsType);
  }

  public boolean isResultCachingEnabled() {
    return _resultCachingEnabled;
  }

  public BaseMethodCall getMaxSearchResults() {
    return _maxSearchResults.get();
  }

  /**
   * Reports three kinds of problem: a missing id when several search panels share a parent, a bad
   * searchResultsType reference, and criteria that cannot be assigned to Serializable.
   */
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context) {
    super.onVerifyAfterDefnCompile(context);
    if (getParent() != null) {
      // Example: if a parent holds two search panels, every one of them without an id gets its own
      // MustSpecifyId error; a single panel may leave its id empty.
      List<SearchPanelWidgetConfig> searchPanels = getParent().getChildren(SearchPanelWidgetConfig.class);
      if (searchPanels.size() > 1 && StringUtils.isEmpty(getId())) {
        context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_SearchPanelWidget_MustSpecifyId);
      }
    }

    // Checks the raw type string under the attribute name "searchResultsType", so errors point at
    // that attribute.
    verifyTypeRef(_searchResultsType, "searchResultsType");
    IType serializableType = TypeSystem.get(Serializable.class);
    IType _searchCriteriaType = null;
    if (_searchCriteriaType == null) {
      // With no criteria expression, _searchCriteriaType stays null and the Serializable check
      // below is skipped.
      if (getSearchCriteria() != null) {
        IType searchCriteriaType = getSearchCriteria().getRealReturnType();
        // a void criteria expression is treated as Serializable
        if (searchCriteriaType.equals(JavaTypes.pVOID())) {
          searchCriteriaType = serializableType;
        }
        _searchCriteriaType = searchCriteriaType;
      }
    }

    // isAssignableFrom is called on Serializable, so any subtype passes; a void criteria was
    // already replaced by Serializable and so passes too.
    if (_searchCriteriaType != null && !serializableType.isAssignableFrom(_searchCriteriaType)) {
      PCFVerificationContextImpl.getCurrent().addError(this, PLDisplayKeys.Java_Web_PCFVerification_SearchPanelWidget_SearchCriteriaMustBeSerializable, _searchCriteriaType);
    }
  }
}
