/*
 * Builds a toolbar drop-down of table filters and keeps the selected filter in the settings of
 * each bound iterator widget, under this widget's name. On enter, a parent iterator is bound at
 * once; other iterators are bound later through setIteratorWidget and unbound through
 * removeIteratorWidget. rebuildFilterList turns visible option and option-group children into
 * wrappers. initTableFilters then reads back the stored selection, matches it against that list by
 * filter class and evaluated label, and falls back to a default when nothing matches. The inner
 * value widget offers the list as its range and holds a chosen value until the config's on-change
 * listener writes it to the iterators.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.commons.metadata.types.IQuerySelectedFilter;
import com.elnovio.pl.system.expression.ExpressionUtil;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.find.PCFIteratorConfigUtil;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.iterator.settings.IteratorWidgetSettings;
import com.elnovio.pl.web.listview.RowIteratorWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.value.RangeValueWidget;
import com.elnovio.pl.web.value.ValueWidget;
import com.elnovio.pl.web.widget.Widget;

import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWConfigurationException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public final class ToolbarFilterWidget extends ToolbarRangeInputWidget
{
  /**
   * Visible options in child order; null until the first rebuild, and isWidgetVisible hides the
   * widget while it is null or empty.
   */
  private List<TableFilterWrapper> _tableFilters;
  /**
   * Comes from the last visible select-on-enter option or the last group filter implementing
   * IQuerySelectedFilter; initTableFilters may set it to the first list entry.
   */
  private TableFilterWrapper _defaultFilter;
  /**
   * Created in onEnter, so calls made earlier see null. Every entry must share one config (checked
   * in setIteratorWidget), and index 0 drives the list rebuild and the shared current filter.
   */
  private List<IteratorWidget> _iteratorWidgets;

  /**
   * Constructor.
   *
   * @param config the config
   */
  public ToolbarFilterWidget(ToolbarFilterWidgetConfig config)
  {
    super(config);
  }

  // == Overrides === //

  public ValueWidget createValueWidget(PCFVerificationContext verificationContext) {

    // The value config is created in the config's onPrecompile. Each of its children, including
    // the post-on-change element added there, is built and added to the new value widget.
    ToolbarFilterValueWidgetConfig valueConfig = getConfig().getRangeValueWidgetConfig();
    ToolbarFilterValueWidget valueWidget = new ToolbarFilterValueWidget(valueConfig);
    ListIterator<PCFElementConfig> childConfigs = valueConfig.iterateChildren();
    while (childConfigs.hasNext()) {
      PCFElementConfig childConfig = childConfigs.next();
      valueWidget.add(childConfig.buildSinglePCFElement());
    }
    return valueWidget;
  }

  // == Internal == //

  private ToolbarFilterWidgetConfig getConfig() {
    return (ToolbarFilterWidgetConfig) getCompiledElement();
  }

  protected void onEnter()
  {
    super.onEnter();
    // Recreated on every enter, so bindings from an earlier pass are dropped.
    _iteratorWidgets = new ArrayList<IteratorWidget>(1);
    if (getParent() instanceof IteratorWidget) {
      // nested in the iterator...figure out the filter now
      IteratorWidget iterator = ((IteratorWidget) getParent());
      _iteratorWidgets.add(iterator);
      // A nested filter binds its parent iterator immediately and clears a selection saved under a
      // different cache key.
      initTableFilters(iterator, /*bClearInvalidSessionCache*/true, /*bRebuildFilterList*/true);
    }
  }

  protected boolean onPreRender(RenderContext context, boolean visible){
    boolean result = super.onPreRender(context, visible);
    if (getParent() != _iteratorWidgets){
      refreshBeforeRender();
    }
    return result;
  }

  /**
   * Unless options are cached, re-initialises every bound iterator without clearing saved
   * selections. Only index 0 rebuilds, so all iterators are validated against the same fresh list.
   */
  public void refreshBeforeRender(){
    boolean bCacheOptions = isCacheOptions();
    if (!bCacheOptions) {
      List<IteratorWidget> iterators = _iteratorWidgets;
      for (int i = 0; i < iterators.size(); i++) {
        IteratorWidget iteratorWidget = iterators.get(i);
        // only rebuild the filter list for the first iterator (see rebuildFilterList())
        initTableFilters(iteratorWidget, /*bClearInvalidSessionCache*/false, /*bRebuildFilterList*/i == 0);
      }
    }
  }

  private boolean isCacheOptions() {
    BaseMethodCall handler = getConfig().getCacheOptions();
    // A missing expression, or any result other than Boolean.TRUE (null, false, a non-Boolean),
    // counts as not caching.
    return handler != null && Boolean.TRUE.equals(handler.invoke(this));
  }

  /**
   * Evaluated on each call. The key is stamped into every wrapper at rebuild time and compared in
   * initTableFilters.
   */
  public String getCacheKey() {
    return ExpressionUtil.asStringOrNull(getConfig().getCacheKey(), this);
  }

  public boolean isWidgetVisible(boolean renderedOnly, RenderContext renderContext, Boolean parentEditable)
  {
    // The widget is hidden whenever there are no visible options, whatever the parent class
    // decides.
    return !CollectionUtils.isEmpty(_tableFilters) &&
            super.isWidgetVisible(renderedOnly, renderContext, parentEditable);
  }

  public void secondPassVerify(PCFVerificationContext verificationContext) {
    super.secondPassVerify(verificationContext);

    // Without an id nothing is checked here; the config's verification then requires a row
    // iterator parent.
    String iteratorId = getConfig().getIterator();
    if (!StringUtils.isEmpty(iteratorId)) {
      // have associated iterator at runtime
      if (PCFIteratorConfigUtil.isRefedId(iteratorId)) {
        // A referenced id is resolved through ToolbarButtonWidget; it is an error when the
        // iterator's nearest preceding toolbar is not this widget's parent.
        PCFElement iterator = ToolbarButtonWidget.findIterator(this, iteratorId);
        if (iterator != null) {
          PCFElement iteratorToolbar = PCFElementFindUtil.findBefore(iterator, ToolbarWidget.class);
          if (iteratorToolbar != getParent()) {
            verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_AssociatedWithAnotherToolbar);
          }
        }
      }
      else {
        // A plain id is searched after this element. A RowIteratorWidget found must belong to this
        // toolbar; otherwise the filter is passed to registerFilterIterator on the second-pass
        // context.
        PCFElement iterator = PCFElementFindUtil.findAfter(this, iteratorId);
        if (iterator != null && iterator instanceof RowIteratorWidget) {
          PCFElement iteratorToolbar = PCFElementFindUtil.findBefore(iterator, ToolbarWidget.class);
          if (iteratorToolbar != getParent()) {
            verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_IteratorWidget_AssociatedWithAnotherToolbar);
          }
        }
        else {
          verificationContext.getSecondPassContext().registerFilterIterator(this);
        }
      }
    }
  }

  private void rebuildFilterList() {
    // Both are reset so that a default from an earlier build cannot survive.
    _tableFilters = new ArrayList<TableFilterWrapper>();
    _defaultFilter = null;

    // setup the filter collection from the visible option and option group children
    String cacheKey = getCacheKey();
    Iterator it = iterateChildren();
    while (it.hasNext()) {
      Object child = it.next();
      if (child instanceof ToolbarFilterOptionElement) {
        // an option element...just get the filter
        ToolbarFilterOptionElement option = (ToolbarFilterOptionElement) child;
        if (option.isVisible()) {
          // Option wrappers carry the option's label; group wrappers are built without one.
          TableFilterWrapper filterWrapper = new TableFilterWrapper(option.getFilter(), cacheKey, option.getLabel());
          _tableFilters.add(filterWrapper);
          // When several options are marked, the last one wins.
          if (option.isSelectOnEnter()) {
            _defaultFilter = filterWrapper;
          }
        }
      }
      else if (child instanceof ToolbarFilterOptionGroupElement) {
        // an option group
        ToolbarFilterOptionGroupElement optionGrp = (ToolbarFilterOptionGroupElement) child;
        if (optionGrp.isVisible()) {
          BeanBasedQueryFilter[] filters = optionGrp.getFilters();
          for (BeanBasedQueryFilter filter : filters) {
            TableFilterWrapper filterWrapper = new TableFilterWrapper(filter, cacheKey);
            _tableFilters.add(filterWrapper);
            if (filter instanceof IQuerySelectedFilter) {
              // The last IQuerySelectedFilter seen wins, and it also overrides an earlier option
              // default because children are scanned in order.
              _defaultFilter = filterWrapper;
            }
          }
        }
      }
    }
  }

  /**
   * Initialize the TableFilter list
   */
  private void initTableFilters(IteratorWidget iterator, boolean bClearInvalidSessionCache, boolean bRebuildFilterList) {
    // Must run first, because the validation and the fallback below read _tableFilters and
    // _defaultFilter.
    if (bRebuildFilterList) {
      rebuildFilterList();
    }
    // check if the request cache key matches the session cache key
    if (bClearInvalidSessionCache) {
      TableFilterWrapper lastSelectedOption = getCurrentTableFilter(iterator);
      // Example: a selection saved with key "A" while getCacheKey() now returns "B" is cleared, so
      // the default applies below.
      if (lastSelectedOption != null && !ObjectUtils.equals(lastSelectedOption.getCacheKey(), getCacheKey())) {
        // cache key mismatch...clear the selected for this filter
        setCurrentTableFilter(iterator, null);
      }
    }
    // first, set the current selected filter on the select input
    TableFilterWrapper currentFilter = getCurrentTableFilter(iterator);
    if (currentFilter != null) {
      // validate the filter to make sure that its in our collection (if not it could belong to this input, but an earlier input config)
      currentFilter = validateFilter(currentFilter);
      setCurrentTableFilter(iterator, currentFilter);
    }
    if (currentFilter == null) {
      // check the default filter
      if (bRebuildFilterList && _defaultFilter == null && _tableFilters.size() > 0) {
        _defaultFilter = _tableFilters.get(0);
      }
      setCurrentTableFilter(iterator, _defaultFilter);
    }
  }

  /**
   * Matches by exact filter class plus the label evaluated against this widget, not by identity,
   * so a wrapper from an older build still finds its current counterpart; the first match or null
   * is returned.
   */
  private TableFilterWrapper validateFilter(TableFilterWrapper wrapper) {
    // check that the current filter equals one of the filters...if not clear it

    TableFilterWrapper matchedFilter = null;
    BeanBasedQueryFilter filter = wrapper.getFilter();
    String label = ExpressionUtil.asStringOrNull(wrapper.getLabel(), this);
    for (TableFilterWrapper item : _tableFilters) {
      BeanBasedQueryFilter f = item.getFilter();
      if (f.getClass().equals(filter.getClass()) && ObjectUtils.equals(ExpressionUtil.asStringOrNull(item.getLabel(), this), label)) {
        matchedFilter = item;
        break;
      }
    }
    return matchedFilter;
  }

  List<TableFilterWrapper> getTableFilters() {
    return _tableFilters;
  }

  TableFilterWrapper getDefaultTableFilter() {
    return _defaultFilter;
  }

  /**
   * Reads the selection from the first iterator; with assertions enabled, each other iterator must
   * hold an equal value. Returns null when no iterator is bound.
   */
  protected TableFilterWrapper getCurrentTableFilter() {
    TableFilterWrapper currentFilter = null;
    for (int i = 0; i < _iteratorWidgets.size(); i++) {
      IteratorWidget iteratorWidget = _iteratorWidgets.get(i);
      // expect all iterators to share the same filter
      if (i == 0) {
        currentFilter = getCurrentTableFilter(iteratorWidget);
      }
      else {
        assert ObjectUtils.equals(currentFilter, getCurrentTableFilter(iteratorWidget));
      }
    }
    return currentFilter;
  }

  /**
   * The selection lives in the iterator's settings, keyed by getName().
   */
  private TableFilterWrapper getCurrentTableFilter(IteratorWidget iteratorWidget) {
    IteratorWidgetSettings settings = iteratorWidget.getSettings();
    return settings.getFilter(getName());
  }

  /**
   * Writes the same filter into every bound iterator.
   */
  void setCurrentTableFilter(TableFilterWrapper filter) {
    for (IteratorWidget iteratorWidget : _iteratorWidgets) {
      setCurrentTableFilter(iteratorWidget, filter);
    }
  }

  void setCurrentTableFilter(IteratorWidget iteratorWidget, TableFilterWrapper filter) {
    IteratorWidgetSettings settings = iteratorWidget.getSettings();
    settings.setFilter(getName(), filter, iteratorWidget);
  }

  /**
   * Always editable, whatever the parent says.
   */
  public boolean getEditableValue(Boolean parentEditable)
  {
    return true;
  }

  List<IteratorWidget> getIteratorWidgets() {
    return _iteratorWidgets;
  }

  // == Properties == //

  public String getName()
  {
    ToolbarFilterWidgetConfig config = (ToolbarFilterWidgetConfig) getCompiledElement();
    return config.getName();
  }

  /**
   * Builds the option key used by the value widget. A filter of class com.x.OpenFilter labelled
   * "Open" gives "OpenFilter/Open"; a null wrapper or a null filter gives "".
   */
  private String getFullFilterName(TableFilterWrapper wrapper)
  {
    if (wrapper == null) return "";
    BeanBasedQueryFilter filter = wrapper.getFilter();
    return filter == null ? "":
           ClassUtils.getShortClassName(filter.getClass()) + "/" + ExpressionUtil.asStringOrEmpty(wrapper.getLabel(), this);
  }

  /**
   * Returns the id of the iterator associate with this filter. Can be null.
   *
   * @return the iterator id
   */
  public String getIteratorId() {
    return getConfig().getIterator();
  }

  /**
   * Must follow onEnter (asserted). A second iterator must share the first one's config and first
   * receives the current shared filter. The list is rebuilt only for the first binding, and the
   * add comes last so the size check counts earlier bindings only.
   */
  public void setIteratorWidget(IteratorWidget iteratorWidget) {
    assert isEntered();
    if (!_iteratorWidgets.isEmpty()) {
      if (_iteratorWidgets.get(0).getConfig() != iteratorWidget.getConfig()) {
        throw new GWConfigurationException(this + " can't associated with multiple iterator configurations.");
      }
      // fix the iterator setting for this filter, check the first iterator
      setCurrentTableFilter(iteratorWidget, getCurrentTableFilter());
    }
    initTableFilters(iteratorWidget, /*bClearInvalidSessionCache*/true, /*bRebuildFilterList*/_iteratorWidgets.size() == 0);

    _iteratorWidgets.add(iteratorWidget);
  }

  /**
   * Throws when the iterator is not bound; the filter stored in that iterator's settings is left
   * untouched.
   */
  public void removeIteratorWidget(IteratorWidget iteratorWidget) {
    if (!_iteratorWidgets.remove(iteratorWidget)) {
      throw new RuntimeException(iteratorWidget + " is not associated with filter " + this);
    }
  }

  // == Inner Class == //

  public class ToolbarFilterValueWidget extends RangeValueWidget
  {
    /**
     * Set by setModelValue and read by the on-change listener through getAttemptedFilterValue. The
     * flag tells a held null (a null default) apart from no attempt at all.
     */
    private TableFilterWrapper _attemptedFilterValue;
    private boolean _hasAttemptedFilterValue;

    public ToolbarFilterValueWidget(ToolbarFilterValueWidgetConfig compiledElement) {
      super(compiledElement);
    }

    protected List getModelValueRange() {
      return ToolbarFilterWidget.this.getTableFilters();
    }

    public Object innerGetModelValue() {
      return getCurrentTableFilter();
    }

    public void setModelValue(Object newValue) {

      // A null value, or one with no class-and-label match, is logged and replaced by the default,
      // which may itself be null. A valid value is kept as passed, not as the matched list
      // instance.
      if (newValue == null || validateFilter((TableFilterWrapper) newValue) == null) {
        PLLoggerCategory.UI.error("Invalid filter " + newValue + ", setting filter to default filter.");
        _attemptedFilterValue = _defaultFilter;
      }
      else {
        _attemptedFilterValue = (TableFilterWrapper) newValue;
      }
      _hasAttemptedFilterValue = true;
      clearValueFromRequest();
    }

    protected boolean onPreRender(RenderContext context, boolean visible)
    {
      // Reset on each render, so later reads fall back to the model value, which is the current
      // filter.
      _hasAttemptedFilterValue = false;
      return super.onPreRender(context, visible);
    }

    TableFilterWrapper getAttemptedFilterValue() {
      return _hasAttemptedFilterValue ? _attemptedFilterValue : (TableFilterWrapper) getModelValue();
    }


    protected BaseMethodCall getModelValueLabelExpression(Object modelValue) {
      return ((TableFilterWrapper) modelValue).getLabel();
    }

    protected String getModelValueKey(Object modelValue) {
      return getFullFilterName((TableFilterWrapper) modelValue);
    }

    protected boolean shouldHaveValue() {
      return false;
    }

    public boolean isAvailable() {
      // unavailable when the onChange listener is not permitted
      return super.isAvailable() && getOnChangeListener().isPermitted(this);
    }

    public IType getValueType() {
      return TypeSystem.get(TableFilterWrapper.class);
    }

    public com.elnovio.pl.web.widget.Widget getPostOnChangeTarget()
    {
      // Post-on-change targets the card view of the first iterator's list-detail panel; it returns
      // null when no iterator is bound or there is no panel.
      if (!_iteratorWidgets.isEmpty()) {
        IteratorWidget iteratorWidget = _iteratorWidgets.get(0);
        ListDetailPanelWidget ldPanel = iteratorWidget.getListDetailPanel();
        if (ldPanel != null) {
          return ldPanel.getCardView();
        }
      }
      return null;
    }

  }
}
