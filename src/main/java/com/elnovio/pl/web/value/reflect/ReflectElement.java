/*
 * Builds the reflection setup for one element whose parent is a Reflector. Trigger ids from the
 * config are resolved to value wrappers at post-create. On enter, or during second-pass
 * verification if enter has not run, those wrappers are swapped for their ReflectionTrigger
 * widgets. One ReflectAspect is then produced per aspect type that has an expression, and
 * ReflectMethod picks browser or server evaluation for it. getTriggers must not be called before
 * that swap. The remaining public methods read the prepared triggers at request time: whether any
 * changed, whether all values validate, and their model values.
 */
package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.system.expression.JavaScriptExpression;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.config.PCFElement;
import com.elnovio.pl.web.config.PCFVerificationContext;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.config.find.PCFElementByClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementByIdAndClassCriteria;
import com.elnovio.pl.web.config.find.PCFElementFindUtil;
import com.elnovio.pl.web.config.types.FormatType;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;
import com.elnovio.pl.web.symbol.SymbolProviderElement;
import com.elnovio.pl.web.value.IValueWrapper;
import com.elnovio.pl.web.value.ValueWidget;

import java.util.ArrayList;
import java.util.List;

public class ReflectElement extends SymbolProviderElement
{
  /**
   * Holds the wrappers found by findTriggerWrappers until prepareTriggers replaces it with a
   * ReflectionTrigger[] of the same length. A null slot marks a trigger id that could not be
   * resolved and stays null after the swap.
   */
  IValueWrapper[] _triggers = null;
  private boolean _bTriggerReady = false;

  public ReflectElement( ReflectElementConfig config )
  {
    super( config );
  }

  @Override
  protected void onPostCreate( PCFVerificationContext context )
  {
    super.onPostCreate( context );
    // Resolving here guarantees the wrappers exist before onEnter or secondPassVerify calls
    // prepareTriggers.
    this._triggers = findTriggerWrappers( context );
  }

  protected void onEnter()
  {
    super.onEnter();
    prepareTriggers();
  }

  private void prepareTriggers()
  {
    assert !_bTriggerReady: "No need to prepare triggers more than once";
    ReflectionTrigger triggers[] = new ReflectionTrigger[ _triggers.length ];
    for( int i = 0; i < _triggers.length; i++ )
    {
      if( _triggers[i] != null )
      {
        // Assumes every resolved wrapper's value widget is a ReflectionTrigger, otherwise the cast
        // throws ClassCastException.
        triggers[i] = (ReflectionTrigger)_triggers[i].getValueWidget();
      }
    }

    // Swapping in an array whose runtime type is ReflectionTrigger[] is what lets the array cast
    // in getTriggers succeed.
    this._triggers = triggers;
    _bTriggerReady = true;
  }

  public void getReflectorAspects( List<ReflectAspect> allAspects )
  {
    for( ReflectAspectType type : ReflectAspectType.values() )
    {
      // addAspectByType skips any type whose method expression is null, so the list holds only the
      // configured aspects.
      addAspectByType( allAspects, type );
    }
  }

  public void secondPassVerify( PCFVerificationContext context )
  {
    super.secondPassVerify( context );

    // Runs only if onEnter has not already prepared the triggers. A warning is added for each
    // aspect whose ReflectMethod is not browser-only.
    if( !_bTriggerReady )
    {
      prepareTriggers();

      List<ReflectAspect> aspects = new ArrayList<ReflectAspect>();
      getReflectorAspects( aspects );
      for( ReflectAspect aspect : aspects )
      {
        if( !aspect.getMethod().isBrowserOnly() )
        {
          ReflectAspectType type = aspect.getAspectType();
          context.addWarning( this, PLDisplayKeys.Java_Web_PCFVerification_ReflectElement_DeprecatedReflection, type, getMethodExpression( type ).getCodeString() );
        }
      }
    }
  }

  private void addAspectByType( List<ReflectAspect> allAspects, ReflectAspectType type )
  {
    BaseMethodCall expression = getMethodExpression( type );
    if( expression != null )
    {
      Reflector reflector = getReflector();
      // && binds tighter than ||, so a mismatch alone forces the server path, even for a
      // JavaScript expression. A non-JavaScript expression also forces it when the reflector
      // always calculates this aspect at the server.
      boolean bForceAJAX = !(expression instanceof JavaScriptExpression.JavaScriptBaseMethodCall) && reflector.isAlwaysCalculateReflectionAtServer( type ) || triggerReflectorTypeMismatch();
      allAspects.add( new ReflectAspect( type, ReflectMethod.createReflectMethod( expression, reflector, getTriggers(), bForceAJAX ) ) );
    }
  }

