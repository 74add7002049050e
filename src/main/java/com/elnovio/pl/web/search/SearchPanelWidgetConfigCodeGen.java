/*
 * Adds two private properties to the generated page type for a search panel, named by the config's
 * criteria and results names. Both properties reach the live SearchPanelWidget through
 * PCFTypeUtil.getWidget with the config and the runtime context. The criteria property can be read
 * and written. The results property can only be read, and its type is resolved lazily from the
 * config.
 */
package com.elnovio.pl.web.search;

import com.elnovio.pl.web.config.ILazyTypeResolver;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.config.SectionWidgetConfigCodeGen;

import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;

import java.io.Serializable;

public class SearchPanelWidgetConfigCodeGen extends SectionWidgetConfigCodeGen {
  private SearchPanelWidgetConfig _config;

  public SearchPanelWidgetConfigCodeGen(SearchPanelWidgetConfig config) {
    super(config);
    _config = config;
  }

  /**
   * The superclass populates the type first; the two search properties are added after it.
   */
  public void populateType(PCFSymbolScope pcfType) {
    super.populateType(pcfType);

    // The property's type comes from the compiled criteria expression. Writes cast the value to
    // Serializable, which matches the verification rule that the criteria must be Serializable.
    pcfType.addPrivatePropertyFromExpression(_config, _config.getSearchCriteriaName(), _config.getSearchCriteria(), true, new IPropertyAccessor() {
      public Object getValue(Object ctx) {
        return PCFTypeUtil.<SearchPanelWidget>getWidget(_config, ctx).getCriteriaValue();
      }

      public void setValue(Object ctx, Object value) {
        PCFTypeUtil.<SearchPanelWidget>getWidget(_config, ctx).setCriteriaValue((Serializable) value);
      }
    });
    // The ILazyTypeResolver defers resolving the results type until it is asked for, instead of
    // resolving it while the type is populated.
    pcfType.addPrivateProperty(_config, _config.getSearchResultsName(), new ILazyTypeResolver() {
      public IType getType() {
        return _config.getSearchResultsType();
      }
    }, false, new IPropertyAccessor() {
      public Object getValue(Object ctx) {
        return PCFTypeUtil.<SearchPanelWidget>getWidget(_config, ctx).getResultsValue();
      }

      public void setValue(Object ctx, Object value) {
        // Results are produced by the widget, so any attempt to assign to the results property
        // fails.
        throw new UnsupportedOperationException();
      }
    });
  }
}
