/*
 * Configures the checkbox shown in each iterator row. It gives the checkbox an implicit id and
 * binds its value to a private boolean property named "_checked". Code generation adds that
 * property to the generated type, and every read or write of it is routed to the row's
 * IteratorEntryCheckBoxWidget found from the evaluation context. The config also carries an
 * optional start-checked expression and a sync-group flag.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.value.CheckBoxValueWidgetConfig;

import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.java.JavaTypes;

public class IteratorEntryCheckBoxWidgetConfig extends CheckBoxValueWidgetConfig implements GeneratesClassCode
{
  private final NoArgExpression _startChecked = new NoArgExpressionAsBoolean( this, "checkboxStartChecked", "startChecked" );
  /**
   * Must match the value expression set in the constructor, because the checkbox reads and writes
   * its value through this generated property.
   */
  private static final String CHECKED = "_checked";
  private boolean _syncGroup;

  public IteratorEntryCheckBoxWidgetConfig()
  {
    setId( "_Checkbox" );
    // Only the id set just above is marked implicit; a later setId call is not covered by this
    // mark.
    markImplicitId();
    setValue( "_checked" );
  }

  public BaseMethodCall getStartChecked()
  {
    return _startChecked.get();
  }

  public void setStartChecked( String startChecked )
  {
    _startChecked.set( startChecked );
  }

  public boolean isSyncGroup()
  {
    return _syncGroup;
  }

  public void setSyncGroup( boolean syncGroup )
  {
    _syncGroup = syncGroup;
  }

  @Override
  public PCFClassCodeGeneratorDelegate getCodeGenerator()
  {
    return new PCFClassCodeGeneratorDelegate()
    {
      @Override
      public void populateType( PCFSymbolScope pcfType )
      {
        // The generated type stores nothing itself: each get or set resolves the checkbox widget
        // for the given context through PCFTypeUtil.getWidget, so the checked state lives on that
        // widget.
        pcfType.addPrivateProperty( IteratorEntryCheckBoxWidgetConfig.this, CHECKED, JavaTypes.pBOOLEAN(),
                                    true, new IPropertyAccessor()
          {
            public Object getValue( Object ctx )
            {
              return ((IteratorEntryCheckBoxWidget)PCFTypeUtil.getWidget( IteratorEntryCheckBoxWidgetConfig.this, ctx )).getCheckedValue();
            }

            public void setValue( Object ctx, Object value )
            {
              ((IteratorEntryCheckBoxWidget)PCFTypeUtil.getWidget( IteratorEntryCheckBoxWidgetConfig.this, ctx )).setCheckedValue( (Boolean)value );
            }
          } );
      }
    };
  }

  /**
   * Both ancestor checks answer false no matter where the checkbox sits in the tree.
   */
  protected boolean hasKnownUnavailableAncestor()
  {
    return false;
  }

  protected boolean hasKnownReadOnlyAncestor()
  {
    return false;
  }
}
