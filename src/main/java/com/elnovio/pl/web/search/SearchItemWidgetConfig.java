/*
 * Configures a search input widget: each setter stores a Gosu expression string in a method-call
 * holder, and each getter returns the compiled call from that holder. During precompile it adds
 * two child configs. One is an image button whose action calls performSearch on the parent
 * SearchItemWidget; the other is an always-editable text field bound to the generated variable
 * named by SEARCH_VALUE. getCodeGenerator supplies that variable and reads and writes it through
 * the widget's search value. The input mask is read only in onPrecompile, so setInputMask must be
 * called before precompile for the mask to reach the text field.
 */
package com.elnovio.pl.web.search;

import com.elnovio.pl.web.action.AbstractActionListener;
import com.elnovio.pl.web.action.ImageButtonWidgetConfig;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.config.SimpleVarCodeGenerator;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.codegen.method.OneArgExpression;
import com.elnovio.pl.web.config.codegen.method.OneArgStatement;
import com.elnovio.pl.web.config.codegen.method.TwoArgStatement;
import com.elnovio.pl.web.render.html.ImageConstants;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.value.TextValueWidget;
import com.elnovio.pl.web.value.TextValueWidgetConfig;
import com.elnovio.pl.web.widget.WidgetConfig;
import com.elnovio.pl.web.widget.WidgetEvent;

import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.LazyType;
import gw.lang.reflect.java.JavaTypes;

public class SearchItemWidgetConfig extends WidgetConfig implements GeneratesClassCode {

  private NoArgExpression _label = new NoArgExpressionAsString( this, "label" );
  /**
   * Returns a String and receives the typed text as a String parameter named searchText.
   */
  private OneArgExpression _validationError = new OneArgExpression( this, "validationError", "String", "searchText", "String" );
  private OneArgExpression _search = new OneArgExpression( this, "search", "Object", "searchText", "String" );
  private OneArgStatement _onResult = new OneArgStatement( this, "onResult", "result", "Object" );
  /**
   * Declared to return a Location, which is why setOnFailure wraps the source in a cast to that
   * type.
   */
  private OneArgExpression _onFailure = new OneArgExpression( this, "onFailure", "com.elnovio.pl.web.navigation.Location", "searchText", "String" );
  /**
   * Receives both the criteria object and the typed text.
   */
  private TwoArgStatement _afterFailure = new TwoArgStatement( this, "afterFailure", "searchCriteria", "Object", "searchText", "String" );
  private NoArgExpression _property = new NoArgExpression( this, "type", "gw.lang.reflect.IPropertyInfo" );
  private String _inputMask;
  /**
   * Defaults to true, so the flag is on unless setClearSearchText(false) is called.
   */
  private boolean _clearSearchText = true;

  /**
   * Column width given to the generated text field.
   */
  private static final int NUM_COLS = 12;
  /**
   * Variable name shared by the text field's value binding and the code generator; the two must
   * match for the field to reach the widget's search value.
   */
  private static final String SEARCH_VALUE = "__searchValue";

  private PCFSymbolScope _scope;

  private LazyType _gosuClass;

  @Override
  public LazyType getTypeReference()
  {
    // Built once on first request and cached, so later changes to the Gosu class name are not seen
    // by this reference.
    if (_gosuClass == null) {
      _gosuClass = new LazyType(getGosuClassName());
    }
    return _gosuClass;
  }

  public void setLabel( String label )
  {
    _label.set( label );
  }

  public BaseMethodCall getLabel()
  {
    return _label.get();
  }

  public void setValidationError( String validationError )
  {
    _validationError.set( validationError );
  }

  public BaseMethodCall getValidationError()
  {
    return _validationError.get();
  }

  public void setSearch( String search )
  {
    _search.set( search );
  }

  public BaseMethodCall getSearch()
  {
    return _search.get();
  }

  public void setOnResult( String onResult )
  {
    _onResult.set( onResult );
  }

  public BaseMethodCall getOnResult()
  {
    return _onResult.get();
  }

  public void setOnFailure( String onFailure )
  {
    // For example, "foo()" is stored as "(foo()) as com.elnovio.pl.web.navigation.Location"; the
    // parentheses make the cast cover the whole expression.
    _onFailure.set( "(" + onFailure + ") as com.elnovio.pl.web.navigation.Location" );
  }

  public BaseMethodCall getOnFailure()
  {
    return _onFailure.get();
  }

  public void setAfterFailure( String afterFailure )
  {
    _afterFailure.set( afterFailure );
  }

  public BaseMethodCall getAfterFailure()
  {
    return _afterFailure.get();
  }

  public void setProperty( String property )
  {
    _property.set( property );
  }

  public BaseMethodCall getProperty()
  {
    return _property.get();
  }

  @Override
  protected void onPrecompile() {
    super.onPrecompile();

    ImageButtonWidgetConfig imageButtonConfig = new ImageButtonWidgetConfig();
    imageButtonConfig.setIcon( ImageConstants.SEARCH_ICON );
    imageButtonConfig.setSpaceOnLeft( true );
    // Uses the id before the rename further down, so an id of "Find" gives a button id of
    // "Find_Button".
    imageButtonConfig.setId(getId() + "_Button");
    imageButtonConfig.markImplicitId();
    // The cast assumes the button's parent is the SearchItemWidget built from this config, which
    // holds because the button is added as this config's child.
    imageButtonConfig.setAction( new AbstractActionListener() {
      public void onAction(SymbolProviderElement eventSource, WidgetEvent event) {
        ((SearchItemWidget) eventSource.getParent()).performSearch();
      }
    });
    addChild( imageButtonConfig );

    TextValueWidgetConfig config = new TextValueWidgetConfig();
    config.setElementClass( TextValueWidget.class );
    config.setNumCols( NUM_COLS );
    // Binds the field to the SEARCH_VALUE variable rather than to a model property.
    config.setValue(SEARCH_VALUE);
    config.setAlwaysEditable( true );
    // The text field takes this config's original id, for example "Find"; the rename below then
    // makes this config "Find_widget". Both child ids must be taken before that rename.
    config.setId(getId());
    config.markImplicitId();
    // Visibility is an expression string, here the constant "true".
    config.setVisible( "true" );
    config.setInputMask( _inputMask );
    addChild( config );

    setId(getId() + "_widget");
  }

  public void setInputMask(String value) {
    _inputMask = value;
  }

  public PCFClassCodeGeneratorDelegate getCodeGenerator()
  {
    // Exposes a String-typed variable whose accessor locates this config's SearchItemWidget for
    // the given context. setValue casts the incoming value to String, so a non-String value raises
    // ClassCastException.
    return new SimpleVarCodeGenerator(this, SEARCH_VALUE, JavaTypes.STRING().getName(), new IPropertyAccessor() {
      public Object getValue ( Object ctx) {
        return (( SearchItemWidget ) PCFTypeUtil.getWidget( SearchItemWidgetConfig.this, ctx) ).getSearchValue();
      }
      public void setValue( Object ctx, Object value ) {
        (( SearchItemWidget ) PCFTypeUtil.getWidget( SearchItemWidgetConfig.this, ctx) ).setSearchValue(( String ) value);
      }
    });
  }

  public void setScope( PCFSymbolScope scope ) {
    _scope = scope;
  }

  public PCFSymbolScope getScope() {
    return _scope;
  }

  public boolean isClearSearchText() {
    return _clearSearchText;
  }

  public void setClearSearchText(boolean clearSearchText) {
    _clearSearchText = clearSearchText;
  }
}
