/*
 * Holds a choice's configuration: value and option expressions set from strings, plus a
 * radio-button config that onPrecompile builds from them. That generated config is the only custom
 * child and is what the runtime choice widget reads to create its radio button, so onPrecompile
 * must run before either use. Verification after compile reports an error when the choice has no
 * InputWidgetConfig child.
 */
package com.elnovio.pl.web.detailview;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.ProvidesCustomConfigs;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsObject;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;
import com.elnovio.pl.web.value.ChoiceRadioButtonValueWidgetConfig;
import com.elnovio.pl.web.value.postonchange.PostOnChangeElementConfig;
import com.elnovio.pl.web.widget.WidgetConfig;

import java.util.Collections;
import java.util.List;

public class ChoiceWidgetConfig extends WidgetConfig implements ProvidesCustomConfigs {

  private NoArgExpression _value = new NoArgExpressionAsObject( this, "value" );
  private NoArgExpression _option = new NoArgExpressionAsObject( this, "option" );

  /**
   * Null until onPrecompile runs. Both getRadioButtonConfig and getCustomChildConfigs return it as
   * it is at that moment.
   */
  private ChoiceRadioButtonValueWidgetConfig _radioButtonConfig;

  public ChoiceWidgetConfig() {
    setElementClass( ChoiceWidget.class );
  }

  public void setValue( String value ) {
    _value.set( value );
  }

  public void setOption( String option ) {
    _option.set( option );
  }

  protected void onPrecompile() {
    super.onPrecompile();
    _radioButtonConfig = new ChoiceRadioButtonValueWidgetConfig();
    _radioButtonConfig.setOption( getOption() );
    _radioButtonConfig.setValue( getValue() );
    // The radio button is always editable and is hidden when read-only, whatever the choice's own
    // editable setting is. It also gets a PostOnChangeElementConfig child.
    _radioButtonConfig.setEditable( "true" );
    _radioButtonConfig.addChild( new PostOnChangeElementConfig() );
    _radioButtonConfig.setHideIfReadOnly( true );
    _radioButtonConfig.setParent( this );
    // The group name is the value expression's code string, so choices whose value expressions
    // have the same code string share one radio group.
    _radioButtonConfig.setRadioButtonGroup( getValue().getCodeString() );
    _radioButtonConfig.setElementClass( ChoiceRadioButtonValueWidgetConfig.class );
    // A choice with id "Pay" gives its button the id "Pay_Choice". Without an id, no button id is
    // set.
    if ( getId() != null ) {
      _radioButtonConfig.setId( getId() + "_Choice" );
    }
  }

  public ChoiceRadioButtonValueWidgetConfig getRadioButtonConfig() {
    return _radioButtonConfig;
  }

  public BaseMethodCall getValue() {
    return _value.get();
  }

  public BaseMethodCall getOption() {
    return _option.get();
  }

  public List<PCFElementConfig> getCustomChildConfigs() {
    return Collections.singletonList( (PCFElementConfig) _radioButtonConfig );
  }

  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context ) {
    super.onVerifyAfterDefnCompile( context );
    if ( getFirstRadioButtonContainerWidget() == null ) {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ChoiceWidget_MustHaveOneInput );
    }
  }

  private InputWidgetConfig getFirstRadioButtonContainerWidget() {
    return PCFElementConfigFindUtil.findChild( this, InputWidgetConfig.class );
  }
}
