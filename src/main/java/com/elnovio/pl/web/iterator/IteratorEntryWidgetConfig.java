/*
 * Configures one iterator row and creates IteratorEntryWidget elements from it. It records child
 * configs, leaving out header, footer, filter and sort configs, and keeps variable configs
 * separately. At precompile it joins the variables' initial values into a single statement, which
 * initVars runs against a widget. It holds the optional pick-value, checkbox-visibility, can-pick
 * and select-label expressions, plus the entry name and the Gosu variable name derived from it.
 * Type population is delegated to IteratorEntryWidgetConfigCodeGen.
 */
package com.elnovio.pl.web.iterator;

import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.codegen.method.NoArgStatement;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarFilterWidgetConfig;
import com.elnovio.pl.web.symbol.VariableElementConfig;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.lang.reflect.LazyType;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.List;

public class IteratorEntryWidgetConfig extends WidgetConfig implements GeneratesClassCode
{
  protected NoArgExpression _pickValue = new NoArgExpression( this, "pickValue", "Object" );

  // Methods for iterator entries in a RowIteratorPanel
  protected NoArgExpression _isCheckboxVisible = new NoArgExpressionAsBoolean( this, "entry_isCheckboxVisible", "checkBoxVisible" );
  protected NoArgExpression _canPick = new NoArgExpressionAsBoolean( this, "entry_canPick", "canPick" );
  protected NoArgExpression _selectLabel = new NoArgExpressionAsString( this, "entry_selectLabel", "selectLabel" );
  /**
   * Its statement text is built in onPrecompile from the variables' initial values.
   */
  private final NoArgStatement _initializeVariables = new NoArgStatement( this, "varInit", "Variable" );
  private IteratorEntryWidgetConfigCodeGen _codeGen = new IteratorEntryWidgetConfigCodeGen( this );
  private ArrayList<VariableElementConfig> _variables = new ArrayList<VariableElementConfig>();
  /**
   * These are the configs IteratorEntryWidget turns into child elements; variable configs are
   * included here as well as in _variables.
   */
  private List<Object> _childConfigs = new ArrayList<Object>();
  private String _entryNameVar;
  private PCFSymbolScope _scope;
  private LazyType _gosuClass;
  protected String _elementName;

  public IteratorEntryWidgetConfig()
  {
    setElementClass( IteratorEntryWidget.class );
  }

  public LazyType getTypeReference()
  {
    // Created on first request from the Gosu class name and then cached.
    if( _gosuClass == null )
    {
      _gosuClass = new LazyType( getGosuClassName() );
    }
    return _gosuClass;
  }

  public void setElementName( String elementName )
  {
    ArgCheck.nonNull( elementName, "elementName" );
    _elementName = elementName;
    // For example, the element name "row" gives the variable name "__row".
    _entryNameVar = "__" + elementName;
  }

  public String getEntryName()
  {
    return _elementName;
  }

  public void copyConfigToOtherWidget( IteratorEntryWidgetConfig entryConfig )
  {
    // Only the two name fields are copied; expressions and children are not.
    entryConfig._elementName = _elementName;
    entryConfig._entryNameVar = _entryNameVar;
  }

  public List getChildConfigs()
  {
    return _childConfigs;
  }

  public CharSequence getClassName()
  {
    // The parent's class name gets "Entry" appended, so "Foo" gives "FooEntry".
    return (getParent().getClassName() + "Entry").intern();
  }

  public IteratorWidgetConfig getIteratorConfig()
  {
    // Assumes the parent is an IteratorWidgetConfig; any other parent fails the cast.
    return (IteratorWidgetConfig)getParent();
  }

  public PCFClassCodeGeneratorDelegate getCodeGenerator()
  {
    return _codeGen;
  }

  public void setScope( PCFSymbolScope scope )
  {
    _scope = scope;
  }

  public PCFSymbolScope getScope()
  {
    return _scope;
  }

