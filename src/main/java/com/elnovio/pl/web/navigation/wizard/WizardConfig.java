/*
 * Configures a wizard as a location, adding expressions for subtitle, finish confirmation,
 * draft-on-enter and cancel warning, plus a finish action. The next and previous shortcuts and
 * button visibility come from system config parameters at construction. Precompile may add two
 * menu-link children, one normal and one independent, and always adds a buttons child. The code
 * generator gives the generated type the Wizard interface and next, previous, saveDraft, finish
 * and getCurrentStepId methods, each forwarding to the runtime Wizard widget found from the call
 * context. getWizardMenuLinks later finds the runtime widget built from one of the two menu-link
 * configs.
 */
package com.elnovio.pl.web.navigation.wizard;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.action.ActionListener;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFTypeScope;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.navigation.LocationConfig;
import com.elnovio.pl.web.navigation.LocationConfigCodeGen;
import com.elnovio.pl.web.navigation.LocationGroupConfig;

import gw.api.system.PLConfigParameters;
import gw.lang.reflect.IMethodCallHandler;

public class WizardConfig extends LocationConfig
{
  public static final String BASE_WIZARD_CLASS_NAME = "pcf.api.Wizard";

  /////////////////
  // Fields
  /////////////////

  // The ActionListener that executes when user finishes the entire Wizard
  ActionListener _afterFinish;

  /**
   * Each wizard config gets its own group config, handed out by
   * getLocationGroupConfigForWebMessages.
   */
  private LocationGroupConfig _locationGroupConfigForWebMessages = new LocationGroupConfig();

  // The subtitle of this Wizard

  private NoArgExpression _subtitle = new NoArgExpressionAsString(this, "subtitle");

  // The text displayed to the user when the Finish button is pressed
  private NoArgExpression _finishConfirmation = new NoArgExpressionAsString(this, "finishConfirmation");

  // Whether a draft should be automatically created when this Wizard is entered ( or waited until the user clicks "Save Draft" )
  private NoArgExpression _isDraftOnEnter = new NoArgExpressionAsBoolean(this, "isDraftOnEnter");

  // The Wizard's menu links
  private WizardMenuLinksWidgetConfig _independentMenuLinks;
  /**
   * Only set by onPrecompile; it stays null when menu links are supplied or inherited, and
   * getWizardMenuLinks then finds nothing.
   */
  private WizardMenuLinksWidgetConfig _normalMenuLinks;
  /**
   * When true, onPrecompile builds no menu-link configs of its own.
   */
  private boolean _inheritMenuLinks;

  // The keyboard shortcuts for Next button and Prev button
  private String _nextShortcut;
  private String _prevShortcut;

  /**
   * Protected, unlike the other expressions, so subclasses can reach the cancel-warning expression
   * directly.
   */
  protected NoArgExpression _cancelWarning = new NoArgExpressionAsString(this, "cancelWarning");

  private boolean _buttonsAlwaysVisible;
  /**
   * The independent steps title and icon are applied only to the independent menu links, inside
   * onPrecompile.
   */
  private String _independentStepsTitle;
  private String _independentStepsTitleIcon;

  ////////////////////
  // Constructors
  ////////////////////
  public WizardConfig()
  {
    // The wizard starts out editable, with an expression string of "true", and the rest of the
    // config can change that later.
    setCanEdit("true");
    // The shortcut and visibility defaults are read once, here, so a later change to the
    // parameters does not reach a config that already exists.
    _nextShortcut = PLConfigParameters.WizardNextShortcut.getValue();
    _prevShortcut = PLConfigParameters.WizardPrevShortcut.getValue();
    _buttonsAlwaysVisible = PLConfigParameters.WizardPrevNextButtonsVisible.getValue();
  }

  ////////////////////
  // Methods
  ////////////////////

  public String getNextShortcut()
  {
    return _nextShortcut;
  }

  public String getPrevShortcut()
  {
    return _prevShortcut;
  }

  public boolean isButtonsAlwaysVisible()
  {
    return _buttonsAlwaysVisible;
  }

  public ActionListener getAfterFinish()
  {
    return _afterFinish;
  }

  public void setAfterFinish( String afterFinish )
  {
    // The raw afterFinish string is turned into an ActionListener at once, with "afterFinish" as
    // the property name.
    _afterFinish = PLDependencies.getPCFClassMap().buildActionListener( this, afterFinish, "afterFinish" );
  }

  public BaseMethodCall getIsDraftOnEnter()
  {
    return _isDraftOnEnter.get();
  }

  public void setIsDraftOnEnter( String draftOnEnter )
  {
    _isDraftOnEnter.set( draftOnEnter );
  }

  public BaseMethodCall getCancelWarning()
  {
    return _cancelWarning.get();
  }

  public void setCancelWarning( String cancelWarning )
  {
    _cancelWarning.set( cancelWarning );
  }

  public void setInheritMenuLinks( boolean inheritMenuLinks )
  {
    this._inheritMenuLinks = inheritMenuLinks;
  }

  /**
   * This is an override point for the buttons panel; the default builds the standard Next/Prev
   * buttons bound to this wizard.
   */
  protected WizardButtonsWidgetConfig createButtons()
  {
    return new StandardWizardButtonsWidgetConfig( this );
  }

