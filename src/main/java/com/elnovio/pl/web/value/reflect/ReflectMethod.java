package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.system.expression.JavaScriptExpression;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * a strategy object used to generate the callback for an PCF weblet based
 * on reflection against widget values
 *
 */
public abstract class ReflectMethod
{
  protected final static String VALUE_SYMBOL_NAME = "VALUE";
  protected final static String NO_CHANGE_STRING = "<NOCHANGE>";
  private final Reflector _reflector;
  private final ReflectionTrigger[] _triggers;

  /**
   * Matches VALUE followed by a one-based trigger number, e.g. "VALUE2".
   */
  private static final String SIMPLE_REFLECTION_CODE_REGEXPR = "^" +
    ReflectMethod.VALUE_SYMBOL_NAME + "([0-9]+)$";

  protected ReflectMethod( Reflector reflector, ReflectionTrigger[] triggers )
  {
    _reflector = reflector;
    _triggers = triggers;
  }

  public boolean isBrowserOnly()
  {
    // Subclasses that need a server round trip override this; ReflectElement warns about any
    // aspect that returns false.
    return true;
  }

  /**
   * Factory method that returns an instance of the reflection callback that
   * best serves the provided method expression
   * @param methodExpression the method expression to be evaluated
   * @param reflector the reflect element to which the method expression applies
   * @param triggers the triggers that influence the method expression
   * @param bServer true if the reflection must be calculated at the server
   * @return a concrete instance of the ReflectMethod
   */
  public static ReflectMethod createReflectMethod(BaseMethodCall methodExpression, Reflector reflector, ReflectionTrigger[] triggers, boolean bServer )
  {
    // When the server is forced, MapReflectMethod is always used, even for JavaScript expressions.
    if( !bServer )
    {
      if( methodExpression.hasGSCode() )
      {
        if( ReflectMethod.VALUE_SYMBOL_NAME.equals( methodExpression.getCodeString() ) )
        {
          return new SimpleReflectMethod( reflector, triggers );
        }
        else if( methodExpression.getCodeString() != null && methodExpression.getCodeString().matches( ReflectMethod.SIMPLE_REFLECTION_CODE_REGEXPR ) )
        {
          Matcher matcher = Pattern.compile( ReflectMethod.SIMPLE_REFLECTION_CODE_REGEXPR ).matcher( methodExpression.getCodeString() );
          matcher.matches();
          // VALUE1 selects trigger index 0; VALUE0 or a number above the trigger count throws
          // ArrayIndexOutOfBoundsException.
          int index = Integer.parseInt( matcher.group( 1 ) ) - 1;
          ReflectionTrigger[] filteredTriggers = {triggers[index]};
          return new SimpleReflectMethod( reflector, filteredTriggers );
        }
      }
      if( methodExpression instanceof JavaScriptExpression.JavaScriptBaseMethodCall )
      {
        return new JavaScriptReflectMethod( reflector, triggers, (JavaScriptExpression.JavaScriptBaseMethodCall) methodExpression );
      }
    }
    return new MapReflectMethod( reflector, triggers, methodExpression );
  }

  /**
   * Renders a callback structure building the JavaScript parameters
   * @return the structure representing the callback
   */
  public final JSONArray toJavaScript(ReflectAspectType aspectType)
  {
    // Result is [name, [trigger render ids], additional args], where the third entry appears only
    // when a subclass supplies it.
    JSONArray value = new JSONArray();
    value.put(getName());
    value.put(new JSONArray( Arrays.asList(getTriggerIds())));
    Object additionalArgs = getAdditionalArgs( aspectType );
    if ( additionalArgs != null )
    {
      value.put( additionalArgs );
    }
    return value;
  }

  private String[] getTriggerIds()
  {
    String[] ids = new String[_triggers.length];
    for( int i = 0; i < _triggers.length; i++ )
    {
      ReflectionTrigger trigger = _triggers[i];
      // Assumes no null triggers; a null slot throws NullPointerException here.
      ids[i] = trigger.getRenderIdForReflection();
    }
    return ids;
  }

  protected abstract String getName();

  /**
   * May be overridden by subclasses to return some additional arguments.
   * @param aspectType the aspect for which additional arguments are requested
   * @return Objects representing the additional arguments.
   */
  protected JSONArray getAdditionalArgs( ReflectAspectType aspectType )
  {
    return null;
  }

  public final Reflector getReflector()
  {
    return _reflector;
  }

  protected final ReflectionTrigger[] getTriggers()
  {
    return _triggers;
  }

}
