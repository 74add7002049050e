/*
 * Populates the generated type for an iterator entry config. It adds a private property named
 * after the entry name, whose type is resolved lazily from the iterator config's entry type for
 * cells; reads return the row widget's value and writes are refused. It then adds the config's
 * variables to the same type.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.config.ILazyTypeResolver;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;

import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;

public class IteratorEntryWidgetConfigCodeGen extends PCFClassCodeGeneratorDelegate
{
  protected IteratorEntryWidgetConfig _config;

  public IteratorEntryWidgetConfigCodeGen( IteratorEntryWidgetConfig config )
  {
    _config = config;
  }

  public void populateType( PCFSymbolScope pcfType )
  {
    pcfType.addPrivateProperty( _config, _config.getEntryName(), new ILazyTypeResolver()
                                {

                                  public IType getType()
                                  {
                                    // The type is looked up from the iterator config only when the
                                    // resolver is asked for it.
                                    return _config.getIteratorConfig().getEntryTypeForCells();
                                  }
                                }, false,
                                new IPropertyAccessor()
                                {
                                  public Object getValue( Object ctx )
                                  {
                                    return ((IteratorEntryWidget)PCFTypeUtil.getWidget( _config, ctx )).getValue();
                                  }

                                  public void setValue( Object ctx, Object value )
                                  {
                                    // The row value cannot be assigned through the property, in
                                    // line with IteratorEntryWidget.setPropertyValue rejecting the
                                    // entry name.
                                    throw new UnsupportedOperationException();
                                  }
                                }
    );
    // The variables are added after the entry property, using the list collected from the config's
    // children.
    pcfType.addVariables( _config, _config.getVariables(), true );
  }
}