  /**
   * Handles special verification
   */
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );
    // The pick-value type is checked only when a pick value exists and an enclosing LocationConfig
    // is found.
    if( _pickValue.get() != null )
    {
      LocationConfig location = PCFElementConfigFindUtil.findAncestor( this, LocationConfig.class );
      if( location != null )
      {
        location.verifyPickValueTypeMatchesReturnType( context, _pickValue.get().getRealReturnType(), this, false );
      }
    }
  }

  public boolean isNamingContainer( PCFElement pcfElement )
  {
    return true;
  }

  public void cleanupChildParentPointers()
  {
    // Points every child config back at this config as its parent.
    for( int i = 0; i < getChildren().size(); i++ )
    {
      PCFElementConfig config = getChildren().get( i );
      config.setParent( this );
    }
  }

  public BaseMethodCall getPickValue()
  {
    return _pickValue.get();
  }

  public void setPickValue( String pickValue )
  {
    _pickValue.set( pickValue );
  }

  public void addChild( Object config )
  {
    // Every config still reaches the superclass list; the filtered kinds are just never generated
    // as row children.
    if( config instanceof VariableElementConfig )
    {
      _variables.add( (VariableElementConfig)config );
    }
    // Filter toolbar and column headers do not count as children
    if( !(config instanceof IteratorHeaderWidgetConfig) &&
        !(config instanceof IteratorFooterWidgetConfig) &&
        !(config instanceof ToolbarFilterWidgetConfig) &&
        !(config instanceof IteratorSortElementConfig) )
    {
      _childConfigs.add( config );
    }
    super.addChild( config );
  }

  public void addChild( int index, PCFElementConfig config )
  {
    if( config instanceof VariableElementConfig )
    {
      _variables.add( (VariableElementConfig)config );
    }
    // Filter toolbar and column headers do not count as children
    if( !(config instanceof IteratorHeaderWidgetConfig) &&
        !(config instanceof IteratorFooterWidgetConfig) &&
        !(config instanceof ToolbarFilterWidgetConfig) &&
        !(config instanceof IteratorSortElementConfig) )
    {
      // The index applies only to the superclass list; _childConfigs always appends at the end.
      _childConfigs.add( config );
    }
    super.addChild( index, config );
  }

  public ArrayList<VariableElementConfig> getVariables()
  {
    return _variables;
  }

  protected void onPrecompile()
  {
    super.onPrecompile();
    StringBuilder writer = new StringBuilder();
    for( VariableElementConfig config : _variables )
    {
      // Variables without an initial value are skipped; for example, a with initial value 1 and b
      // with none give "  a = 1;\n".
      if( config.getInitialValue() != null )
      {
        writer.append( "  " ).append( config.getName() ).
            append( " = " ).append( config.getInitialValue().getCodeString() );
        writer.append( ";\n" );
      }
    }
    _initializeVariables.set( writer.toString() );
    _variables.trimToSize();
  }

  public void initVars( IteratorEntryWidget iteratorEntryWidget )
  {
    BaseMethodCall initMethod = _initializeVariables.get();
    // When no compiled statement is present, no variables are initialized.
    if( initMethod != null )
    {
      initMethod.invoke( iteratorEntryWidget );
    }
  }

  public void setCheckboxVisible( String checkboxVisible )
  {
    _isCheckboxVisible.set( checkboxVisible );
  }

  public BaseMethodCall getCheckBoxVisibleExpression()
  {
    return _isCheckboxVisible.get();
  }

  public void setCanPick( String expression )
  {
    // Optimize for true
    if( "true".equalsIgnoreCase( expression ) )
    {
      return;
    }
    _canPick.set( expression );
  }

  public BaseMethodCall getCanPickMethod()
  {
    return _canPick.get();
  }

  public void setSelectLabel( String expression )
  {
    _selectLabel.set( expression );
  }

  public BaseMethodCall getSelectLabelMethod()
  {
    return _selectLabel.get();
  }

  public String getEntryGosuVarName()
  {
    return _entryNameVar;
  }
}
