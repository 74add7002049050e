/*
 * Adds generated members to a PCF type for one section config. Top-level sections gain the Section
 * interface, a private Integer "_constructor" property and a read-only "CurrentLocation" property.
 * Every section gets a callable canChangeSelection. Variable children become variables, and
 * require children become variables only for top-level, non-abstract sections. A code segment is
 * added only when present and the config is not abstract.
 */
package com.elnovio.pl.web.config;

import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.panel.listdetail.ListDetailPanelWidget;
import com.elnovio.pl.web.symbol.RequireElementConfig;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.symbol.VariableTypeConfig;

import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;

import pcf.api.Location;
import pcf.api.Section;

public class SectionWidgetConfigCodeGen extends PCFClassCodeGeneratorDelegate {
  private SectionWidgetConfig _sectionWidgetConfig;

  public SectionWidgetConfigCodeGen(SectionWidgetConfig sectionWidgetConfig) {
    _sectionWidgetConfig = sectionWidgetConfig;
  }

  @Override
  public void populateType( PCFSymbolScope pcfType) {
    if (_sectionWidgetConfig.isTopLevel()) {
      ((PCFTypeScope)pcfType).addInterface(Section.class);
      // The accessors find the widget instance from ctx, so the value is stored in the
      // SectionWidget's constructor value field.
      pcfType.addPrivateProperty(_sectionWidgetConfig, "_constructor", JavaTypes.INTEGER(), true, new IPropertyAccessor() {
        @Override
        public Object getValue(Object ctx) {
          return ((SectionWidget)PCFTypeUtil.getWidget(_sectionWidgetConfig, ctx)).getConstructorValue();
        }

        @Override
        public void setValue(Object ctx, Object value) {
          ((SectionWidget)PCFTypeUtil.getWidget(_sectionWidgetConfig, ctx)).setConstructorValue((Integer)value);
        }
      });
      // Read-only: the getter returns the widget's current location and the setter always throws
      // UnsupportedOperationException.
      pcfType.addPrivateProperty(_sectionWidgetConfig, "CurrentLocation", TypeSystem.get(Location.class), false, new IPropertyAccessor() {
        @Override
        public Object getValue(Object ctx) {
          return PCFTypeUtil.getWidget(_sectionWidgetConfig, ctx).getCurrentLocation();
        }

        @Override
        public void setValue(Object ctx, Object value) {
          throw new UnsupportedOperationException();
        }
      });
    }
    pcfType.addCallableMethod(_sectionWidgetConfig, "canChangeSelection", boolean.class, new IMethodCallHandler() {
      @Override
      public Object handleCall(Object ctx, Object... args) {
        // Same rule as SectionWidget.canChangeSelection, starting from the widget found for ctx.
        ListDetailPanelWidget ldp = PCFElementFindUtil.findAncestor(PCFTypeUtil.getWidget(_sectionWidgetConfig, ctx), ListDetailPanelWidget.class);
        return ldp != null && !ldp.forbidChangingSelection();
      }
    });
    for (PCFElementConfig config : _sectionWidgetConfig.getChildren()) {
      // Variable children are always added. Require children are added only when the section is
      // top-level and not abstract.
      if (config instanceof VariableElementConfig ||
          (config instanceof RequireElementConfig && _sectionWidgetConfig.isTopLevel() && !_sectionWidgetConfig.isAbstract()))
      {
        pcfType.addVariable(_sectionWidgetConfig, ((VariableTypeConfig)config), true);
      }
    }
    // Abstract configs never receive their code segment.
    if (_sectionWidgetConfig.getCodeSegment() != null && !_sectionWidgetConfig.isAbstract()) {
      pcfType.addCodeSegment(_sectionWidgetConfig.getCodeSegment());
    }
  }
}
