package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.system.expression.JavaScriptExpression;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.PCFVerificationContextImpl;
import com.elnovio.pl.web.config.codegen.method.BaseExpression;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.codegen.method.ReflectExpression;
import com.elnovio.pl.web.config.find.PCFElementConfigByIdAndClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindCriteria;
import com.elnovio.pl.web.config.find.PCFElementConfigFindUtil;
import com.elnovio.pl.web.value.ValueWrapperWidgetConfig;

import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.util.ArgCheck;
import gw.pl.util.StringUtil;

import java.util.List;

import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.lang.StringUtils;

/**
 * Configuration for a reflect element: parses trigger ids and the value, available, valueRange,
 * inputMask and custom expressions, and derives the reflectionValue expression used for the VALUE
 * aspect.
 */
public class ReflectElementConfig extends PCFElementConfig
{
  private String[] _triggerIds = null;
  private BaseExpression _value = new ReflectExpression(this, "value");
  private BaseExpression _available = new ReflectExpression(this, "available");
  private BaseExpression _valueRange = new ReflectExpression(this, "valueRange");
  private BaseExpression _inputMask = new ReflectExpression(this, "inputMask");
  /**
   * Custom is always a JavaScript expression, taking the trigger values array and trigger index as
   * arguments.
   */
  private JavaScriptExpression _custom = new JavaScriptExpression(this, "custom", "Object", "triggerValues",
    "Object[]", "TRIGGER_INDEX", "int");
  private IValueWrapperConfig[] _triggers = null;
  private BaseExpression _reflectionValue = new ReflectExpression( this, "reflectionValue" );
  public final static String TRIGGER_INDEX_ARG_NAME = "TRIGGER_INDEX";
  static final String TRIGGER_VALUES_ARG_NAME = "triggerValues";

  /**
   * @return the available expression of this reflect element
   */
  public BaseMethodCall getAvailable()
  {
    return _available.get();
  }

  /**
   * @return method expression of the reflect element's custom attribute
   */
  public BaseMethodCall getCustom()
  {
    return _custom.get();
  }

  /**
   * @return the triggerIds
   */
  public String[] getTriggerIds()
  {
    return _triggerIds;
  }

  /**
   * @param triggerIds the triggerIds to set<br>
   * @gw.internal the triggerIds providing input for the reflection logic<br>
   */
  public void setTriggerIds( String[] triggerIds )
  {
    _triggerIds = triggerIds;
  }

  /**
   * @return the value expression of this reflect element
   */
  public BaseMethodCall getValue()
  {
    return _value.get();
  }
  public void setValue(String value) {
    // A "javascript:" prefix, in any letter case, swaps in a JavaScript expression and drops the
    // prefix before the rest is stored.
    if (StringUtil.startsWithIgnoreCase(value, "javascript:")) {
      _value = new JavaScriptExpression(this, "value", "Object", "triggerValues",
              "Object[]", "TRIGGER_INDEX", "int");
      value = value.substring( "javascript:".length() );
    }
    _value.set(value);
  }

  /**
   * @return method expression for valuerange
   */
  public BaseMethodCall getValueRange()
  {
    return _valueRange.get();
  }

  /**
   * @param triggerIds the triggerIds to set<br>
   * @gw.internal the triggerIds providing input for the reflection logic<br>
   */
  public void setTriggerIds( String triggerIds )
  {
    // The comma-separated form can only be applied once; a second call fails the argument check.
    ArgCheck.satisfiesCriteria( _triggerIds == null, "Can't set _triggerIds twice." );
    // Commons Lang split drops empty tokens, so "a,,b" yields two ids and a null input yields
    // null.
    _triggerIds = StringUtils.split( triggerIds, ',' );
  }

  /**
   * @param available set method expression to determine whether reflect element is available
   */
  public void setAvailable( String available )
  {
    if (StringUtil.startsWithIgnoreCase(available, "javascript:"))
    {
      _available = new JavaScriptExpression( this, "available", "Boolean", "triggerValues",
        "Object[]", "TRIGGER_INDEX", "int" );
      available = available.substring( "javascript:".length() );
    }
    _available.set(available);
  }

