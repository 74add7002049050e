/*
 * Adds a private, read-only CONTAINER property to the generated type for a tree entry config, and
 * then lets the base add its own properties. The property's type is resolved lazily from the
 * RowTreeWidgetConfig's container type. Its value is read from the entry widget's getValue, which
 * is the tree node's data. Any attempt to set it throws UnsupportedOperationException.
 */
package com.elnovio.pl.web.listview;

import com.elnovio.pl.web.config.ILazyTypeResolver;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.iterator.IteratorEntryWidgetConfigCodeGen;

import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;

public class RowTreeEntryWidgetConfigCodeGen extends IteratorEntryWidgetConfigCodeGen
{
  public RowTreeEntryWidgetConfigCodeGen( RowTreeEntryWidgetConfig config )
  {
    super( config );
  }

  public void populateType( PCFSymbolScope pcfType )
  {
    pcfType.addPrivateProperty( _config, RowTreeEntryWidget.CONTAINER,
        new ILazyTypeResolver()
        {
          public IType getType()
          {
            // Resolved only when the type is requested, through the entry config's parent iterator
            // config.
            return ( (RowTreeEntryWidgetConfig) _config ).getIteratorConfig().getContainerType();
          }
        },
        false,
        new IPropertyAccessor()
        {
          public Object getValue( Object ctx )
          {
            return ( (RowTreeEntryWidget) PCFTypeUtil.getWidget( _config, ctx ) ).getValue();
          }

          public void setValue( Object ctx, Object value )
          {
            throw new UnsupportedOperationException();
          }
        } );

    super.populateType( pcfType );
  }
}
