/*
 * Implements a typekey drop-down in a list-view header that filters the iterator's rows to the
 * chosen value. The selection is held in _value, which the config's value and setter calls read
 * and write. On change, setColumnFilter() builds an equality filter on the cell's property, stores
 * it in the iterator settings and invalidates the iterator data so rows are filtered again.
 * Entering the widget clears the filter, and the widget is available only while the on-change
 * listener permits changes.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.panel.toolbar.TableFilterWrapper;
import com.elnovio.pl.web.value.TypeKeyValueWidget;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.util.ArgCheck;

public class HeaderCellFilterValueWidget extends TypeKeyValueWidget {

  boolean _hasAttemptedFilterValue;
  TableFilterWrapper _attemptedFilterValue;

  private Object _value;

  public HeaderCellFilterValueWidget(HeaderCellFilterValueWidgetConfig compiledElement) {
    super(compiledElement);
  }

  Object getValue() {
    return _value;
  }

  void setValue(Object value) {
    _value = value;
  }

  @Override
  public boolean isAvailable() {
    return super.isAvailable() && getOnChangeListener().isPermitted(this);
  }

  @Override
  protected void onEnter() {
    super.onEnter();
    // Each entry resets the stored column filter to null, so earlier filtering does not carry
    // over.
    setColumnFilter(null);
  }

  protected boolean isRetiredOptionAllowed() {
    return true;
  }

  void setColumnFilter() {

    // A null selection stores a null filter under the same name instead of building an equality
    // filter.
    TableFilterWrapper filterWrapper = (_value == null) ? null :
            new TableFilterWrapper(
                    createBeanPropertyFilter(getIteratorWidget().usesQuery(), (IEntityPropertyInfo) getPropertyInfo(), _value));

    setColumnFilter(filterWrapper);

  }

  IteratorWidget getIteratorWidget() {
    // The iterator is found as the parent of the nearest iterator facet ancestor, the header facet
    // that holds this widget.
    PCFElement iteratorHeader = PCFElementFindUtil.findAncestor(this, PCFElementByClassCriteria.ITERATOR_FACET_WIDGET);
    return (IteratorWidget) iteratorHeader.getParent();
  }

  private void setColumnFilter(TableFilterWrapper filter) {
    IteratorWidget iterator = getIteratorWidget();
    iterator.getSettings().setFilter(getColumnFilterName(), filter, iterator);
    // invalidate server side iterator data to make sure the filtering takes
    iterator.invalidateIteratorData();
  }

  /**
   * For a widget with id "Status" the settings key is "__column_Status", so each header filter has
   * its own entry.
   */
  private String getColumnFilterName() {
    return "__column_" + getId();
  }

  public HeaderCellFilterValueWidgetConfig getConfig() {
    return (HeaderCellFilterValueWidgetConfig) getCompiledElement();
  }

  private static BeanBasedQueryFilter createBeanPropertyFilter(boolean bUseQuery, final IEntityPropertyInfo property, final Object value) {
    ArgCheck.nonNull(value, "value");

    // For query-backed iterators the filter adds an equality restriction on the property to the
    // query's primary table and also matches beans in memory; otherwise only the in-memory match
    // is used, and non-Bean objects never match.
    if (bUseQuery) {
      return new QueryBasedQueryFilter() {
        @Override
        public Query filterQuery(Query query) {
          query.getPrimaryTableObject().getRestriction().compareEquals(property, value, true);
          return query;
        }

        @Override
        public boolean applyFilter(Object obj) {
          return obj instanceof Bean && value.equals(InternalMethods.asBeanInternal((Bean) obj).getRawFieldValue(property));
        }
      };
    } else {
      return new BeanBasedQueryFilter() {
        @Override
        public boolean applyFilter(Object obj) {
          return obj instanceof Bean && value.equals(InternalMethods.asBeanInternal((Bean) obj).getRawFieldValue(property));
        }
      };
    }
  }

}
