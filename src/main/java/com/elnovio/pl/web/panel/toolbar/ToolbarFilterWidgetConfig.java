/*
 * Holds the filter's name, its iterator id and its cacheOptions and cacheKey expressions, which
 * ToolbarFilterWidget evaluates at runtime. onPrecompile creates the value widget config that
 * createValueWidget instantiates. That config is required, editable, has the filter's name as its
 * id, and carries a post-on-change element. Its listener copies the attempted value into every
 * bound iterator and invalidates each iterator's data. Verification after definition compile
 * enforces where the iterator may be.
 */
package com.elnovio.pl.web.panel.toolbar;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.find.PCFIteratorConfigUtil;
import com.elnovio.pl.web.iterator.ChangeIteratorDisplayEntriesActionListener;
import com.elnovio.pl.web.iterator.IteratorWidget;
import com.elnovio.pl.web.iterator.IteratorWidgetConfig;
import com.elnovio.pl.web.listview.RowIteratorWidgetConfig;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.value.RangeValueWidget;
import com.elnovio.pl.web.value.postonchange.PostOnChangeElementConfig;
import com.elnovio.pl.web.widget.WidgetEvent;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ToolbarFilterWidgetConfig extends ToolbarRangeInputWidgetConfig
{
  private String _name;
  private ToolbarFilterValueWidgetConfig _rangeValueWidgetConfig;

  /**
   * Boolean expression read by ToolbarFilterWidget.isCacheOptions to decide whether to skip
   * rebuilding the list before render.
   */
  private final NoArgExpression _cacheOptions = new NoArgExpressionAsBoolean(this, "cacheOptions");
  /**
   * String expression whose value is stamped into each wrapper and compared later to discard stale
   * selections.
   */
  private final NoArgExpression _cacheKey = new NoArgExpressionAsString(this, "cacheKey");

  /**
   * Filter must either be associated with a RowIteratorWidget or be directly inside the iterator in which it is filtering.
   * This attribute identifies the iterator associated with this filter for cases where it is not inside the iterator.
   */
  private String _iterator;

  // == Properties == //

  public void setName(String name)
  {
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public String getIterator() {
    return _iterator;
  }

  public void setIterator(String iterator) {
    _iterator = iterator;
  }

  public BaseMethodCall getCacheOptions() {
    return _cacheOptions.get();
  }

  public void setCacheOptions(String cacheOptions) {
    _cacheOptions.set(cacheOptions);
  }

  public BaseMethodCall getCacheKey() {
    return _cacheKey.get();
  }

  public void setCacheKey(String cacheKey) {
    _cacheKey.set(cacheKey);
  }

  // == Overrides == //

  protected void onPrecompile() {
    super.onPrecompile();

    // add the value widget
    _rangeValueWidgetConfig = new ToolbarFilterValueWidgetConfig();
    _rangeValueWidgetConfig.setRequired(true);
    // Passed as a string because it is compiled as an expression.
    _rangeValueWidgetConfig.setEditable("true"); //code-gen expression

    // add iterator repopulate post-on-change to the value widget
    PostOnChangeElementConfig pocConfig = new PostOnChangeElementConfig();
    _rangeValueWidgetConfig.addChild(pocConfig);
    pocConfig.setTarget("DATA_ONLY");
    pocConfig.setOnChange(new ChangeIteratorDisplayEntriesActionListener()
    {
      public void onAction_impl(final SymbolProviderElement eventSource, final WidgetEvent event) {
        // The casts rely on the event source being the value widget built by createValueWidget,
        // whose parent is the filter widget.
        ToolbarFilterWidget.ToolbarFilterValueWidget valueWidget = (ToolbarFilterWidget.ToolbarFilterValueWidget) eventSource;
        ToolbarFilterWidget filterWidget = (ToolbarFilterWidget) eventSource.getParent();
        List<IteratorWidget> iteratorWidgets = getIteratorWidget(eventSource);
        for (IteratorWidget iteratorWidget : iteratorWidgets) {
          // Each iterator gets the new filter before its data is invalidated, so the repopulated
          // rows use it.
          filterWidget.setCurrentTableFilter(iteratorWidget, valueWidget.getAttemptedFilterValue());
          // re-populate the iterator on change event
          iteratorWidget.invalidateIteratorData();
        }
      }

      protected List<IteratorWidget> getIteratorWidget(SymbolProviderElement eventSource) {
        return ((ToolbarFilterWidget)eventSource.getParent()).getIteratorWidgets();
      }
    });

    // The value widget's id is the filter name, marked as implicit.
    _rangeValueWidgetConfig.setId(getName());
    _rangeValueWidgetConfig.markImplicitId();
    _rangeValueWidgetConfig.setElementClass(RangeValueWidget.class);
    _rangeValueWidgetConfig.setParent(this);
  }

  public ToolbarFilterValueWidgetConfig getRangeValueWidgetConfig() {
    return _rangeValueWidgetConfig;
  }

  public List<PCFElementConfig> getCustomChildConfigs()
  {
    List<PCFElementConfig> configs = super.getCustomChildConfigs();
    // The value config joins the custom children list returned by the parent class.
    configs.add(_rangeValueWidgetConfig);
    return configs;
  }

  public boolean couldBeEditable()
  {
    return true;
  }

  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl verificationContext)
  {
    super.onVerifyAfterDefnCompile(verificationContext);
    verifyIterator(verificationContext);
  }

  /**
   * An iterator id under a parent iterator config is an error, because it is not needed. A
   * referenced id must exist in the boundary config. With no id, the parent must be a row iterator
   * config.
   */
  private void verifyIterator(PCFVerificationContextImpl verificationContext) {
    String iteratorId = getIterator();
    if (!StringUtils.isEmpty(iteratorId)) {
      if (getParent() instanceof IteratorWidgetConfig) {
        verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ToolbarFilterWidget_IteratorNotNeeded);
      }
      else if (PCFIteratorConfigUtil.isRefedId(iteratorId)) {
        PCFIteratorConfigUtil.verifyIteratorExists(getBoundaryConfig(), this, iteratorId);
      }
    }
    else {
      if (!(getParent() instanceof RowIteratorWidgetConfig)) {
        verificationContext.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ToolbarFilterWidget_MustSpecifyIterator);
      }
    }
  }

}