  /**
   * When dealing with formatted display values like Currency and Percentages all parts
   * of the Field must be set to the same FormatType.
   * @return true if trigger and reflector formats mismatch and reflection should be bound at the server
   */
  private boolean triggerReflectorTypeMismatch() {

    if( ExtRenderUtil.isUseExt() )
    {
      Reflector reflector = getReflector();
      ReflectionTrigger[] triggers = getTriggers();
      ValueWidget reflectorValueWidget = reflector.getValueWrapperWidget().getValueWidget();
      FormatType reflectorType = reflectorValueWidget.getFormatType();
      boolean specialFormatReflector = reflectorType == FormatType.CURRENCY || reflectorType == FormatType.PERCENTAGEPOINTS;
      for( ReflectionTrigger t : triggers )
      {
        if( t != null )
        {
          ValueWidget triggerValueWidget = t.getValueWidget();
          FormatType triggerType = triggerValueWidget.getFormatType();
          boolean specialFormatTrigger = triggerType == FormatType.CURRENCY || triggerType == FormatType.PERCENTAGEPOINTS;

          // Example: a CURRENCY reflector with a plain trigger gives true. Two CURRENCY widgets
          // where only one is editable give true. Two widgets with neither format special give
          // false, whatever their editability.
          if( (specialFormatReflector || specialFormatTrigger) &&
             ( triggerValueWidget.getFormatType() != reflectorType ||
               reflectorValueWidget.isEditable( null ) != triggerValueWidget.isEditable( null ) ) )
          {
            return true;
          }
        }
      }
    }
    return false;
  }

  private Reflector getReflector()
  {
    // The parent must be a Reflector, otherwise this cast throws.
    return (Reflector)getParent();
  }

  private IValueWrapper[] findTriggerWrappers( PCFVerificationContext context )
  {
    String[] triggerIds = getConfig().getTriggerIds();
    if( triggerIds == null )
    {
      // With no ids, the trigger loops in this class run zero times and no aspect has triggers.
      return new IValueWrapper[0];
    }

    // if there is an ancestor boundary element, search within that for the trigger
    PCFElement boundaryElement = PCFElementFindUtil.findAncestor( this, PCFElementByClassCriteria.REFLECTION_BOUNDARY );

    IValueWrapper[] triggers = new IValueWrapper[ triggerIds.length ];
    for( int i = 0; i < triggerIds.length; i++ )
    {
      PCFElementByIdAndClassCriteria triggerCriteria = new PCFElementByIdAndClassCriteria( triggerIds[i], IValueWrapper.class );
      // A null boundary from findAncestor means the whole tree is searched in a single pass.
      triggers[i] = findTriggerWithinBoundary( triggerCriteria, boundaryElement );

      if( triggers[i] == null )
      {
        // it is a valid use-case for an element to have a trigger whose id collides with an id inside a boundary
        // If this occurs, first consider elements inside the boundary.
        // If no element is found, then search outside the boundary
        if( boundaryElement != null )
        {
          // Searches outside the boundary only after the boundary search found nothing, so a match
          // inside the boundary wins when ids collide.
          triggers[i] = findTriggerWithinBoundary( triggerCriteria, null );
        }
      }
    }
    return triggers;
  }

  private IValueWrapper findTriggerWithinBoundary( PCFElementByIdAndClassCriteria triggerCriteria, PCFElement boundary )
  {
    // search before this element first, then after it
    IValueWrapper trigger = (IValueWrapper) PCFElementFindUtil.findBefore( this, triggerCriteria, boundary );
    if( trigger == null )
    {
      // Only consulted when no match precedes this element, so an earlier element with the same id
      // takes priority.
      trigger = (IValueWrapper) PCFElementFindUtil.findAfter( this, triggerCriteria, boundary );
    }
    return trigger;
  }

  public ReflectionTrigger[] getTriggers()
  {
    assert _bTriggerReady: "Should not be called until triggers are prepared";
    return (ReflectionTrigger[]) _triggers;
  }

  public boolean hasAnyTriggerChanged()
  {
    // Null slots from an unresolved trigger id are skipped, as in prepareTriggers.
    for( IValueWrapper triggerWrapper : _triggers )
    {
      ReflectionTrigger trigger = (ReflectionTrigger)triggerWrapper;
      if( trigger != null && trigger.isValueFromRequestSet() )
      {
        return true;
      }
    }
    return false;
  }

  public boolean areTriggerValuesValid()
  {
    for( IValueWrapper triggerWrapper : _triggers )
    {
      ReflectionTrigger trigger = (ReflectionTrigger) triggerWrapper;
      if( trigger == null )
      {
        continue;
      }
      String currentValueAsString = trigger.getCurrentValueAsString();
      try
      {
        trigger.validateReflectorValue( currentValueAsString );
      }
      catch( UserDisplayableException e )
      {
        // Stops at the first trigger whose current string fails validateReflectorValue. A true
        // result means every non-null trigger passed.
        return false;
      }
    }
    return true;
  }

  public Object[] getTriggerValues()
  {
    Object[] triggerValues = new Object[_triggers.length];
    for( int i = 0; i < _triggers.length; i++ )
    {
      IValueWrapper trigger = _triggers[i];
      // Index i of the result lines up with trigger id i, the same order in which the config lists
      // them.
      triggerValues[i] = ((ReflectionTrigger) trigger).getCurrentValueAsModelObject();
    }
    return triggerValues;
  }

  private ReflectElementConfig getConfig()
  {
    return (ReflectElementConfig)getCompiledElement();
  }

  /**
   * Returns the method expression object for the named reflection aspect
   * @param aspect the reflection aspect
   * @return the method expression object
   */
  public BaseMethodCall getMethodExpression(ReflectAspectType aspect)
  {
    // The config maps VALUE to its generated reflection value, OPTIONS to valueRange and MASK to
    // inputMask. The result is null when that aspect is not set.
    return getConfig().getMethodExpression( aspect );
  }

  public boolean isReflectDirectChangesOnly()
  {
    return getConfig().isReflectDirectChangesOnly();
  }
}