  /**
   * @param valueRange set method expression to return the valuerange for the reflect element
   */
  public void setValueRange( String valueRange )
  {
    if (StringUtil.startsWithIgnoreCase(valueRange, "javascript:"))
    {
      _valueRange = new JavaScriptExpression( this, "valueRange", "Object", "triggerValues",
        "Object[]", "TRIGGER_INDEX", "int" );
      valueRange = valueRange.substring( "javascript:".length() );
    }
    _valueRange.set(valueRange);
  }

  /**
   * @param custom set custom method expression on the reflect element
   */
  public void setCustom( String custom )
  {
    if (StringUtil.startsWithIgnoreCase(custom, "javascript:"))
    {
      // The prefix is removed but the expression object stays the same, since custom is already
      // JavaScript.
      custom = custom.substring( "javascript:".length() );
    }
    _custom.set(custom);
  }

  /**
   * @return the input mask expression on this reflect element
   */
  public BaseMethodCall getInputMask()
  {
    return _inputMask.get();
  }
  
  public void setInputMask(String inputMask) {
    if (StringUtil.startsWithIgnoreCase(inputMask, "javascript:")) {
      _inputMask = new JavaScriptExpression(this, "value", "Object", "triggerValues",
          "Object[]", "TRIGGER_INDEX", "int");
      inputMask = inputMask.substring("javascript:".length());
    }
    _inputMask.set(inputMask);
  }

  protected void onPrecompile()
  {
    super.onPrecompile();
    findTriggers();
    // Triggers must be resolved first, because the implicit reflection value for a single trigger
    // reads _triggers.
    createReflectionValue();
  }

