/*
 * Holds a tree widget's configuration: expressions for the root, the label, clickability and
 * initial selection, the click action, the element type and whether the whole tree goes to the
 * client. It also provides the element variable these expressions read. getCodeGenerator declares
 * a variable named after the element and backed by the widget's element storage value. The element
 * value setter is compiled to assign its argument to that variable, and TreeViewWidget calls it
 * with a node's data before evaluating each per-node expression.
 */
package com.elnovio.pl.web.treeview;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.AnonymousMethod;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.config.SimpleVarCodeGenerator;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.GosuMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.codegen.method.OneArgStatement;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.api.tree.TreeNode;
import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.LazyType;

import org.apache.commons.lang.StringUtils;

public class TreeViewWidgetConfig extends WidgetConfig implements GeneratesClassCode
{
  /**
   * Expression whose result is the root TreeNode.
   */
  private final NoArgExpression _value = new NoArgExpression( this, "value", TreeNode.class.getName() );
  /**
   * False by default, in which case children are sent only for expanded folders.
   */
  private boolean _entireTreeAtClient;
  private String _elementType;
  private final NoArgExpression _elementLabel = new NoArgExpressionAsObject( this, "elementLabel" );
  private ActionListener _onClickElement;
  private final NoArgExpression _canClickElement = new NoArgExpressionAsBoolean( this, "canClickElement" );
  private final NoArgExpression _selectElementOnEnter = new NoArgExpressionAsBoolean( this, "selectElementOnEnter" );
  /**
   * One-argument statement whose body is rewritten before compiling so that it assigns the
   * argument to the element variable, cast to _elementType when that is set; for example, element
   * name "Node" with type "User" gives a body assigning (arg as User) to Node, where arg is the
   * argument's name.
   */
  private OneArgStatement _elementValueSetter = new OneArgStatement( this, "setElementValue", "__VALUE", "Object", "elementType" ) {
    @Override
    public void beforeDefnCompile()
    {
      super.beforeDefnCompile();

      CharSequence rValue = getArgName();
      if( _elementType != null )
      {
        rValue = " (" + rValue + " as " + _elementType + ')';
      }
      // The compiled call is cast to a GosuMethodCall whose method pointer is an AnonymousMethod,
      // so that its body text can be replaced.
      AnonymousMethod am = (AnonymousMethod) ((GosuMethodCall)get()).getMethodPtr();
      am.getPreCompileData().body = TreeViewWidgetConfig.this.getElementName() + " = " + rValue;
    }
  };

  private PCFSymbolScope _scope;
  private LazyType _gosuClass;

  public TreeViewWidgetConfig()
  {
    // Set the value for the valueSetter to something to validate the config
    _elementValueSetter.set("SomeBogusValue");
  }

  @Override
  public LazyType getTypeReference()
  {
    // Created on first request from the Gosu class name and reused afterwards.
    if( _gosuClass == null )
    {
      _gosuClass = new LazyType( getGosuClassName() );
    }
    return _gosuClass;
  }

  // Create a code generator that makes a simple var preference to hold the model
  @Override
  public PCFClassCodeGeneratorDelegate getCodeGenerator()
  {
    // The accessor maps reads and writes of the generated variable to the element storage value of
    // the widget found from the context.
    return new SimpleVarCodeGenerator( this, getElementName(), _elementType,
              new IPropertyAccessor()
              {
                public Object getValue( Object ctx )
                {
                  return ((TreeViewWidget) PCFTypeUtil.getWidget(TreeViewWidgetConfig.this, ctx)).getElementStorageValue();
                }

                public void setValue( Object ctx, Object value )
                {
                  ((TreeViewWidget) PCFTypeUtil.getWidget(TreeViewWidgetConfig.this, ctx)).setElementStorageValue( value );
                }
              } );
  }

  @Override
  @SuppressWarnings({"UnusedDeclaration"})
  public void setScope( PCFSymbolScope scope )
  {
    _scope = scope;
  }
  @Override
  public PCFSymbolScope getScope()
  {
    return _scope;
  }

  public void setElementType( String elementType )
  {
    // An empty type is stored as null, so the setter assigns without a cast.
    _elementType = StringUtils.isEmpty( elementType ) ? null : elementType;
  }

  public BaseMethodCall getElementLabel()
  {
    return _elementLabel.get();
  }

  public void setElementLabel( String elementLabel )
  {
    _elementLabel.set( elementLabel );
  }

  public ActionListener getOnClickElement()
  {
    return _onClickElement;
  }

  public void setOnClickElement( String onClickElement )
  {
    // Only one click handler may be set, and this is checked only when assertions are enabled.
    assert _onClickElement == null : "Overriding existing click handler";
    _onClickElement = PLDependencies.getPCFClassMap().buildActionListener( this, onClickElement, "onClickElement" );
  }

  public BaseMethodCall getElementValueSetter()
  {
    return _elementValueSetter.get();
  }

  public BaseMethodCall getCanClickElement()
  {
    return _canClickElement.get();
  }

  public void setCanClickElement( String canClickElement )
  {
    _canClickElement.set( canClickElement );
  }

  public BaseMethodCall getSelectElementOnEnter()
  {
    return _selectElementOnEnter.get();
  }

  public void setSelectElementOnEnter( String selectElementOnEnter )
  {
    _selectElementOnEnter.set( selectElementOnEnter );
  }

  public void setValue( String value )
  {
    _value.set( value );
  }

  public BaseMethodCall getValue()
  {
    return _value.get();
  }

  public boolean isEntireTreeAtClient()
  {
    return _entireTreeAtClient;
  }

  public void setEntireTreeAtClient( boolean entireTreeAtClient )
  {
    _entireTreeAtClient = entireTreeAtClient;
  }
}
