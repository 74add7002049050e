/*
 * Keeps the state of a search panel: a criteria object and a results value, exposed to page
 * expressions under configured names through getPropertyValue and setPropertyValue. On enter it
 * restores criteria, and optionally results, from the session SearchCache when caching is enabled;
 * otherwise it builds fresh criteria, and it may run the search at once. On leave it saves the
 * criteria, plus non-empty results, to the cache in detached bundles. search() resets inputs, runs
 * the configured search expression, rejects result counts above the configured maximum, and posts
 * an info message when nothing is found.
 */
package com.elnovio.pl.web.search;

import com.elnovio.commons.entity.type2.IQueryType;
import com.elnovio.pl.system.bundle.BundleUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.EmptyQueryProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.PCFNativePropertyProvider;
import com.elnovio.pl.web.config.SectionWidget;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.detailview.inputs.InputWidget;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.iterator.data.QueryNumResultsCache;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.WebMessage;

import gw.api.database.IQueryBeanResult;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.ExceptionUtil;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchPanelWidget extends SectionWidget implements PCFNativePropertyProvider
{
  /**
   * Set by resetSearchPanel and consumed after children pre-render, then cleared so the reset runs
   * only once.
   */
  private boolean _shouldResetWidgets;
  /**
   * Held as Serializable so it can be stored in the SearchCache.
   */
  Serializable _criteriaValue;
  /**
   * May be an array, a List, an IQueryBeanResult or any other object; emptyResults and
   * getNumResults branch on these kinds.
   */
  Object _resultsValue;

  @Override
  protected void afterPreRenderChildren( RenderContext context, boolean visible )
  {
    super.afterPreRenderChildren( context, visible );
    if( _shouldResetWidgets )
    {
      resetInputsAndWidgets();
      _shouldResetWidgets = false;
    }
  }

  public SearchPanelWidget( SearchPanelWidgetConfig config )
  {
    super(config);
  }

  /**
   * Creates a new default search criteria object.
   */
  public void resetSearchCriteria()
  {
    // The old criteria bean is evicted before it is replaced, so the location bundle does not keep
    // the stale bean.
    if( _criteriaValue != null )
    {
      removeCriteriaFromLocationBundle();
    }

    // The configured expression must return a Serializable, otherwise this cast throws
    // ClassCastException.
    _criteriaValue = (Serializable)config().getSearchCriteria().invoke( this );

    addCriteriaToLocationBundle();
  }

  private void removeCriteriaFromLocationBundle()
  {
    Location location = getLocation();

    if( location != null )
    {
      location.evictBeanFromBundle( _criteriaValue );
    }
  }

  private void addCriteriaToLocationBundle()
  {
    Location location = getLocation();

    if( location != null )
    {
      // addBeanToBundle returns the bundle's instance, so the field is switched to that instance;
      // with no location the criteria stay unbundled.
      _criteriaValue = (Serializable)location.addBeanToBundle( _criteriaValue );
    }
  }

  protected void onEnter()
  {
    super.onEnter();

    // attempt to restore search data from cache
    SearchCache searchCache = PLDependencies.getWebController().getSession().getSearchCache();
    // Looked up before the fields are cleared; the lookup is keyed by this widget.
    SearchCache.Entry cacheEntry = searchCache.restoreSearchData( this );
    // Starts each entry from an empty state, so values from an earlier visit cannot leak in when
    // the cache gives nothing usable.
    _criteriaValue = null;
    setResultsValue( null );

    if( cacheEntry != null && isCachingEnabled() )
    {
      Serializable cachedCriteria = cacheEntry.getSearchCriteria();
      // Cached criteria are used only if non-null, not abandoned, and of the configured criteria
      // type. For example, a cached object of another type is dropped, and fresh criteria are
      // built further down.
      if( cachedCriteria != null && criteriaNotAbandoned( cachedCriteria ) &&
        getSearchCriteriaType().isAssignableFrom( TypeSystem.getFromObject( cachedCriteria ) ) )
      { // the cached criteria is usable
        _criteriaValue = cachedCriteria;
        addCriteriaToLocationBundle();

        if( isResultCachingEnabled() )
        {
          // Without result caching the results stay null, which lets search-on-enter run again
          // below.
          setResultsValue( cacheEntry.getSearchResults() );
        }
      }
    }

    if( _criteriaValue == null )
    {
      resetSearchCriteria();
    }

    // emptyResults is evaluated first, so restored array or list elements are moved into the
    // location bundle even when search-on-enter is off. Null results count as empty, so a panel
    // with no cached results searches when the handler returns true.
    if( emptyResults( _resultsValue, true, false ) && isSearchOnEnter() )
    {
      safeSearch();
    }
  }

  private void safeSearch()
  {
    try
    {
      setResultsValue( innerSearch() );
    }
    catch( RuntimeException e )
    {
      // Displayable failures, such as too many results, are only traced and the results stay null;
      // any other exception propagates.
      Throwable displayable =
        ExceptionUtil.findExceptionTypeOrCause( UserDisplayableException.class, e );

      if( displayable == null )
      {
        throw e;
      }
      else
      {
        PLLoggerCategory.UI.trace( "Exception during searchOnEnter (may be fine)", e );
      }
    }
  }

  private boolean isResultCachingEnabled()
  {
    return config().isResultCachingEnabled();
  }

  private boolean isCachingEnabled()
  {
    BaseMethodCall handler = config().getCachingEnabled();
    // A missing handler, or a result other than Boolean.TRUE (including null), disables caching.
    return handler != null &&
      Boolean.TRUE.equals( handler.invoke( this ) );
  }

  protected void onLeave()
  {
    super.onLeave();

    // Criteria whose bean has lost its bundle are not saved.
    if( isCachingEnabled() && criteriaNotAbandoned( _criteriaValue ) )
    {
      saveSearchCriteriaToCache();
    }
  }

  private boolean criteriaNotAbandoned( Serializable criteriaValue )
  {
    // Non-bean values, null included, count as not abandoned.
    return !(criteriaValue instanceof Bean) ||
      ((Bean) criteriaValue).getBundle() != null;
  }

  /**
   * Runs the configured search, failing if the results exceed the maximum.
   */
  private Object innerSearch()
  {
    Object results = config().getSearch().invoke( this );
    // The configured maximum is passed as the message argument of the exception.
    if( exceedsMax( results ) )
    {
      throw new UserDisplayableException( PLDisplayKeys.Java_Search_TooManyResults,
        Integer.toString( getMaxSearchResults() ) );
    }

    return results;
  }

  private int getMaxSearchResults()
  {
    if( config().getMaxSearchResults() == null )
    {
      // -1 means no limit; exceedsMax checks only positive values, so a maximum of 0 also means no
      // limit.
      return -1;
    }
    else
    {
      // The expression must return a Number; intValue truncates, so 2.9 becomes 2.
      return ((Number)config().getMaxSearchResults().invoke( this )).intValue();
    }
  }

  protected IType getSearchCriteriaType()
  {
    return config().getSearchCriteria().getRealReturnType();
  }

  public IType getSearchResultsType()
  {
    return config().getSearchResultsType();
  }

  /**
   * Performs the search.
   */
  public void search()
  {
    // Runs before the search, clearing stale request values and messages and returning paging to
    // page 1.
    resetInputsAndWidgets();

    try
    {
      setResultsValue( innerSearch() );
    }
    catch( RuntimeException e )
    {
      // On failure the results are replaced with an empty result set of the configured type before
      // the exception is rethrown.
      clearSearchResults();
      throw e;
    }

    // Both flags false, so this only tests emptiness. Results of an unrecognised kind are never
    // empty, so no message is shown for them.
    if( emptyResults( _resultsValue, false, false ) )
    {
      getLocation().getWebMessageContext().addRequestScopeMessage(
        new WebMessage(
          this,
          WebMessage.Severity.INFO,
          new UserDisplayableException( PLDisplayKeys.Java_Search_NoResults ) ) );
    }

    // Iterators below the panel reload their data unless search-on-refresh is configured.
    refreshForChildren();
  }

  /**
   * Returns whether the results are empty, optionally moving array or list elements
   * into the location bundle or into new bundles.
   */
  boolean emptyResults( Object searchResults, boolean bAddToLocationBundle, boolean bMoveToNewBundle )
  {
    if( searchResults == null )
    {
      return true;
    }

    // When both flags are set, location wins for each element because its branch is tested first
    // in every loop.
    Location location = bAddToLocationBundle ? getLocation() : null;
    Bundle bundle = bMoveToNewBundle ? new EntityBundleImpl() : null;

    // Java object arrays are handled first; Gosu array types that are not Java arrays are reached
    // through TypeSystem in the next branch.
    boolean isArrayReturnType = searchResults.getClass().isArray();
    if( isArrayReturnType )
    {
      Object[] results = (Object[])searchResults;
      if( location != null || bundle != null )
      {
        for( int i = 0; i < results.length; i++ )
        {
          Object o = results[i];
          results[i] = location != null
            ? location.addBeanToBundle( o )
            : addBeanToNewBundle(o);
        }
      }
      return results.length == 0;
    }
    else if( TypeSystem.getFromObject( searchResults ).isArray() )
    {
      IType iType = TypeSystem.getFromObject( searchResults );
      if( location != null || bundle != null )
      {
        for( int i = 0; i < iType.getArrayLength( searchResults ); i++ )
        {
          Object o = iType.getArrayComponent( searchResults, i );
          iType.setArrayComponent( searchResults, i,
            location != null
            ? location.addBeanToBundle( o )
            : addBeanToNewBundle(o));
        }
      }
      return iType.getArrayLength( searchResults ) == 0;
    }
    else if( searchResults instanceof IQueryBeanResult )
    {
      // Query results are never rebundled; their emptiness comes from QueryNumResultsCache.
      return QueryNumResultsCache.get().isEmpty( (IQueryBeanResult) searchResults );
    }
    else if( searchResults instanceof List )
    {
      List list = (List) searchResults;
      if( location != null || bundle != null )
      {
        for( int i = 0; i < list.size(); i++ )
        {
          Object o =  list.get( i );
          list.set( i,
            location != null
            ? location.addBeanToBundle( o )
            : addBeanToNewBundle(o) );
        }
      }
      return list.isEmpty();
    }
    else
    {
      // Any other kind of value counts as non-empty.
      return false;
    }
  }

  /**
   * @return true if the number of search results is greater than the maximum number of search results.
   */
  protected boolean exceedsMax( Object searchResults )
  {
    boolean exceedsMax = false;

    int maxSearchResults = getMaxSearchResults();
    if( maxSearchResults > 0 )
    {
      if( searchResults instanceof IQueryBeanResult )
      {
        // avoid slow count() if possible
        int boundedResults = QueryNumResultsCache.get().getNumResultsLimitedBy( (IQueryBeanResult) searchResults, maxSearchResults + 1 );
        exceedsMax = boundedResults > maxSearchResults;
      }
      else
      {
        // getNumResults gives -1 for unknown kinds, which never exceeds a positive maximum.
        exceedsMax = getNumResults( searchResults ) > maxSearchResults;
      }
    }
    return exceedsMax;
  }

  /**
   * Returns number of results or -1 if unknown.
   *
   */
  protected int getNumResults( Object searchResults )
  {
    if( searchResults instanceof IQueryBeanResult )
    {
      return QueryNumResultsCache.get().getNumResults( (IQueryBeanResult) searchResults );
    }
    else if( searchResults instanceof List )
    {
      return ((List)searchResults).size();
    }
    else if( searchResults instanceof Object[] )
    {
      return ((Object[])searchResults).length;
    }
    return -1;
  }

  public void resetSearchPanel()
  {
    resetSearchCriteria();
    // The widget reset is deferred to afterPreRenderChildren rather than done here.
    _shouldResetWidgets = true;
    clearSearchResults();
  }

  public void clearSearchResults()
  {
    setResultsValue( getEmptyResultSet() );

    refreshForChildren();
  }

  public Object getEmptyResultSet()
  {
    // Picks an empty value by the declared results type: a zero-length array, or an
    // EmptyQueryProcessor for query types and for parameterized IQueryBeanResult types (using the
    // first type parameter). Any other type yields null.
    IType searchResultsIntrinsicType = getSearchResultsType();
    if( searchResultsIntrinsicType.isArray() )
    {
      return searchResultsIntrinsicType.getComponentType().makeArrayInstance( 0 );
    }
    else if( searchResultsIntrinsicType instanceof IQueryType )
    {
      return new EmptyQueryProcessor( ((IQueryType)searchResultsIntrinsicType).getEntityType() );
    }
    else if( TypeSystem.get( IQueryBeanResult.class ).isAssignableFrom( searchResultsIntrinsicType ) &&
      searchResultsIntrinsicType.isParameterizedType() )
    {
      return new EmptyQueryProcessor( searchResultsIntrinsicType.getTypeParameters()[0] );
    }

    return null;
  }

  private void setResultsValue( Object resultsValue )
  {
    _resultsValue = resultsValue;
  }

  private void resetInputsAndWidgets()
  {
    if( isClearInvisibleInputs() )
    {
      clearInvisibleInputs();
    }

    getLocation().getWebMessageContext().clearMessages();
    // Request values are cleared only for inputs inside this panel, while clearInvisibleInputs
    // scans the whole screen.
    List<InputWidget> descendents = PCFElementFindUtil.findDescendents( this, InputWidget.class );
    for( InputWidget input : descendents )
    {
      input.clearRequestValues();
    }

    // Only the iterator widget that findAfter returns for this panel has its paging reset; a null
    // result or null settings skips the reset.
    IteratorWidget iteratorWidget = (IteratorWidget)
      PCFElementFindUtil.findAfter( this, PCFElementByClassCriteria.ITERATOR_WIDGET );

    if( iteratorWidget != null )
    {
      IteratorWidgetSettings settings = iteratorWidget.getSettings();
      if( settings != null )
      {
        // reset the current page index
        settings.getPaging().setCurrentPage( 1 );
      }
    }
  }

  public String getCriteriaName()
  {
    return config().getSearchCriteriaName();
  }

  public String getResultsName()
  {
    return config().getSearchResultsName();
  }

  private boolean isSearchOnEnter()
  {
    BaseMethodCall handler = config().getSearchOnEnter();
    return handler != null &&
      Boolean.TRUE.equals( handler.invoke( this ) );
  }

  public boolean isSearchOnRefresh()
  {
    return config().isSearchOnRefresh();
  }

  public Serializable getCriteriaValue()
  {
    return _criteriaValue;
  }

  public void setCriteriaValue( Serializable criteriaValue )
  {
    _criteriaValue = criteriaValue;
  }

  public Object getResultsValue()
  {
    return _resultsValue;
  }

  public boolean isClearInvisibleInputs()
  {
    return config().getClearInvisibleInputs();
  }

  /**
   * Clears all hidden inputs that do not have visible inputs bound to the same property
   */
  private void clearInvisibleInputs()
  {
    List<InputWidget> descendents = PCFElementFindUtil.findDescendents( getScreen(), InputWidget.class );

    // The first pass collects the value-expression code of visible inputs. For example, if a
    // hidden and a visible input both bind the same expression, the hidden one is not set to null.
    Set<String> visibles = new HashSet<String>();
    for( InputWidget descendent : descendents )
    {
      if( descendent.isVisible() )
      {
        ValueWidget valueWidget = descendent.getValueWidget();
        if( valueWidget != null )
        {
          if( valueWidget.getValueExpression() != null )
          {
            visibles.add( valueWidget.getValueExpression().getCodeString() );
          }
        }
      }
    }

    for( InputWidget descendent : descendents )
    {
      if( !descendent.isVisible() )
      {
        ValueWidget valueWidget = descendent.getValueWidget();
        if( valueWidget != null )
        {
          BaseMethodCall value = valueWidget.getValueExpression();
          if( value != null && !visibles.contains( value.getCodeString() ) )
          {
            try
            {
              // Failures are ignored so that one input that cannot be set does not stop the rest
              // from being cleared.
              valueWidget.setModelValue( null );
            }
            catch( RuntimeException e )
            {
              // ignore
            }
          }
        }
      }
    }
  }

  private void refreshForChildren()
  {
    if( ! isSearchOnRefresh() )
    {
      List<RowIteratorWidget> descendents =
        PCFElementFindUtil.findDescendents( this, RowIteratorWidget.class );

      for (RowIteratorWidget iterWidget : descendents)
      {
        iterWidget.invalidateIteratorData();
      }

    }
  }

  private void saveSearchCriteriaToCache()
  {
    SearchCache searchCache = PLDependencies.getWebController().getSession().getSearchCache();

    // Because of short-circuiting, emptyResults runs only when result caching is on; it then moves
    // array or list elements into new bundles before the results are cached.
    Object resultsToCache = (isResultCachingEnabled() && !emptyResults( _resultsValue, false, true ))
                            ? _resultsValue
                            : null;

    if( _criteriaValue != null )
    {
      // Criteria are moved out of the location bundle into a new bundle before caching.
      _criteriaValue = (Serializable)addBeanToNewBundle( _criteriaValue );
    }

    searchCache.saveSearchData( this, _criteriaValue, resultsToCache );
  }

  private Object addBeanToNewBundle( Object criteriaValue )
  {
    if( criteriaValue instanceof KeyableBean )
    {
      EntityBundleImpl newBundle = new EntityBundleImpl();

      KeyableBean origBean = (KeyableBean) criteriaValue;
      // Check to see if we need to make a transient bundle copy for non-persistent search criteria
      if( !InternalMethods.asKeyableBeanInternal( origBean ).canPersistToDatabase() )
      {
        KeyableBean bean = BundleUtil.copyBeanGraphToBundle( origBean, newBundle );
        //note the copied graph is non-persistent now and
        //we don't want it in any bundle since it cannot be persisted.
        List list = newBundle.getReadBeans();
        for( Object beanObj : list )
        {
          KeyableBean keyableBean = (KeyableBean) beanObj;
          newBundle.evict( keyableBean.getID() );
        }

        return bean;
      }
      else
      {
        // Persistable beans are added to a fresh bundle, and the bundle's instance is returned.
        return newBundle.add( origBean );
      }
    }
    else
    {
      return criteriaValue;
    }
  }

  private SearchPanelWidgetConfig config()
  {
    return (SearchPanelWidgetConfig)getCompiledElement();
  }

  public Object getPropertyValue( String name )
  {
    // The criteria name is checked first, so if the two names are equal the criteria win, both
    // here and in setPropertyValue.
    if( name.equals( config().getSearchCriteriaName() ) )
    {
      return _criteriaValue;
    }
    else if( name.equals( config().getSearchResultsName() ) )
    {
      return _resultsValue;
    }
    else
    {
      return super.getPropertyValue( name );
    }
  }

  public void setPropertyValue( String name, Object value )
  {
    if( name.equals( config().getSearchCriteriaName() ) )
    {
      // Values assigned through the criteria name must be Serializable, otherwise this cast throws
      // ClassCastException.
      _criteriaValue = (Serializable)value;
    }
    else if( name.equals( config().getSearchResultsName() ) )
    {
      _resultsValue = value;
    }
    else
    {
      super.setPropertyValue( name, value );
    }
  }

}