  @SuppressWarnings( { "fallthrough", "UnusedDeclaration" } )
  protected void onVerifyAfterDefnCompile(PCFVerificationContextImpl context)
  {
    super.onVerifyAfterDefnCompile( context );

    // Null means no trigger ids were configured, so every further check is skipped.
    if( _triggers == null )
    {
      return;
    }

    boolean hasValidTriggers = true;
    if( _triggers.length == 0 )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ReflectElement_MustSpecifyTrigger );
      hasValidTriggers = false;
    }

    String[] triggerIds = getTriggerIds();
    for( int i = 0; i < _triggers.length; i++ )
    {
      final IValueWrapperConfig trigger = _triggers[i];
      if( trigger == null )
      {
        // Ids containing characters other than letters, digits and underscores get no "does not
        // exist" error, but they still mark the triggers invalid.
        if( !triggerIds[i].matches(".*[^a-zA-Z0-9_]+.*"))
        {
          context.addError(
                  this, "triggerIds",
                  PLDisplayKeys.Java_Web_PCFVerification_ReflectElement_TriggerIdDoesNotExist, triggerIds[i]);
        }
        hasValidTriggers = false;
      }
      else if( trigger.isPostOnChange() )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ReflectElement_CannotReflectOffTrigger, triggerIds[i] );
        hasValidTriggers = false;
      }
      else
      {
        // test for illegal trigger / reflector pairing
        // if the this element sets the value of a container & the trigger represents content of the same container, then the sets will wipe out values
        // of same-container triggers as the trigger is evaluated before the sets take occur thus the triggers always contains undesired values

        BaseMethodCall triggerValueExpr = trigger.getValueExpression();
        BaseMethodCall reflectorValueExpr = ((IValueWrapperConfig)getParent()).getValueExpression();
        if( isTriggerValueParentOfReflectorValue( triggerValueExpr, reflectorValueExpr ) )
        {
          // Anonymous criteria match by identity, so only this exact trigger config counts as
          // found before the parent.
          if( PCFElementConfigFindUtil.findBefore( getParent(), new PCFElementConfigFindCriteria() {
            public boolean isMatch( PCFElementConfig pcfElement )
            {
              return pcfElement == trigger;
            }
          }
          ) == null )
          {
            // trigger not found before reflector, therefore trigger exists in a sibling container
            context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ReflectElement_BoundInWrongPlace,
              triggerIds[i] );
            hasValidTriggers = false;
          }
        }
      }
    }
    if( !hasValidTriggers )
    {
      return;
    }
    // ReflectCondition children need exactly one trigger when the triggers are otherwise valid.
    if( _triggers.length > 1 &&
        !getChildren( ReflectConditionElementConfig.class ).isEmpty() )
    {
      // Can only have ReflectCondition elements if just one trigger is used.
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ReflectElement_CannotHaveSubReflectCondition  );
    }
    BaseMethodCall valueRange = getValueRange();
    if( valueRange != null && valueRange.hasGSCode() )
    {
      // A valueRange other than the literal VALUE is rejected only when the parent is a value
      // wrapper whose widget is not a RangeReflector.
      if( !"VALUE".equalsIgnoreCase( valueRange.getCodeString() ) && ( getParent() instanceof ValueWrapperWidgetConfig ) && !( ( (ValueWrapperWidgetConfig) getParent() ).
        getValueWidgetConfig() instanceof RangeReflectorConfig ) )
      {
        context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ReflectElement_CannotUseValueRange );
      }
    }

    if( !getChildren(ReflectConditionElementConfig.class).isEmpty() &&
        getValue() != null )
    {
      context.addError(this, PLDisplayKeys.Java_Web_PCFVerification_ReflectElement_CannotUseValueAndReflectCondition);
    }

    boolean aspectFound = false;
    for( ReflectAspectType type : ReflectAspectType.values() )
    {
      if( getMethodExpression( type ) != null )
      {
        aspectFound = true;
        break;
      }
    }

    if( !aspectFound )
    {
      context.addError( this, PLDisplayKeys.Java_Web_PCFVerification_ReflectElement_MustDefineOneAttribute );
    }
  }

  /**
   * Returns the method expression object for the named reflection aspect
   * @param type the reflection aspect
   * @return the method expression object
   */
  public BaseMethodCall getMethodExpression(ReflectAspectType type)
  {
    // Maps each aspect to its expression; VALUE uses the derived reflectionValue, not the raw
    // value attribute.
    switch( type )
    {
      case VALUE:
        return getReflectionValue();
      case AVAILABLE:
        return getAvailable();
      case CUSTOM:
        return getCustom();
      case OPTIONS:
        return getValueRange();
      case MASK:
        return getInputMask();
      default:
        throw new NotImplementedException( "Forgot to implement reflection type? " + type );
    }
  }

  private void findTriggers()
  {
    String[] triggerIds = getTriggerIds();
    PCFElementConfig rootWidget = this;
    // Walks up to the root so that triggers can be found anywhere in the page config, not only
    // under this element.
    while( rootWidget.getParent() != null )
    {
      rootWidget = rootWidget.getParent();
    }

    if( triggerIds != null )
    {
      _triggers = new IValueWrapperConfig[ triggerIds.length ];
      for( int i = 0; i < triggerIds.length; i++ )
      {
        _triggers[i] = (IValueWrapperConfig) PCFElementConfigFindUtil.
          findDescendent( rootWidget, new PCFElementConfigByIdAndClassCriteria( triggerIds[i], IValueWrapperConfig.class ) );
      }
    }
  }

  private void createReflectionValue()
  {
    BaseMethodCall value = getValue();
    if( value != null )
    {
      // A JavaScript value is copied into a new JavaScript reflectionValue with the same code
      // text, keeping it client-evaluable.
      if( value instanceof JavaScriptExpression.JavaScriptBaseMethodCall )
      {
        _reflectionValue = new JavaScriptExpression(this, "reflectionValue", "Object", "triggerValues",
          "Object[]", "TRIGGER_INDEX", "int");
        _reflectionValue.set(value.getCodeString());
      }
      else 
      {
        _reflectionValue.set(value);
      }
      return;
    }

    List<ReflectConditionElementConfig> reflectConditions = getChildren( ReflectConditionElementConfig.class );
    if( !reflectConditions.isEmpty() )
    {
      // Conditions form a nested ternary ending in the no-change marker, e.g. two conditions give
      // "(c1) ? (v1) : (c2) ? (v2) : "<NOCHANGE>"", where a missing value becomes the quoted
      // marker.
      StringBuilder buf = new StringBuilder();
      for( ReflectConditionElementConfig reflectConditionElement : reflectConditions )
      {
        if( reflectConditionElement.getConditionExpression() != null )
        {
          buf.append( '(' ).append( reflectConditionElement.getConditionExpression().getCodeString() ).append( ") ? (" );
          BaseMethodCall valueExpr = reflectConditionElement.getValueExpression();
          if( valueExpr instanceof JavaScriptExpression.JavaScriptBaseMethodCall )
          {
            buf.append( valueExpr.getCodeString() );
          }
          else if( valueExpr != null )
          {
            buf.append( valueExpr.getCodeString() );
          }
          else
          {
            buf.append( '"' ).append( ReflectMethod.NO_CHANGE_STRING ).append( '"' );
          }
          buf.append( ") : " );
        }
      }
      buf.append( '"' ).append( ReflectMethod.NO_CHANGE_STRING ).append( '"' );
      _reflectionValue.set( buf.toString() );
      return;
    }

    // if there is only one trigger, we will generate an implicit reflection value assignment
    // this obviates the need to pepper the code with reflection value assignments
    if( _triggers != null && _triggers.length == 1 && _triggers[0] != null )
    {
      BaseMethodCall triggerValueExpr = _triggers[0].getValueExpression();
      BaseMethodCall reflectorValueExpr = ((IValueWrapperConfig)getParent()).getValueExpression();

      if( isTriggerValueParentOfReflectorValue( triggerValueExpr, reflectorValueExpr ) )
      {
        // Swaps the trigger path for VALUE unless a dot comes before it, e.g. trigger "a.b" and
        // reflector "a.b.c" give "VALUE.c"; \Q..\E quotes the trigger text literally.
        String reflectValueExp = reflectorValueExpr.getCodeString().replaceAll( "(^|[^.])\\Q" + triggerValueExpr.getCodeString() + "\\E",
          "$1" + ReflectMethod.VALUE_SYMBOL_NAME );
        _reflectionValue.set( reflectValueExp );
      }
    }
  }

  private static boolean isTriggerValueParentOfReflectorValue( BaseMethodCall triggerValueExpr, BaseMethodCall reflectorValueExpr )
  {
    return reflectorValueExpr != null && reflectorValueExpr.getCodeString() != null && triggerValueExpr != null &&
           reflectorValueExpr.getCodeString().startsWith( triggerValueExpr.getCodeString() + "." );
  }

  public BaseMethodCall getReflectionValue()
  {
    return _reflectionValue.get();
  }

  public IType getTriggerType( int index )
  {
    // Slots for unresolved ids and configs with no trigger ids both yield the Object type.
    if( _triggers != null && _triggers[index] != null )
    {
      return _triggers[index].getValueTypeForReflection();
    }
    return JavaTypes.OBJECT();
  }

  /**
   * @gw.internal if true indicates that only direct changes made to the editWidget
   * will reevaluate the reflect element (i.e., indirect changes that arise from
   * changes elsewhere on the page will not cause reevaluation and may cause the
   * field to display incorrectly)
   */
  private boolean _reflectDirectChangesOnly;

  public boolean isReflectDirectChangesOnly()
  {
    return _reflectDirectChangesOnly;
  }

  public void setReflectDirectChangesOnly( boolean reflectDirectChangesOnly )
  {
    this._reflectDirectChangesOnly = reflectDirectChangesOnly;
  }
}
