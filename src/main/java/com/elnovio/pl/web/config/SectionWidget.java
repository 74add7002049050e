/*
 * Runtime widget for a section panel. It tracks its child variable elements by name and keeps
 * other named values, such as requires values and unmatched properties, in a side map. On enter it
 * rejects a layout nested inside another section's layout. It then runs the enter handler, and
 * before each render it runs the refresh handler. Both come from a parent-supplied shared-section
 * expression when one is set, and otherwise from the section's compiled config.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.panel.LayoutElement;
import com.elnovio.pl.web.panel.Panel;
import com.elnovio.pl.web.panel.PanelRefWidget;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.symbol.RequireElementConfig;
import com.elnovio.pl.web.symbol.VariableElement;
import com.elnovio.pl.web.util.PCFSharedSectionConstructorExpression;
import com.elnovio.pl.web.widget.Widget;

import gw.pl.exception.GWConfigurationException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import pcf.api.Section;

public abstract class SectionWidget extends Widget implements TopLevelPCFClassInfoProvider, Panel, Section
{
  private boolean _topLevel = false;
  /**
   * When set, enter and refresh run through this expression instead of the config's handlers.
   */
  private PCFSharedSectionConstructorExpression _parentExpression;

  /**
   * Filled by addToChildren. A later variable with the same name replaces the earlier one.
   */
  private Map<CharSequence, VariableElement> _variables = new HashMap<CharSequence, VariableElement>();
  /**
   * Holds values for names with no variable. Property writes and requires values share it, so a
   * requires name and a property of the same name use one slot.
   */
  private Map<CharSequence, Object> _otherValuesOnPage = new HashMap<CharSequence, Object>();

  /**
   * An optional value that may be provided when the panel is constructed.
   */
  private Integer _constructorValue;

  protected SectionWidget( SectionWidgetConfig config )
  {
    super(config);
  }

  /**
   * For id "Foo" and primary mode "edit" this gives "Foo_edit"; with no primary mode it gives
   * "Foo".
   */
  public String getTypeName()
  {
    // indicate the primary mode of this widget in the type name
    String primaryMode = getPrimaryMode( this );
    return getId() + ( primaryMode == null ? "" : "_" + primaryMode );
  }

  @Override
  protected void addToChildren(final PCFElement element, final int index) {
    // The element is added by the superclass first and only then indexed by name if it is a
    // variable.
    super.addToChildren(element, index);
    if( element instanceof VariableElement ) {
      _variables.put( ((VariableElement)element).getName(), (VariableElement)element );
    }
  }

  @Override
  public Collection<VariableElement> getVariables() {
    return _variables.values();
  }

  public void setSectionVariableExpression(final PCFSharedSectionConstructorExpression parentExpression) {
    _parentExpression = parentExpression;
  }


  @Override
  public String toString() {
    String asString = super.toString();
    if( getMode() != null ) {
      asString += " (mode " + getMode() + ")";
    }
    return asString;
  }

  public String getMode() {
    return getSectionConfig().getMode();
  }

  public void setTopLevel( boolean topLevel ) {
    _topLevel = topLevel;
  }

  public boolean isTopLevel() {
    return _topLevel;
  }

  @Override
  protected void onEnter() {
    super.onEnter();
    // The layout check runs before any handler, so a nested layout throws before enter code
    // executes.
    checkLayout();
    if ( _parentExpression != null ) {
      // The expression is invoked with the parent as symbol provider, or with this widget when
      // there is no parent.
      PCFElement thisSymbolProvider = getParent();
      if (thisSymbolProvider == null ) {
        thisSymbolProvider = this;
      }
      _parentExpression.getOnEnterExpression().invoke( thisSymbolProvider, this );
    }
    else {
      getSectionConfig().getOnEnter().invoke(this);
    }
  }

  @Override
  protected boolean onPreRender(RenderContext context, boolean visible ) {
    // The superclass result is ignored; this always reports true after refreshing variables.
    super.onPreRender(context, visible);
    refreshVariables();
    return true;
  }

  public void refreshVariables() {
    if( _parentExpression != null ) {
      PCFElement thisSymbolProvider = getParent();
      if( thisSymbolProvider == null ) {
        thisSymbolProvider = this;
      }
      _parentExpression.getRefreshExpression().invoke( thisSymbolProvider, this );
    }
    else {
      // Without a parent expression, the config's refresh handler is invoked with this widget and
      // a null second argument.
      getSectionConfig().getRefreshVariables().invoke( this, null );
    }
  }

  @Override
  public VariableElement getVariable( String varName) {
    return _variables.get(varName);
  }

  @Override
  public Object getPropertyValue(String prop) {
    // A variable of that name takes precedence; only otherwise is the side map consulted, which
    // yields null for unknown names.
    VariableElement element = getVariable(prop);
    if( element != null ) {
      return element.getValue();
    }
    else {
      return _otherValuesOnPage.get(prop);
    }
  }

  @Override
  public void setPropertyValue(String prop, Object value) {
    VariableElement element = getVariable(prop);
    if( element != null ) {
      element.setValue(value);
    }
    else {
      _otherValuesOnPage.put(prop, value);
    }
  }

  private SectionWidgetConfig getSectionConfig() {
    // Relies on the compiled element being a SectionWidgetConfig; any other type throws
    // ClassCastException.
    return (SectionWidgetConfig) getCompiledElement();
  }

  public boolean isCompress() {
    return getSectionConfig().isCompress();
  }

  @Override
  public boolean hasBorder() {
    return getSectionConfig().isBorder();
  }

  @Override
  public boolean isInline() {
    return getSectionConfig().isInline();
  }

  public Integer getConstructorValue()
  {
    return _constructorValue;
  }

  public void setConstructorValue( Integer i )
  {
    _constructorValue = i;
  }

  /**
   * Requires values are keyed by the require's name in the same map as other page values.
   */
  public Object getRequiresValue( RequireElementConfig requires ) {
    return _otherValuesOnPage.get(requires.getName());
  }

  public void setRequiresValue( RequireElementConfig requires, Object value ) {
    _otherValuesOnPage.put( requires.getName(), value );
  }

  @Override
  public boolean canChangeSelection() {
    // False when no ListDetailPanelWidget ancestor exists, or when that ancestor forbids changing
    // selection.
    ListDetailPanelWidget ldp = PCFElementFindUtil.findAncestor(this, ListDetailPanelWidget.class);
    return ldp != null && !ldp.forbidChangingSelection();
  }

  public boolean hasTitleBar() {
    // Only a PanelRefWidget parent that has a title bar gives this section one.
    PCFElement parent = getParent();
    return parent instanceof PanelRefWidget && ((PanelRefWidget)parent).hasTitleBar();
  }

  public LayoutElement getLayout() {
    return getChild(LayoutElement.class);
  }

  public boolean hasLayout() {
    return getLayout() != null;
  }

  /**
   * Throws GWConfigurationException if this section has a layout and an ancestor section also has
   * one. The message carries the locations of both layouts.
   */
  private void checkLayout() {
    if (hasLayout()) {
      PCFElement p = PCFElementFindUtil.findAncestor(this, new PCFElementFindCriteria() {
        @Override
        public boolean isMatch(PCFElement pcfElement) {
          return pcfElement instanceof SectionWidget && ((SectionWidget)pcfElement).hasLayout();
        }
      });
      if (p != null) {
        throw new GWConfigurationException(PLDisplayKeys.Java_Web_PCFVerification_LayoutElement_NestedLayout.localize(
            getLayout().getFileAndLineNumber(),
            ((SectionWidget)p).getLayout().getFileAndLineNumber()));
      }
    }
  }

}