  @Override
  protected void onPrecompile()
  {
    super.onPrecompile();

    // Both menu-link configs are built together, or neither is: an explicit menu links element or
    // inheritance suppresses them.
    if ( getMenuLinks() == null && !_inheritMenuLinks ) {
      _normalMenuLinks = creatWizardMenuLinks( false );
      addChild( _normalMenuLinks );
      _independentMenuLinks = creatWizardMenuLinks( true );
      // The title and icon are read here, so setIndependentStepsTitle and
      // setIndependentStepsTitleIcon must run before precompile for them to take effect.
      _independentMenuLinks.setTitle( _independentStepsTitle );
      _independentMenuLinks.setTitleIcon( _independentStepsTitleIcon );
      addChild( _independentMenuLinks );
    }
    // Runs every time, after the parent class has set up its own children, whether or not menu
    // links were created.
    addChild( createButtons() );
  }

  @Override
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );
    // Requires the id to end with "Wizard", the same suffix returned by getIdSuffix.
    verifyIdSuffix( "Wizard" );
  }

  @Override
  protected String getIdSuffix()
  {
    return "Wizard";
  }

  public LocationGroupConfig getLocationGroupConfigForWebMessages()
  {
    return _locationGroupConfigForWebMessages;
  }

  private WizardMenuLinksWidgetConfig creatWizardMenuLinks( boolean independent )
  {
    WizardMenuLinksWidgetConfig widgetConfig = new WizardMenuLinksWidgetConfig( independent );
    widgetConfig.setElementClass( WizardMenuLinksWidget.class );
    return widgetConfig;
  }

  public void setSubtitle( String subtitle )
  {
    _subtitle.set( subtitle );
  }

  public BaseMethodCall getSubtitle()
  {
    return _subtitle.get();
  }

  public void setFinishConfirmation( String finishConfirmation )
  {
    _finishConfirmation.set( finishConfirmation );
  }

  public BaseMethodCall getFinishConfirmation()
  {
    return _finishConfirmation.get();
  }


  public void setIndependentStepsTitle( String independentStepsTitle )
  {
    _independentStepsTitle = independentStepsTitle;
  }

  public void setIndependentStepsTitleIcon( String independentStepsTitleIcon )
  {
    _independentStepsTitleIcon = independentStepsTitleIcon;
  }

  @Override
  public CharSequence getDestinationSuperClassName()
  {
    return "pcf.api.TargetableDestination";
  }

  @Override
  public PCFClassCodeGeneratorDelegate getCodeGenerator()
  {
    return new LocationConfigCodeGen( this )
    {
      @Override
      public void populateType( PCFSymbolScope pcfType )
      {
        super.populateType( pcfType );

        ( ( PCFTypeScope ) pcfType ).addInterface( pcf.api.Wizard.class );

        // Every handler finds the live Wizard widget for this config from the call context and
        // casts it, then forwards the call to it.
        pcfType.addCallableMethod( WizardConfig.this, "next", void.class, new IMethodCallHandler() {
          @Override
          public Object handleCall( Object ctx, Object... args )
          {
            Wizard widget = ( Wizard ) PCFTypeUtil.getWidget( WizardConfig.this, ctx );
            widget.onNext();
            return null;
          }
        } );

        pcfType.addCallableMethod( WizardConfig.this, "previous", void.class, new IMethodCallHandler() {
          @Override
          public Object handleCall( Object ctx, Object... args )
          {
            Wizard widget = ( Wizard ) PCFTypeUtil.getWidget( WizardConfig.this, ctx );
            widget.onPrev();
            return null;
          }
        } );

        pcfType.addCallableMethod( WizardConfig.this, "saveDraft", void.class, new IMethodCallHandler() {
          @Override
          public Object handleCall( Object ctx, Object... args )
          {
            Wizard widget = ( Wizard ) PCFTypeUtil.getWidget( WizardConfig.this, ctx );
            // The generated saveDraft always passes true to the widget.
            widget.saveDraft( true );
            return null;
          }
        } );

        pcfType.addCallableMethod( WizardConfig.this, "finish", void.class, new IMethodCallHandler() {
          @Override
          public Object handleCall( Object ctx, Object... args )
          {
            Wizard widget = ( Wizard ) PCFTypeUtil.getWidget( WizardConfig.this, ctx );
            widget.finish();
            return null;
          }
        } );

        // This is the only generated method that returns a value: the current step's id as a
        // String.
        pcfType.addCallableMethod( WizardConfig.this, "getCurrentStepId", String.class, new IMethodCallHandler() {
          @Override
          public Object handleCall( Object ctx, Object... args )
          {
            Wizard widget = ( Wizard ) PCFTypeUtil.getWidget( WizardConfig.this, ctx );
            return widget.getCurrentStepId();
          }
        } );
      }
    };
  }

  WizardMenuLinksWidget getWizardMenuLinks( Wizard wizard, final boolean independent ) {
    // Picks the independent or normal config; either may be null when precompile did not create
    // menu links.
    final WizardMenuLinksWidgetConfig menuLinksConfig = independent ? _independentMenuLinks : _normalMenuLinks;
    return ( WizardMenuLinksWidget ) PCFElementFindUtil.findChild( wizard, new PCFElementFindCriteria()
    {
      @Override
      public boolean isMatch( PCFElement pcfElement )
      {
        // Matches the child whose compiled config equals the chosen menu-link config; if that
        // config is null, equals(null) is false and nothing matches.
        return pcfElement.getCompiledElement().equals( menuLinksConfig );
      }
    } );
  }

}
