/*
 * Holds the configuration of an action widget and turns it into what the generated page code
 * needs. Most display settings (label, tooltip, confirm message, prompt, icon source,
 * hideIfDisabled) are kept as expression holders, alongside one action listener and a set of
 * config flags. When an argument type is set, either directly or derived from onPick, onPrecompile
 * builds an extra child value widget whose id is this id plus "_Arg", and getCodeGenerator exposes
 * its value to expressions as ArgValue. Verification after definition compile warns about argument
 * settings that have no effect without an argument type. initFromOtherElement copies one config's
 * settings into another.
 */
package com.elnovio.pl.web.action;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.expression.PebblesIntrinsicTypeReference;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFElementConfigFlag;
import com.elnovio.pl.web.config.PCFSymbolScope;
import com.elnovio.pl.web.config.PCFTypeUtil;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.SimpleVarCodeGenerator;
import com.elnovio.pl.web.config.codegen.GeneratesClassCode;
import com.elnovio.pl.web.config.codegen.PCFClassCodeGeneratorDelegate;
import com.elnovio.pl.web.config.codegen.PCFThisSymbolProvider;
import com.elnovio.pl.web.config.codegen.method.BaseMethod;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.NoArgExpression;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsBoolean;
import com.elnovio.pl.web.config.codegen.method.NoArgExpressionAsString;
import com.elnovio.pl.web.config.codegen.method.NoArgStatement;
import com.elnovio.pl.web.config.codegen.method.OneArgStatement;
import com.elnovio.pl.web.config.find.PCFElementFindCriteria;
import com.elnovio.pl.web.detailview.DetailViewWidgetConfig;
import com.elnovio.pl.web.detailview.inputs.InputWidgetConfig;
import com.elnovio.pl.web.navigation.PickerListener;
import com.elnovio.pl.web.render.DataType;
import com.elnovio.pl.web.render.html.WebImage;
import com.elnovio.pl.web.value.DateValueWidgetConfig;
import com.elnovio.pl.web.value.ExpressionRangeValueWidget;
import com.elnovio.pl.web.value.ExpressionRangeValueWidgetConfig;
import com.elnovio.pl.web.value.PickerHelper;
import com.elnovio.pl.web.value.TextValueWidgetConfig;
import com.elnovio.pl.web.value.TypeKeyValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWidgetResolver;
import com.elnovio.pl.web.value.postonchange.PostOnChangeElementConfig;
import com.elnovio.pl.web.widget.Widget;
import com.elnovio.pl.web.widget.WidgetConfig;

import gw.lang.reflect.IPropertyAccessor;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyType;
import gw.pl.util.Assert;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Configuration element for ActionWidget.
 */
