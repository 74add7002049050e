/*
 * Configures a reference to a standard wizard buttons panel: it holds a pick-value expression, a
 * default button type and the cancel and finish shortcuts. After the definition compiles,
 * verification checks where the element is placed. It may have no parent, or sit under a location,
 * a screen ref widget or a toolbar. Any other parent is reported as an error. It then checks that
 * the pick value's type fits the nearest enclosing location.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.config.types.DefaultButtonType;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.navigation.screen.ScreenRefWidgetConfig;
import com.elnovio.pl.web.panel.toolbar.ToolbarWidgetConfig;
import com.elnovio.pl.web.widget.WidgetConfig;

/**
 * A Reference to a standard wizard buttons panel.
 */
public class WizardButtonsRefWidgetConfig extends WidgetConfig
{

  /////////////////
  // Fields
  /////////////////
  private NoArgExpression _pickValue = new NoArgExpression(this, "pickValue", "Object");
  private DefaultButtonType _defaultButton;
  private String cancelShortcut;
  private String finishShortcut;

  ////////////////////
  // Methods
  ////////////////////

  public BaseMethodCall getPickValue()
  {
    // Returns the compiled method call for the "pickValue" expression typed as Object, or null
    // when none was set.
    return _pickValue.get();
  }

  public void setPickValue( String pickValue )
  {
    _pickValue.set( pickValue );
  }

  public DefaultButtonType getDefaultButton()
  {
    return _defaultButton;
  }

  public void setDefaultButton( DefaultButtonType defaultButton )
  {
    _defaultButton = defaultButton;
  }

  public String getCancelShortcut()
  {
    return cancelShortcut;
  }

  public void setCancelShortcut( String cancelShortcut )
  {
    this.cancelShortcut = cancelShortcut;
  }

  public String getFinishShortcut()
  {
    return finishShortcut;
  }

  public void setFinishShortcut( String finishShortcut )
  {
    this.finishShortcut = finishShortcut;
  }

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );

    // This is valid under a toolbar or under the location or to override the wizard buttons ref widget in a Screen element
    PCFElementConfig parent = getParent();
    // A null parent is accepted, so only an element that is placed under another kind of parent is
    // rejected.
    if( parent != null && 
        !(parent instanceof LocationConfig) &&
        !(parent instanceof ScreenRefWidgetConfig) &&
        !(parent instanceof ToolbarWidgetConfig) )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_WizardButtonsRefWidget_IllegalParent, parent );
    }

    // Runs even after an illegal-parent error has been added, so both problems can be reported in
    // one pass.
    verifyPickValue( context );
  }

  private void verifyPickValue( PCFVerificationContextImpl context )
  {
    BaseMethodCall pickValue = getPickValue();
    if( pickValue != null )
    {
      // Searches upward through the ancestors, not just the direct parent, so a toolbar or screen
      // ref between this element and the location does not block the check.
      LocationConfig location = PCFElementConfigFindUtil.findAncestor( this, LocationConfig.class );
      // With no enclosing location the type check is skipped silently, and no error is added.
      if( location != null )
      {
        // The location compares the expression's real return type with its own pick value type and
        // reports any mismatch against this element.
        location.verifyPickValueTypeMatchesReturnType( context, _pickValue.get().getRealReturnType(), this, false );
      }
    }

  }

}
