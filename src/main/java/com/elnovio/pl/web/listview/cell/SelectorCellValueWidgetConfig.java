/*
 * Builds the configuration for a list cell that shows a small select link instead of a value.
 * During precompile it creates a link child config and exposes that link to the config tree as a
 * custom child. The link's action finds the enclosing runtime cell widget and calls its select
 * handler. The link label and the visibility come from expressions given as strings, and the value
 * to pick comes from the nearest enclosing iterator entry config.
 */
package com.elnovio.pl.web.listview.cell;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.LinkWidget;
import com.elnovio.pl.web.action.LinkWidgetConfig;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidgetConfig;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.value.ValueWidgetConfig;
import com.elnovio.pl.web.widget.WidgetEvent;

import java.util.List;

/**
 * Configuration of a cell value widget that offers a select link for its iterator entry
 */
public class SelectorCellValueWidgetConfig extends ValueWidgetConfig implements ProvidesCustomConfigs {

  private NoArgExpression _selectorVisible = new NoArgExpressionAsBoolean(this, "selectorVisible");
  private NoArgExpression _selectorLabel = new NoArgExpressionAsString(this, "selectorLabel");
  private LinkWidgetConfig _selectorLink;

  @Override
  protected void onPrecompile() {
    super.onPrecompile();

    // The link config is rebuilt on each precompile, so getSelectorLink returns null until this
    // method has run.
    _selectorLink = new LinkWidgetConfig();
    _selectorLink.setElementClass(LinkWidget.class);
    _selectorLink.setLabel(getSelectorLabel());
    // The event source is the link widget, so its parent must be the SelectorCellValueWidget built
    // from this config; the cast fails if the link sits anywhere else.
    _selectorLink.setAction(new AbstractActionListener() {
      @Override
      public void onAction(SymbolProviderElement eventSource, WidgetEvent event) {
        ((SelectorCellValueWidget) eventSource.getParent()).onSelect();
      }
    });
    _selectorLink.setStyleClass("miniButton");
    _selectorLink.setId("_Select");
    _selectorLink.markImplicitId();
    _selectorLink.setParent(this);
  }

  @Override
  public List<PCFElementConfig> getCustomChildConfigs() {
    final List<PCFElementConfig> customChildren = super.getCustomChildConfigs();
    // Adds the link to the inherited custom children so it is handled along with this cell.
    customChildren.add(_selectorLink);
    return customChildren;
  }

  public LinkWidgetConfig getSelectorLink() {
    return _selectorLink;
  }

  public BaseMethodCall getSelectorLabel() {
    return _selectorLabel.get();
  }

  public void setSelectorLabel(String selectorLabel) {
    _selectorLabel.set(selectorLabel);
  }

  public BaseMethodCall getSelectorVisible() {
    return _selectorVisible.get();
  }

  public void setSelectorVisible(String selectorVisible) {
    _selectorVisible.set(selectorVisible);
  }

  public BaseMethodCall getSelectorValue() {
    // Reads the pick value of the nearest iterator entry ancestor, so this cell must be placed
    // inside an iterator entry.
    return getIteratorEntryConfig().getPickValue();
  }

  private IteratorEntryWidgetConfig getIteratorEntryConfig() {
    return PCFElementConfigFindUtil.findAncestor(this, IteratorEntryWidgetConfig.class);
  }

  @Override
  protected boolean shouldHaveValue() {
    // The cell has no value of its own; it only offers the select link.
    return false;
  }

  @Override
  public DataType getWidgetDataType() {
    return DataType.word;
  }
}