public class ActionWidgetConfig extends WidgetConfig
        implements GeneratesClassCode
{
  /**
   * Suffix that addArgValueWidgetConfig appends to this action's id to name the generated argument
   * widget; isActionArgWidget matches on the same suffix, so one change affects both. For example,
   * action id "Search" gives "Search_Arg".
   */
  private static final String ARG_WIDGET_ID_SUFFIX = "_Arg";
  /**
   * Matches every widget except the generated argument widget, so a search over children can skip
   * the "_Arg" input.
   */
  static final PCFElementFindCriteria NON_ACTION_ARG_WIDGET = new PCFElementFindCriteria()
    {
      public boolean isMatch( PCFElement pcfElement )
      {
        return pcfElement instanceof Widget && !isActionArgWidget( ( Widget ) pcfElement );
      }
    };

  /**
   * Complement of NON_ACTION_ARG_WIDGET: matches only the generated argument widget.
   */
  static final PCFElementFindCriteria ACTION_ARG_WIDGET = new PCFElementFindCriteria()
    {
      public boolean isMatch( PCFElement pcfElement )
      {
        return pcfElement instanceof Widget && isActionArgWidget( ( Widget ) pcfElement );
      }
    };

  /**
   * The base smoke test type for all action widgets
   */
  public final static String ACTION_SMOKETEST_BASE_TYPE = "gw.smoketest.platform.web.ActionElement";

  /**
   * Base smoke test type for action widgets that support ajax menus.
   */
  private static final String ACTION_W_AJAX_MENU_SMOKETEST_BASE_TYPE = "gw.smoketest.platform.web.ActionElementWithAJAXMenu";

  /**
   * True only for a widget whose id is implicit, as markImplicitId makes it, and equals the parent
   * id plus "_Arg". With parent "Go", an implicit child id "Go_Arg" matches, but an explicitly
   * named "Go_Arg" does not. A null id or a missing parent yields false before equals is reached.
   */
  private static boolean isActionArgWidget( Widget child )
  {
    return child.hasImplicitId() && child.getId() != null && child.getParent() != null &&
            child.getParent() != null && child.getId().equals( child.getParent().getId() + ARG_WIDGET_ID_SUFFIX );
  }

  // NOTE: The following properties must also be copied in initFromOtherElement().

  /**
   * The tool tip
   */
  private NoArgExpression _toolTip = new NoArgExpressionAsString(this, "toolTip");

  /**
   * When set, getIcon returns this image and ignores _iconSrc.
   */
  private WebImage _staticIcon;

  /**
   * Only stored and returned through setScope and getScope.
   */
  private PCFSymbolScope _scope;

  /**
   * At most one listener may be set; setAction checks this, and copyActionFrom clears the field
   * before re-setting it.
   */
  private ActionListener _actionListener;
  /**
   * Unlike the other text expressions, the label is declared with result type "Object" rather than
   * as a string expression.
   */
  private final NoArgExpression _label = new NoArgExpression(this, "label", "Object");
  /**
   * Icon expression; getIcon resolves it through WebImage.get only when no static icon is set.
   */
  private final NoArgExpression _iconSrc = new NoArgExpressionAsString(this, "iconSrc", "icon");
  private final NoArgExpression _confirmMessage = new NoArgExpressionAsString(this, "confirmMessage");
  private final NoArgExpression _showConfirmMessage = new NoArgExpressionAsBoolean(this, "showConfirmMessage");
  private final NoArgExpression _promptQuestion = new NoArgExpressionAsString(this, "promptQuestion");
  private final NoArgExpression _promptDefault = new NoArgExpressionAsString(this, "promptDefault");
  private String _shortcut;
  /**
   * Boolean expression; setHideIfDisabled(BaseMethodCall) ignores null, so copying never clears
   * it.
   */
  private final NoArgExpression _hideIfDisabled = new NoArgExpressionAsBoolean(this, "hideIfDisabled");
  private String _styleClass;
  private String _iconStyle;
  private String _iconDisabledStyle;

  /**
   * Lazily created reference to the generated Gosu class for this element.
   */
  private LazyType _gosuClass;

  /**
   * Creates the LazyType from getGosuClassName on the first call and returns that same instance
   * afterwards.
   */
  public LazyType getTypeReference()
  {
    if( _gosuClass == null )
    {
      _gosuClass = new LazyType( getGosuClassName() );
    }
    return _gosuClass;
  }

  /**
   * Allows this menu to render its children lazily via Ajax
   */
  public void setSubMenuOnDemand( boolean subMenuOnDemand )
  {
    // Kept as a config flag rather than a field; initFromOtherElement copies it by reading the
    // flag directly.
    setFlag( PCFElementConfigFlag.SUB_MENU_ON_DEMAND, subMenuOnDemand );
  }

  public boolean isSubMenuOnDemand()
  {
    return getFlag( PCFElementConfigFlag.SUB_MENU_ON_DEMAND );
  }

  /**
   * Prevents the content of the widget from being generated if this menu
   * is set to render its submenu Ajax'ly
   */
  protected boolean isDeferGeneratingChildren()
  {
    // Both conditions are required: an on-demand submenu with no children has nothing to defer, so
    // generation proceeds normally.
    return isSubMenuOnDemand() && getNumChildren() > 0;
  }

  /**
   * The superclass attaches the child first; a detail view then has its editable expression set to
   * "false". The other addChild overload applies the same rule, so the result does not depend on
   * which path adds it.
   */
  public void addChild( int index, PCFElementConfig elementConfig )
  {
    super.addChild( index, elementConfig );

    if( elementConfig instanceof DetailViewWidgetConfig )
    {
      // detail views nested in an action are read-only
      ( ( DetailViewWidgetConfig ) elementConfig ).setEditable( "false" );
    }
  }

  /**
   * Same read-only rule as the indexed overload, applied after the superclass adds the child.
   */
  public void addChild( Object child )
  {
    super.addChild( child );

    if( child instanceof DetailViewWidgetConfig )
    {
      // detail views nested in an action are read-only
      ( ( DetailViewWidgetConfig ) child ).setEditable( "false" );
    }
  }

  public final boolean isDefault()
  {
    return getFlag( PCFElementConfigFlag.DEFAULT );
  }

  public final void setDefault( boolean defaultValue )
  {
    setFlag( PCFElementConfigFlag.DEFAULT, defaultValue );
  }

  public void setLabel( String label )
  {
    _label.set( label );
  }

  /**
   * The real attribute name is recorded only for a non-null label, so passing null clears the
   * value without touching the attribute name.
   */
  public void setLabel( String label, String attributeName )
  {
    setLabel( label );
    if( label != null )
    {
      _label.setRealAttribute( attributeName );
    }
  }

  public void setLabel( BaseMethodCall label, String attributeName )
  {
    setLabel( label );
    if( label != null )
    {
      _label.setRealAttribute( attributeName );
    }
  }

  public void setLabel( BaseMethodCall label )
  {
    _label.set( label );
  }

  /**
   * Stored as the expression text "displaykey." followed by the tag, so it compiles like any other
   * label expression; a tag "Web.Save" becomes "displaykey.Web.Save".
   */
  public void setLabel( DisplayKey label )
  {
    _label.set( "displaykey." + label.getTag() );
  }

  /**
   * The style class name for this action
   */
  public void setStyleClass( String styleClass )
  {
    _styleClass = styleClass;
  }

  /**
   * The message to be displayed for confirmation.
   */
  public void setConfirmMessage( String confirmMessage )
  {
    _confirmMessage.set( confirmMessage );
  }

  public void setConfirmMessage( DisplayKey confirmMessage )
  {
    // Same "displaykey." prefix scheme as setLabel(DisplayKey).
    _confirmMessage.set( "displaykey." + confirmMessage.getTag() );
  }

  public void setConfirmMessage( BaseMethodCall confirmMessage )
  {
    _confirmMessage.set( confirmMessage );
  }

  /**
   * As with the label, the attribute name is recorded only when the call is non-null.
   */
  public void setConfirmMessage( BaseMethodCall confirmMessage, String attributeName )
  {
    setConfirmMessage( confirmMessage );
    if( confirmMessage != null )
    {
      _confirmMessage.setRealAttribute( attributeName );
    }
  }

  /**
   * The question to be displayed for prompting.
   */
  public void setPromptQuestion( String promptQuestion )
  {
    _promptQuestion.set( promptQuestion );
  }

  public void setPromptQuestion( BaseMethodCall promptQuestion )
  {
    _promptQuestion.set( promptQuestion );
  }

  /**
   * The default value to start the prompt input with
   */
  public void setPromptDefault( String promptDefault )
  {
    _promptDefault.set( promptDefault );
  }

  public void setPromptDefault( BaseMethodCall promptDefault )
  {
    _promptDefault.set( promptDefault );
  }

  /**
   * Expression deciding whether the confirm message is shown
   */
  public void setShowConfirmMessage( String showConfirmMessage )
  {
    _showConfirmMessage.set( showConfirmMessage );
  }

  /**
   * Unlike the other overloads, this tests the stored value through getShowConfirmMessage() after
   * setting it, rather than testing the argument.
   */
  public void setShowConfirmMessage( String showConfirmMessage, String attributeName )
  {
    setShowConfirmMessage( showConfirmMessage );
    if( getShowConfirmMessage() != null )
    {
      _showConfirmMessage.setRealAttribute( attributeName );
    }
  }

  public void setShowConfirmMessage( BaseMethodCall showConfirmMessage )
  {
    _showConfirmMessage.set( showConfirmMessage );
  }

  /**
   * The keyboard shortcut for this action
   */
  public void setShortcut( String shortcut )
  {
    _shortcut = shortcut;
  }

  /**
   * The icon to render for this action
   */
  public void setIcon( String icon )
  {
    _iconSrc.set( icon );
  }

  public void setIcon( WebImage iconStatic )
  {
    _staticIcon = iconStatic;
  }

  public void setIconStyle( String iconStyle )
  {
    _iconStyle = iconStyle;
  }

  public void setIconDisabledStyle( String iconDisabledStyle )
  {
    _iconDisabledStyle = iconDisabledStyle;
  }

  /**
   * Builds the action listener for this action.
   *
   * @param actionString the action that is to occur
   */
  public void setAction( String actionString )
  {
    // The class map compiles the action string for this element under attribute "action". The
    // result then goes through setAction(ActionListener), so the single-listener check applies
    // here too.
    ActionListener actionListener = PLDependencies.getPCFClassMap().buildActionListener( this, actionString, "action" );
    setAction( actionListener );
  }

  public void setAction( ActionListener actionListener )
  {
    // The check gets null while no listener is set and a message naming this element otherwise.
    // copyActionFrom nulls the field beforehand so that copying can replace an existing listener.
    Assert.check( _actionListener == null ? null : "Cannot set multiple action listeners on " + this );
    _actionListener = actionListener;
  }

  public BaseMethodCall getLabel()
  {
    return _label.get();
  }

  public String getStyleClass()
  {
    return _styleClass;
  }

  public BaseMethodCall getIconSrc()
  {
    return _iconSrc.get();
  }

  /**
   * A static icon wins. Otherwise the icon expression is resolved against the given symbol
   * provider.
   */
  public WebImage getIcon( PCFThisSymbolProvider symbolSetProvider )
  {
    if( _staticIcon != null )
    {
      return _staticIcon;
    }
    return WebImage.get( _iconSrc.get(), symbolSetProvider );
  }

  public String getIconDisabledStyle()
  {
    return _iconDisabledStyle;
  }

  public String getIconStyle()
  {
    return _iconStyle;
  }

  public BaseMethodCall getConfirmMessage()
  {
    return _confirmMessage.get();
  }

  public BaseMethodCall getShowConfirmMessage()
  {
    return _showConfirmMessage.get();
  }

  public BaseMethodCall getPromptQuestion()
  {
    return _promptQuestion.get();
  }

  public BaseMethodCall getPromptDefault()
  {
    return _promptDefault.get();
  }

  public String getShortcut()
  {
    return _shortcut;
  }

  public ActionListener getActionListener()
  {
    return _actionListener;
  }

  public BaseMethodCall getHideIfDisabled()
  {
    return _hideIfDisabled.get();
  }

  public void setHideIfDisabled( String hideIfDisabled )
  {
    _hideIfDisabled.set( hideIfDisabled );
  }

  /**
   * A null call is ignored, so initFromOtherElement keeps this config's current value when the
   * source has no hideIfDisabled.
   */
  public void setHideIfDisabled( BaseMethodCall hideIfDisabled )
  {
    if( hideIfDisabled != null )
    {
      _hideIfDisabled.set( hideIfDisabled );
    }
  }

  /**
   * The cast requires otherConfig to be an ActionWidgetConfig. The superclass copies its state
   * first. The action is rebuilt through copyActionFrom, so a Gosu action string is recompiled
   * against this element instead of reusing the other element's listener. Expression settings are
   * copied as compiled method calls through the BaseMethodCall setters.
   */
  public void initFromOtherElement( PCFElementConfig otherConfig )
  {
    super.initFromOtherElement( otherConfig );

    ActionWidgetConfig actionConfig = ( ActionWidgetConfig ) otherConfig;
    copyActionFrom( actionConfig._actionListener );
    setLabel( actionConfig.getLabel() );
    _styleClass = actionConfig._styleClass;
    copyIconForOtherConfig( actionConfig );
    _iconStyle = actionConfig._iconStyle;
    _iconDisabledStyle = actionConfig._iconDisabledStyle;
    setConfirmMessage( actionConfig.getConfirmMessage() );
    setShowConfirmMessage( actionConfig.getShowConfirmMessage() );
    setPromptQuestion( actionConfig.getPromptQuestion() );
    setPromptDefault( actionConfig.getPromptDefault() );
    setHideIfDisabled( actionConfig.getHideIfDisabled() );
    _shortcut = actionConfig._shortcut;
    setDefault( actionConfig.isDefault() );
    setSubMenuOnDemand( actionConfig.getFlag( PCFElementConfigFlag.SUB_MENU_ON_DEMAND ) );
    _argType             = actionConfig._argType;
    // Uses the private BaseMethodCall overload so the already-built statement is copied as is,
    // instead of being wrapped again in "ArgValue = ...;" as the String overload would do.
    setArgInitialValue( actionConfig._initArg.get() );
    setArgLabel( actionConfig.getArgLabel() );
    setArgRange( actionConfig._argRange );
    setArgOptionLabel( actionConfig._argOptionLabel );
    _argWidth            = actionConfig._argWidth;
    setTooltip( actionConfig.getTooltip() );
    setFlag( PCFElementConfigFlag.DOWNLOAD, actionConfig.isDownload() );
  }

  /**
   * Copies both icon sources so hasIcon and getIcon give the same answers on both configs.
   */
  public void copyIconForOtherConfig( ActionWidgetConfig actionConfig )
  {
    _staticIcon = actionConfig._staticIcon;
    _iconSrc.set( actionConfig._iconSrc.get() );
  }

  protected void onPrecompile()
  {
    super.onPrecompile();

    // The argument widget is added as a child during precompile, after the superclass step, so
    // later compile and verification phases see it among the children.
    addArgValueWidgetConfig();
  }

  protected String getPickActionString()
  {
    // The cast assumes any listener present is a GosuActionListener; with no listener the method
    // returns null.
    GosuActionListener actionListener = (GosuActionListener) getActionListener();
    String actionString = null;
    if( actionListener != null )
    {
      actionString = actionListener.getActionString();
    }
    return actionString;
  }

  /**
   * After the superclass checks, validates the shortcut, the pick listener and the refresh target.
   * When no argument type is set, each argument setting adds its own warning. For example, an
   * argLabel given without argType yields ArgLabelHasNoEffect.
   */
  protected void onVerifyAfterDefnCompile( PCFVerificationContextImpl context )
  {
    super.onVerifyAfterDefnCompile( context );

    verifyShortcut( getShortcut(), context );
    verifyChildPickListener( context );
    PostOnChangeElementConfig.validateTarget(context, this, getRefreshTarget(), "refreshTarget");

    if( !hasArg() )
    {
      if( _initArg.get() != null )
      {
        PCFVerificationContextImpl.getCurrent().addWarning(
                this,
                PLDisplayKeys.Java_Web_PCFVerification_ActionWidget_ArgInitialValueHasNoEffect );
      }

      if( getArgLabel() != null )
      {
        PCFVerificationContextImpl.getCurrent().addWarning(
                this,
                PLDisplayKeys.Java_Web_PCFVerification_ActionWidget_ArgLabelHasNoEffect );
      }

      if( _performActionOnArgChange )
      {
        PCFVerificationContextImpl.getCurrent().addWarning(
                this,
                PLDisplayKeys.Java_Web_PCFVerification_ActionWidget_PerformActionOnArgChangeHasNoEffect );
      }

      if ( _argRange != null )
      {
        PCFVerificationContextImpl.getCurrent().addWarning(
                this,
                PLDisplayKeys.Java_Web_PCFVerification_ActionWidget_ArgRangeHasNoEffect );
      }
    }
  }

  /**
   * Allows us to verify the pick listener on this action
   */
  protected void verifyChildPickListener( PCFVerificationContextImpl context )
  {
    PickerListener.Util.verifyChildPickListener( this, context );
  }

  /**
   * Uses the id of the given element, or of this element when null is passed. The action is a
   * naming container only if that id is non-empty and allowsRenderId() is true.
   */
  public boolean isNamingContainer( PCFElement namingContainer )
  {
    return !StringUtils.isEmpty( namingContainer != null ? namingContainer.getId() : getId() ) && allowsRenderId();
  }

  /**
   * Reports an error when the action has both a listener and children, since a submenu and an
   * action cannot coexist.
   */
  protected final void verifyNoActionIfHasSubMenu( PCFVerificationContextImpl context )
  {
    if( getActionListener() != null && !getChildren().isEmpty() )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ActionWidget_CannotHaveBothActionAndMenu );
    }
  }

  /**
   * Optional argument input shown with the action; its value is exposed to expressions as ArgValue.
   */
  private final NoArgExpression _argLabel = new NoArgExpressionAsString( this, "argLabel" );
  /**
   * When true, addArgValueWidgetConfig gives the argument widget a post-on-change child that fires
   * this action's listener.
   */
  private boolean _performActionOnArgChange;

  /**
   * Returns null when there is no argument type, so no ArgValue symbol is generated. Otherwise it
   * declares ArgValue with the argument type's name. Its accessor finds the ActionWidget for the
   * context and reads or writes that widget's argument value.
   */
  public PCFClassCodeGeneratorDelegate getCodeGenerator()
  {
    return _argType == null ? null :
            new SimpleVarCodeGenerator(
                    this, ARG_SYMBOL_NAME, _argType.getName(), new IPropertyAccessor() {
              public Object getValue( Object ctx )
              {
                return ((ActionWidget) PCFTypeUtil.getWidget( ActionWidgetConfig.this, ctx )).getArgValue();
              }

              public void setValue( Object ctx, Object value )
              {
                ((ActionWidget) PCFTypeUtil.getWidget( ActionWidgetConfig.this, ctx )).setArgValue( value );
              }
            } );
  }

  public void setScope( PCFSymbolScope scope )
  {
    _scope = scope;
  }

  public PCFSymbolScope getScope()
  {
    return _scope;
  }

  public boolean isPerformActionOnArgChange()
  {
    return _performActionOnArgChange;
  }

  public void setPerformActionOnArgChange( boolean performActionOnArgChange )
  {
    _performActionOnArgChange = performActionOnArgChange;
  }

  /**
   * The same name appears in setArgInitialValue's statement text and in _argConfig.setValue, so
   * all three must agree.
   */
  private static final String ARG_SYMBOL_NAME = "ArgValue";
  /**
   * Null means the action has no argument; hasArg, getCodeGenerator and addArgValueWidgetConfig
   * all branch on it.
   */
  private IType _argType;

  public void setArgType( String argType )
  {
    // An empty string is mapped to null before the type reference is created.
    _argType = PebblesIntrinsicTypeReference.create( StringUtils.isEmpty( argType ) ? null : argType ).get();
  }

  private final NoArgStatement _initArg = new NoArgStatement( this, "initArg" );

  private void setArgInitialValue( BaseMethodCall argInitialValue )
  {
    _initArg.set( argInitialValue );
  }

  /**
   * Wraps the given expression into an assignment statement: "0" becomes "ArgValue = 0;", which
   * initArg later runs against the widget.
   */
  public void setArgInitialValue( String argInitialValue )
  {
    _initArg.set( "ArgValue = " + argInitialValue + ";"  );
  }

  public void setArgLabel( String argLabel )
  {
    _argLabel.set( argLabel );
  }

  private void setArgLabel( BaseMethodCall expressionHandler )
  {
    _argLabel.set( expressionHandler );
  }

  public BaseMethodCall getArgLabel()
  {
    return _argLabel.get();
  }

  private ValueWidgetConfig _argConfig;
  private String _argRange;
  private String _argOptionLabel;
  private Integer _argWidth;

  /**
   * Does nothing without an argument type. With argRange, builds a required range widget that
   * takes the option label and width. Otherwise it resolves a widget from the argument type, warns
   * that option label and width are ignored, and reports an error unless the resolved config is
   * text, date or typekey. Both paths then get a label, are bound to ArgValue and always editable,
   * and receive the implicit "_Arg" id before being added as a child.
   */
  private void addArgValueWidgetConfig()
  {
    if( hasArg() )
    {
      if ( _argRange != null )
      {
        ExpressionRangeValueWidgetConfig rangeWidgetConfig = new ExpressionRangeValueWidgetConfig();

        rangeWidgetConfig.setElementClass( ExpressionRangeValueWidget.class );
        rangeWidgetConfig.setRequired( true );
        rangeWidgetConfig.setValueRange( _argRange );
        rangeWidgetConfig.setOptionLabel( _argOptionLabel );
        if ( _argWidth != null )
        {
          rangeWidgetConfig.setWidth( _argWidth );
        }

        _argConfig = rangeWidgetConfig;
      }
      else
      {
        if ( _argOptionLabel != null )
        {
          PCFVerificationContextImpl.getCurrent().addWarning(
                  this,
                  PLDisplayKeys.Java_Web_PCFVerification_ActionWidget_ArgOptionLabelHasNoEffect );
        }
        if ( _argWidth != null )
        {
          PCFVerificationContextImpl.getCurrent().addWarning(
                  this,
                  PLDisplayKeys.Java_Web_PCFVerification_ActionWidget_ArgWidthHasNoEffect );
        }

        ValueWidgetResolver resolver = PLDependencies.getValueWidgetResolver();
        // The widget class is resolved from the argument type twice with the same inputs: once to
        // pick the config class and once to set its element class.
        _argConfig = resolver.classToValueWidgetConfig(resolver.valueTypeToWidgetClass(_argType, null));
        _argConfig.setElementClass(resolver.valueTypeToWidgetClass(_argType, null));

        Class argConfigClass = _argConfig.getClass();
        // Compares exact classes, so a subclass of any of these three configs is still reported as
        // an unsupported argument type.
        if( !( argConfigClass == TextValueWidgetConfig.class ||
                argConfigClass == DateValueWidgetConfig.class  ||
                argConfigClass == TypeKeyValueWidgetConfig.class ) )
        {
          PCFVerificationContextImpl.getCurrent().addError(
                  this,
                  PLDisplayKeys.Java_Web_PCFVerification_ActionWidget_UnsupportedArgType,
                  _argType,
                  ClassUtils.getShortClassName(argConfigClass) );
        }
      }
      // An explicit argLabel wins. Otherwise, inside an input widget, the argument widget reuses
      // that input's label; in any other parent it is left without a label.
      if( getArgLabel() != null )
      {
        _argConfig.setLabel( getArgLabel() );
      }
      else
      {
        PCFElementConfig parentConfig = getParent();
        if( parentConfig instanceof InputWidgetConfig )
        {
          _argConfig.setLabel( ( ( InputWidgetConfig ) parentConfig ).getLabel() );
        }
      }
      _argConfig.setValue( "ArgValue" );
      _argConfig.setAlwaysEditable( true );
      _argConfig.setNumCols( 15 );
      // Action id "Search" gives "Search_Arg". markImplicitId is what lets isActionArgWidget and
      // the two find criteria recognise the widget.
      _argConfig.setId( getId() + ARG_WIDGET_ID_SUFFIX );
      _argConfig.markImplicitId();

      // Editing the argument triggers the action directly, and Enter also posts the change. Label
      // and icon are then warned as having no effect.
      if( _performActionOnArgChange )
      {
        PostOnChangeElementConfig pocConfig = new PostOnChangeElementConfig();
        _argConfig.addChild( pocConfig );
        pocConfig.setOnChange( _actionListener );
        _argConfig.setPostChangeOnEnter( true );

        if ( getLabel() != null )
        {
          PCFVerificationContextImpl.getCurrent().addWarning(
                this,
                PLDisplayKeys.Java_Web_PCFVerification_ActionWidget_LabelHasNoEffect );
        }
        if ( hasIcon() )
        {
          PCFVerificationContextImpl.getCurrent().addWarning(
                this,
                PLDisplayKeys.Java_Web_PCFVerification_ActionWidget_IconHasNoEffect );
        }
      }

      // Added last, once fully configured, through this class's addChild, whose read-only rule
      // only touches detail views.
      addChild( _argConfig );
    }
  }

  /**
   * Either a static image or an icon expression counts as having an icon.
   */
  public boolean hasIcon()
  {
    return _staticIcon != null || _iconSrc.get() != null ;
  }

  protected boolean hasArg()
  {
    return _argType != null;
  }

  /**
   * Runs the initial-value statement against the given widget; with no initArg set, the widget's
   * argument keeps whatever value it already has.
   */
  void initArg( ActionWidget widget )
  {
    BaseMethodCall statementHandler = _initArg.get();
    if( statementHandler != null )
    {
      statementHandler.invoke( widget );
    }
  }

  public void setRecalculateArgOnRefresh( boolean recalculateArgOnRefresh )
  {
    setFlag( PCFElementConfigFlag.RECALCULATE_ARG_ON_REFRESH, recalculateArgOnRefresh );
  }

  public boolean isRecalculateArgOnRefresh()
  {
    return getFlag( PCFElementConfigFlag.RECALCULATE_ARG_ON_REFRESH );
  }

  public void setArgRange( String argRange )
  {
    _argRange = argRange;
  }

  public void setArgOptionLabel( String argOptionLabel )
  {
    _argOptionLabel = argOptionLabel;
  }

  /**
   * Stored boxed so that null means unset. It only takes effect on the range branch, and the other
   * branch warns about it.
   */
  public void setArgWidth( int argWidth )
  {
    _argWidth = argWidth;
  }

  /**
   * Get the tool tip
   * @return the tooltip, if there
   */
  public BaseMethodCall getTooltip()
  {
    return _toolTip.get();
  }

  /**
   * The popup tool tip for when the mouse rolls over the action
   */
  public void setTooltip( String tooltip )
  {
    _toolTip.set( tooltip );
  }

  /**
   * The popup tool tip for when the mouse rolls over the action
   */
  public void setTooltip( BaseMethodCall tooltip )
  {
    _toolTip.set( tooltip );
  }

  /**
   * Before definition compile, when onPick is set and the Gosu action string gives a pick
   * expression type, that type becomes the argument type. An onPick therefore turns on the
   * argument widget and the ArgValue symbol. The picked value is passed to the statement as
   * "PickedValue", typed Object.
   */
  protected final OneArgStatement _onPick = new OneArgStatement(this, "onPick", "PickedValue", "Object")
  {
    public void beforeDefnCompile()
    {
      super.beforeDefnCompile();
      if( get() != null )
      {
        String actionString = ActionWidgetConfig.this.getPickActionString();
        if( actionString != null )
        {
          IType onPickType = PickerHelper.getPickExpressionType( ActionWidgetConfig.this, actionString, PCFVerificationContextImpl.getCurrent());
          if( onPickType != null )
          {
            setArgType( onPickType.getName() );
          }
        }
      }
    }
  };

  public void setOnPick( String onPick )
  {
    _onPick.set( onPick );
  }

  public void setOnPick( BaseMethodCall onPick )
  {
    _onPick.set( onPick );
  }

  public BaseMethodCall getOnPick()
  {
    return _onPick.get();
  }

  public boolean hasOnPick()
  {
    return getOnPick() != null;
  }

  /**
   * Needs both an onPick statement and a Gosu action string; if either is missing it returns null.
   */
  protected IType getPickType()
  {
    IType pickType = null;
    if( getOnPick() != null ) // Must have both onPick and the action.
    {
      String actionString = getPickActionString();
      if( actionString != null )
      {
        return PickerHelper.getPickExpressionType( this, actionString, PCFVerificationContextImpl.getCurrent());
      }
    }
    return pickType;
  }

  /**
   * Clears the current listener first so setAction's single-listener check passes. A Gosu listener
   * is recompiled from its action string for this element, while any other listener is set as the
   * same object.
   */
  public void copyActionFrom( ActionListener action )
  {
    _actionListener = null;
    if( action instanceof GosuActionListener )
    {
      setAction( (( GosuActionListener ) action).getActionString() );
    }
    else
    {
      setAction( action );
    }
  }

  /**
   * "argOptionLabel" maps to the argument widget's "optionLabel" method once precompile has
   * created that widget. Before then, or for any other attribute, the superclass answers.
   */
  public BaseMethod getMethod( String attribute )
  {
    if( "argOptionLabel".equals( attribute ) && _argConfig != null )
    {
      return _argConfig.getMethod( "optionLabel" );
    }
    else
    {
      return super.getMethod( attribute );
    }
  }

  public boolean isDownload()
  {
    return getFlag( PCFElementConfigFlag.DOWNLOAD );
  }

  public void setDownload( boolean doDownload )
  {
    setFlag( PCFElementConfigFlag.DOWNLOAD, doDownload );
  }

  public void setRetainScrollPosition( boolean retainScrollPosition )
  {
    setFlag( PCFElementConfigFlag.RETAIN_SCROLL_POSITION, retainScrollPosition );
  }

  public boolean isRetainScrollPosition()
  {
    return getFlag( PCFElementConfigFlag.RETAIN_SCROLL_POSITION );
  }

  /**
   * An icon with a label gives complexType and an icon alone gives smallIcon. Without an icon the
   * result is text, whether or not a label is set.
   */
  public DataType getWidgetDataType()
  {
    if( hasIcon() )
    {
      if( getLabel() != null )
      {
        return DataType.complexType;
      }
      return DataType.smallIcon;
    }
    return DataType.text;
  }

  /**
   * Checked during verification by PostOnChangeElementConfig.validateTarget under the attribute
   * name "refreshTarget".
   */
  private String _refreshTarget;

  public String getRefreshTarget()
  {
    return _refreshTarget;
  }

  public void setRefreshTarget( String refreshTarget )
  {
    _refreshTarget = refreshTarget;
  }
}
