/*
 * Builds filter reflection for a typekey widget whose options are narrowed by other typekey
 * widgets. The factory gathers the filter widgets as triggers and creates a method only when
 * client-side filtering is needed. For the OPTIONS aspect, each option of the reflector's typelist
 * is turned into its key and label. Each option also carries, per trigger render id, the display
 * strings of its categories that belong to that trigger's typelist.
 */
package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.web.value.RangeValueOption;
import com.elnovio.pl.web.value.TypeKeyValueWidget;
import com.elnovio.pl.web.value.TypeKeyValueWidgetKeyFilter;

import gw.entity.TypeKey;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Typekey Reflection method.
 */
public class TypekeyReflectMethod extends ReflectMethod
{
  private static final String REFLECTION_OPERATION = "filter";

  /**
   * Returns null for null or empty filters, when no filter has a widget, and when every filter
   * widget posts on change. For example, with widgets A (posts on change) and B (does not), the
   * result has triggers [A, B]. With A alone, the result is null.
   */
  public static TypekeyReflectMethod getTypeKeyFilterMethod( TypeKeyValueWidget typeKeyReflector, TypeKeyValueWidgetKeyFilter[] keyFilters ) {
    if( keyFilters == null || keyFilters.length == 0 ) {
      return null;
    }
    List<ReflectionTrigger> optionFilters = new ArrayList<ReflectionTrigger>();
    boolean needsClientReflection = false;
    for (int i = 0; i < keyFilters.length; i++) {
      TypeKeyValueWidgetKeyFilter keyFilter = keyFilters[i];
      TypeKeyValueWidget filterWidget = keyFilter.getFilterWidget();
      if( filterWidget != null ) {
        // One non-posting widget is enough, and once the flag is set the test stops being
        // evaluated.
        if( !needsClientReflection && !filterWidget.isPostOnChange() ) {
          needsClientReflection = true;
        }
        optionFilters.add( filterWidget );
      }
    }
    return !optionFilters.isEmpty() && needsClientReflection
        ? new TypekeyReflectMethod( typeKeyReflector, optionFilters.toArray( new ReflectionTrigger[optionFilters.size()] ) )
        : null;
  }

  private TypekeyReflectMethod( Reflector reflector, ReflectionTrigger[] triggers ) {
    super( reflector, triggers );
  }

  private JSONArray buildArgsForJavaScript( Reflector reflector ) {
    ReflectionTrigger[] triggers = getTriggers();
    // Indexes the triggers by typelist relative name so that categories can be matched to them
    // below. Two triggers on the same typelist fail the assertion. The cast holds because the
    // factory adds only TypeKeyValueWidget filter widgets.
    Map<String, ReflectionTrigger> filterMap = new HashMap<String, ReflectionTrigger>( triggers.length );

    for( int i = 0; i < triggers.length; i++ ) {
      ReflectionTrigger trigger = triggers[i];
      TypeKeyValueWidget typeKeyTrigger = (TypeKeyValueWidget) trigger;
      Object oldId = filterMap.put( typeKeyTrigger.getTypeList().getRelativeName(), trigger );
      Assert.check( oldId == null ? null : "Duplicate typlelist found in triggers: " + typeKeyTrigger.getTypeList().getRelativeName() );
    }

    JSONArray args = new JSONArray();
    TypeKeyValueWidget typeKeyReflector = (TypeKeyValueWidget) reflector;
    List optionList = typeKeyReflector.getOptionList( typeKeyReflector.getTypeList().getTypeKeys(), null );
    for( int i = 0; i < optionList.size(); i++ ) {
      RangeValueOption typeKeyOption = (RangeValueOption) optionList.get( i );
      // Typekey is in the form --> [ [key, display], categories ]
      JSONArray op = new JSONArray();
      op.put( typeKeyOption.getKey() );
      op.put( typeKeyOption.getLabel( typeKeyReflector ) );

      JSONArray arg = new JSONArray();
      arg.put( op );

      TypeKey typeKey = (TypeKey) typeKeyOption.getModelValue();

      // An option with no typekey yields just [[key, label]], with no categories object.
      if( typeKey != null ) {
        JSONObject cats = new JSONObject();
        TypeKey[] categories = typeKey.getCategories();
        for( int j = 0; j < categories.length; j++ ) {
          TypeKey category = categories[j];
          String filterTLName = category.getIntrinsicType().getRelativeName();
          // Categories from typelists without a trigger are skipped. For example, a typekey with
          // category X1 (trigger "x") and categories Y1 and Y2 (trigger "y") gives {"x":[X1],
          // "y":[Y1, Y2]} as display strings. If nothing matches, an empty object is still added.
          ReflectionTrigger trigger = filterMap.get( filterTLName );
          if( trigger != null ) {
            String filterId = trigger.getRenderIdForReflection();
            if( !cats.has( filterId ) ) {
              cats.put( filterId, new JSONArray() );
            }
            JSONArray supportedValues = (JSONArray) cats.get( filterId );
            String dispValue = trigger.convertValueToString( category );
            supportedValues.put( dispValue );
          }
        }
        arg.put( cats );
      }
      args.put( arg );
    }

    return args;
  }

  @Override
  protected String getName() {
    return REFLECTION_OPERATION;
  }

  @Override
  protected JSONArray getAdditionalArgs( ReflectAspectType aspectType ) {
    // Any aspect other than OPTIONS fails the argument check. The arguments are rebuilt on every
    // call.
    ArgCheck.satisfiesCriteria( aspectType == ReflectAspectType.OPTIONS, "Filter Reflection does not support aspect: " + aspectType.toString() );
    return buildArgsForJavaScript( getReflector() );
  }
}
