/*
 * Header cell of an iterator column that lets users sort and group the iterator's rows by the
 * column's configured sort values. In onPostCreate it reads the sort expressions from its config.
 * When the iterator is query-backed, it also checks that every resulting order-by column can be
 * sorted in the database, and it records verification errors and turns sorting off when one
 * cannot. On enter it seeds the iterator settings with any configured initial sort and grouping.
 * Later, click or multi-sort events replace those settings and invalidate the iterator data so the
 * rows are fetched again. The _canSortOnData flag set in onPostCreate gates the sort, group,
 * direction, icon and action-enabled methods.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IMonetaryAmountPropertyInfoInternal;
import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.action.ActionEvent;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.types.WidgetSortDirection;
import com.elnovio.pl.web.controller.RequestAttributeUtil;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.iterator.settings.ExpressionOrderByColumnSource;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.iterator.settings.OrderByColumnSource;
import com.elnovio.pl.web.iterator.settings.SortSetting;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IQueryablePropertyInfo;
import gw.lang.reflect.IPropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class HeaderCellValueWidget extends IteratorFacetValueWidget
{
  /**
   * Sort expressions taken from the config; an empty list leaves sorting disabled.
   */
  private List<BaseMethodCall> _sortValues;
  private boolean _canSortOnData;
  /**
   * Owning iterator, looked up once in onPostCreate and reused by all later calls.
   */
  private IteratorWidget _iteratorWidget;
  /**
   * Built only for query-backed iterators; otherwise it stays null and is passed as null into each
   * SortSetting this widget creates.
   */
  private OrderByColumnSource _orderByColumnSource;

  public HeaderCellValueWidget( HeaderCellValueWidgetConfig compiledElement )
  {
    super( compiledElement );
  }

  private HeaderCellValueWidgetConfig getConfig()
  {
    return (HeaderCellValueWidgetConfig) getCompiledElement();
  }

  @Override
  public boolean isWidgetVisible(boolean renderedOnly,RenderContext renderContext,Boolean parentEditable)
  {
    // Visibility follows the parent widget; the parentEditable argument is not forwarded and null
    // is passed instead.
    return ( (Widget) getParent() ).isWidgetVisible( renderedOnly, renderContext, null );
  }

  @Override
  protected void onPostCreate( PCFVerificationContext context )
  {
    super.onPostCreate( context );
    HeaderCellValueWidgetConfig config = getConfig();
    _sortValues = config.getSortValues();
    _iteratorWidget = getIteratorWidget();

    assert _iteratorWidget != null : this + " cannot be used outside an Iterator header.";

    // With assertions off, a missing iterator still yields false here, so the widget simply cannot
    // sort.
    _canSortOnData = _sortValues.size() > 0 && _iteratorWidget != null;

    // Database checks apply only to query-backed iterators; for other iterators _canSortOnData
    // keeps the value computed above.
    if( _canSortOnData && _iteratorWidget.usesQuery() )
    {
      _orderByColumnSource = new ExpressionOrderByColumnSource( getIteratorWidget().getConfig(), _sortValues );

      try
      {
        // Ascending with a null second argument is used only to find which columns the sort values
        // map to; an empty result means the expressions cannot become a query sort.
        OrderByColumn[] columns = _orderByColumnSource.getOrderByColumns( WidgetSortDirection.ASCENDING, null );
        if( columns.length != 0 )
        {
          // Make sure all columns are sortable in db
          for( OrderByColumn column : columns )
          {
            QueryColumnBeanPath sortColumn = column.getSortColumn();
            boolean bInDB = true;
            BeanPath.Link[] links = sortColumn.getLinks();
            for( BeanPath.Link link : links )
            {
              // Every link along the bean path must be an entity property that is sortable in the
              // database; one failing link marks the whole column as not sortable.
              if( !(link.getLinkProperty() instanceof IEntityPropertyInfo) ||
                  !((IEntityPropInfoInternal)link.getLinkProperty()).isSortableInDB() )
              {
                bInDB = false;
                break;
              }
            }
            // The leaf must also pass isLeafPropertySortable, so a path whose links all pass can
            // still fail on its last property.
            bInDB = bInDB && isLeafPropertySortable( sortColumn.getLeafPropertyRaw() );
            if( !bInDB )
            {
              context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_HeaderCellValueWidget_SortValueNotInDB,
                                sortColumn.getFullPath() );
              _canSortOnData = false;
            }
            else
            {
              IQueryablePropertyInfo leafProperty = sortColumn.getQueryableProperty();
              IDataType dataType = DataTypes.get( leafProperty );
              // CLOB-backed text columns are rejected even when every path check passed.
              if( dataType != null &&
                  dataType.asPersistentDataType().getJdbcType() == JdbcType.CLOB )
              {
                context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_HeaderCellValueWidget_TextColumnsNotSortable,
                                  sortColumn.getFullPath() );
                _canSortOnData = false;
              }
              else if( InternalMethods.asIQueryablePropertyInfoInternal( leafProperty ).isLink() &&
                       PLDependencies.getDisplayNamesLoader().getEntity( leafProperty.getFeatureType() ) == null )
              {
                // A linked entity can only be sorted on if it has a display name
                context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_HeaderCellValueWidget_EntityWithNoDisplayNameNotSortable,
                                  sortColumn.getFullPath() );
                _canSortOnData = false;
              }
            }
            // Stops at the first rejected column, so at most one error is added per pass through
            // the loop and later columns are not checked.
            if( !_canSortOnData )
            {
              break;
            }
          }
        }
        else
        {
          context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_HeaderCellValueWidget_QueryCellNotSortable,
                            CollectionUtil.join( getSortValuesStrings(), "," ) );
          _canSortOnData = false;
        }
      }
      catch( Exception e )
      {
        // Any failure while resolving columns becomes a verification error with the exception
        // attached, instead of being propagated, and sorting is disabled.
        context.addError( this, e, PLDisplayKeys.Java_Web_PCFVerification_HeaderCellValueWidget_SortingThrewException,
                          CollectionUtil.join( getSortValuesStrings(), ", "), e );
        _canSortOnData = false;
      }
    }
  }

  /**
   * Accepts only internal entity properties that map to a database column, or monetary amount
   * properties whatever their column flag.
   */
  private boolean isLeafPropertySortable( IPropertyInfo leafProperty )
  {
    return leafProperty instanceof IEntityPropInfoInternal &&
           (
             ((IEntityPropInfoInternal) leafProperty).isColumnInDb()
             ||
             leafProperty instanceof IMonetaryAmountPropertyInfoInternal
           );
  }

  /**
   * Source text of each sort expression, in configured order, used only for error messages.
   */
  private List<String> getSortValuesStrings()
  {
    List<String> sortValuesStr = new ArrayList<>();
    for( BaseMethodCall sortValue : _sortValues )
    {
      sortValuesStr.add( sortValue.getCodeString() );
    }
    return sortValuesStr;
  }

  /**
   * Initial sort and grouping are seeded only when the settings were freshly created; settings
   * restored from cache keep whatever they already hold.
   */
  @Override
  protected void onEnter()
  {
    super.onEnter();
    if( _canSortOnData )
    {
      IteratorWidgetSettings settings = _iteratorWidget.getSettings();
      if( !settings.isFromCache() )
      {
        HeaderCellValueWidgetConfig config = getConfig();
        int sortOrder = config.getSortOrder();
        // The config sort order is one-based and zero or less means no initial sort; for example,
        // sortOrder 2 fills slot 1 of the iterator's sort settings.
        if( sortOrder > 0 )
        {
          settings.setSortSetting( sortOrder - 1, new SortSetting( _sortValues, config.getSortDirection(), _orderByColumnSource ) );
        }
        // Grouping on enter also needs the header to be visible and the cell's value config to
        // allow grouping by it.
        if( isGroupedOnEnter() && isVisible() && getConfig().getCellValueWidgetConfig().canBeGroupedBy() )
        {
          // Only one header may group on enter: an existing group causes all groups to be cleared
          // and onEnter to abort with an exception.
          if( settings.getGroupSettings().length > 0 )
          {
            settings.clearGroups();
            throw new RuntimeException( "More than one grouping defined" );
          }
          settings.addGroupSetting( new SortSetting( _sortValues, WidgetSortDirection.ASCENDING, _orderByColumnSource ) );
        }
      }
    }
  }

  /**
   * Action entry point used by the config's action listener: multi-sort events carry an explicit
   * slot and direction, and any other event is handled as a click.
   */
  protected void sortData( WidgetEvent event )
  {
    if( event instanceof MultiSortEvent )
    {
      sortData( ((MultiSortEvent) event)._sortOrder, ((MultiSortEvent) event)._sortDirection );
    }
    else
    {
      // Holding Shift while clicking adds this column as a secondary sort instead of replacing the
      // primary one; the client scroll position is restored after the list re-renders.
      sortData( ((ActionEvent) event).isShiftKeyPressed() );
      RequestAttributeUtil.setRestoreClientScrollPosition();
    }
  }


  public void sortData( boolean bSecondarySort )
  {
    if( _canSortOnData )
    {
      IteratorWidgetSettings settings = _iteratorWidget.getSettings();
      if( bSecondarySort )
      {
        settings.selectSecondarySort( _sortValues, _orderByColumnSource );
      }
      else
      {
        settings.selectPrimarySort( _sortValues, _orderByColumnSource );
      }
      // Invalidating makes the iterator reload its rows under the new sort settings.
      _iteratorWidget.invalidateIteratorData();
    }
  }

  public void addGroup()
  {
    if( _canSortOnData )
    {
      _iteratorWidget.getSettings().addGroupSetting( new SortSetting( _sortValues, WidgetSortDirection.ASCENDING, _orderByColumnSource ) );
      _iteratorWidget.invalidateIteratorData();
    }
  }

  /**
   * Unlike onEnter, sortOrder is used as the slot index unchanged. The direction falls back to the
   * one stored for these sort values, then to ascending; for example, a null dir with nothing
   * stored sorts ascending.
   */
  private void sortData( int sortOrder, WidgetSortDirection dir )
  {
    if( _canSortOnData )
    {
      if( dir == null )
      {
        dir = getSortDirection();
      }
      if( dir == null )
      {
        dir = WidgetSortDirection.ASCENDING;
      }
      _iteratorWidget.getSettings().setSortSetting( sortOrder, new SortSetting( _sortValues, dir, _orderByColumnSource ) );
      _iteratorWidget.invalidateIteratorData();
    }
  }

  /**
   * Returns null when sorting is disabled; otherwise whatever the settings hold for this exact
   * list of sort values.
   */
  public WidgetSortDirection getSortDirection()
  {
    if( _canSortOnData )
    {
      return _iteratorWidget.getSettings().getSortDirection( _sortValues );
    }
    return null;
  }

  public WebImage getSortIcon()
  {
    if( _canSortOnData )
    {
      IteratorWidget iteratorWidget = _iteratorWidget;
      return iteratorWidget.getSettings().getSortIcon( _sortValues );
    }
    return null;
  }

  @Override
  public String getTooltip()
  {
    return ExpressionUtil.asStringOrNull( getConfig().getTooltip(), this );
  }

  /**
   * The header's click action is disabled whenever verification turned sorting off.
   */
  @Override
  public boolean isActionEnabled()
  {
    return super.isActionEnabled() && _canSortOnData;
  }

  /**
   * Evaluates the optional groupedOnEnter expression against this widget; with no expression set,
   * the header does not group on enter.
   */
  public boolean isGroupedOnEnter()
  {
    HeaderCellValueWidgetConfig config = getConfig();
    if( config.getGroupedOnEnter() != null )
    {
      return (Boolean) config.getGroupedOnEnter().invoke( this );
    }
    return false;
  }

  /**
   * Tells whether a stored sort or group setting belongs to this header, by comparing sort value
   * lists.
   */
  public boolean matchesSortValues( SortSetting sortSetting )
  {
    return sortSetting.matchesSortValues( _sortValues );
  }

  /**
   * Wraps the slot and direction in a MultiSortEvent and raises it as a widget event;
   * sortData(WidgetEvent) recognizes that type and unpacks both values.
   */
  public void fireMultiSortEvent( int sortOrder, WidgetSortDirection sortDirection )
  {
    widgetEvent( new MultiSortEvent( this, sortOrder, sortDirection ) );
  }

  /**
   * Action event carrying a sort slot and a possibly null direction; sortData(WidgetEvent) reads
   * both fields directly.
   */
  private static class MultiSortEvent extends ActionEvent
  {
    private final int _sortOrder;
    private final WidgetSortDirection _sortDirection;

    public MultiSortEvent( Widget source, int sortOrder, WidgetSortDirection sortDirection )
    {
      super( source );
      _sortOrder = sortOrder;
      _sortDirection = sortDirection;
    }
  }
}
