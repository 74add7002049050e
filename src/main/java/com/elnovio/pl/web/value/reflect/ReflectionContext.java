/*
 * Collects the reflection metadata produced while one page renders and writes it out as client
 * script. Reflector aspects go into a JSON map keyed by each reflector's render id. Render ids of
 * post-on-change widgets, spell-check widgets and list views are gathered in separate collections.
 * The results are emitted in one of three ways: as an Ext command, as the first inline script
 * through flushReflectionInfoJS, or as later script through getAdditionalReflectionJS that merges
 * into client variables already defined. Whether spell-check data is gathered at all is fixed when
 * the object is built.
 */
package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.web.render.RenderContext;
import com.elnovio.pl.web.render.ext.ExtCommand;
import com.elnovio.pl.web.render.ext.ExtRenderUtil;

import gw.api.system.PLConfigParameters;
import gw.pl.exception.GWConfigurationException;
import gw.pl.util.Assert;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Context for Reflection during a render.
 */
public class ReflectionContext
{
  private static final String REFLECTION_INIT_METHOD = "Reflection.init";
  private static final String POST_ON_CHANGE_INFO_VAR = "postOnChangeInfo";
  private static final String SPELL_CHECK_INFO_VAR = "spellCheckInfo";
  private static final String CHECK_SPELL_ON_CHANGE = "checkSpellOnChange";
  private static final String REFLECT_DIRECT_CHANGES_ONLY = "DIRECT_ONLY";

  private boolean _contextRendered = false;
  /**
   * Maps a reflector render id to an object whose keys are aspect type strings, each holding that
   * method's JavaScript array, plus an optional DIRECT_ONLY flag.
   */
  private final JSONObject _reflectorMap = new JSONObject();
  private final JSONArray _postOnChangeArray = new JSONArray();
  /**
   * Null when neither spell-check setting is on, and needsToRenderSpellCheckInfo tests exactly
   * that null.
   */
  private final JSONArray _spellCheckArray = isSpellCheckEanbled() ? new JSONArray() : null;

  private Set<String> _lvIds = new HashSet<String>();

  private boolean isSpellCheckEanbled() {
    ServerDependencies.getSystemConfiguration();
    return PLConfigParameters.CheckSpellingOnChange.getValue() || PLConfigParameters.CheckSpellingOnDemand.getValue();
  }

  public ReflectionContext() {
  }

  /**
   * The first aspect fixes the reflector, and every later aspect must return the same instance.
   * Because getOrCreateReflectorJSON reuses an existing entry, a second call for the same
   * reflector adds to the same JSON object. A null or empty array changes nothing and creates no
   * entry.
   */
  public void addAspects(ReflectAspect[] aspects) {
    int length = aspects == null ? 0 : aspects.length;
    Reflector reflector = null;
    String reflectorId = null;
    JSONObject reflectorJSON = null;
    for( int i = 0; i < length; i++ ) {
      ReflectAspect aspect = aspects[i];
      if( reflector == null ) {
        reflector = aspect.getMethod().getReflector();
        reflectorId = reflector.getRenderIdForReflection();
        reflectorJSON = getOrCreateReflectorJSON( reflectorId );
        if (reflector.isReflectDirectChangesOnly()) {
          reflectorJSON.put(REFLECT_DIRECT_CHANGES_ONLY, true);
        }
      } else if( reflector != aspect.getMethod().getReflector() ) {
        throw new IllegalStateException("All aspects should be for the same reflector");
      }
      String aspectTypeKey = aspect.getAspectType().toString();
      // Each aspect type may appear once per reflector, across calls too. For example, two OPTIONS
      // aspects for one reflector make the second one throw.
      if( reflectorJSON.has( aspectTypeKey ) ) {
        throw new GWConfigurationException("Multiple Reflect elements with "+aspect.getAspectType()+" found on "+reflector);
      }
      JSONArray reflectMethodJS = aspect.getMethod().toJavaScript( aspect.getAspectType() );
      reflectorJSON.put( aspectTypeKey, reflectMethodJS );
    }
  }

  private JSONObject getOrCreateReflectorJSON( String reflectorId ) {
    if( _reflectorMap.has( reflectorId ) ) {
      return _reflectorMap.getJSONObject( reflectorId );
    } else {
      JSONObject reflectorJSON = new JSONObject();
      _reflectorMap.put( reflectorId, reflectorJSON );
      return reflectorJSON;
    }
  }

  public void addPostOnChangeWidget( String renderId ) {
    _postOnChangeArray.put( renderId );
  }
  
  public void addSpellCheckWidget( String renderId ) {
    // When spell checking is disabled the id is silently dropped.
    if( needsToRenderSpellCheckInfo() ) {
      _spellCheckArray.put( renderId );
    }
  }

  private boolean needsToRenderSpellCheckInfo() {
    return _spellCheckArray != null;
  }

  public void renderReflectionInfoExt(RenderContext context, boolean append) {
    ReflectionContext reflectionContext = context.getReflectionContext();
    // Nothing is rendered when no reflector was registered, even if list views were added.
    if(reflectionContext._reflectorMap.length() > 0) {
      context.startExtScope();
      ExtRenderUtil.command(context, ExtCommand.reflectionInit);
      // The append flag is written only when true, so a false value leaves the key out entirely.
      if(append) {
        ExtRenderUtil.write(context, "append", append);
      }
      ExtRenderUtil.write(context,"metaMap", reflectionContext._reflectorMap);
      
      Arrays.sort(_lvIds.toArray(new String[_lvIds.size()])
          , new Comparator<String>(){
        @Override
        public int compare(String o1, String o2) {
          return  o1.length() - o2.length();
        }});
      
      ExtRenderUtil.ids(context, "lvIds", reflectionContext._lvIds);
      context.endExtScope();
    }
  }
  
  /**
   * Always writes the init call with false and a postOnChangeInfo variable, even when it is an
   * empty array. An IOException from the writer is rethrown unchecked.
   */
  public void flushReflectionInfoJS( Writer out ) {
    Assert.check(!_contextRendered ? null : "Shouldn't be called twice.");
    // Marks the context as flushed so that a later call is caught by the check above.
    _contextRendered = true;
    try {
      out.write("\n");
      out.write(REFLECTION_INIT_METHOD);
      out.write("(");
      out.write(_reflectorMap.toString(1));
      out.write(",false);\n");
      out.write("\nvar ");
      out.write(POST_ON_CHANGE_INFO_VAR);
      out.write(" = ");
      out.write(_postOnChangeArray.toString());
      out.write(";\n");
      if( needsToRenderSpellCheckInfo() ) {
        out.write("\nvar ");
        out.write(SPELL_CHECK_INFO_VAR);
        out.write(" = ");
        out.write(_spellCheckArray.toString());
        out.write(";\n");
        
        // checkSpellOnChange is written only inside the spell-check block and only for the
        // on-change setting, so on-demand spell checking alone leaves it undefined.
        if( PLConfigParameters.CheckSpellingOnChange.getValue() ) {
          out.write("\nvar ");
          out.write(CHECK_SPELL_ON_CHANGE);
          out.write(" = true;\n");
        }
      }
    } catch( IOException e ) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Returns an empty string when nothing was collected. Otherwise the ids are concatenated onto
   * postOnChangeInfo if the client already has it, or assigned if not, and the init call is given
   * true instead of false.
   */
  public String getAdditionalReflectionJS() {
    StringBuilder js = new StringBuilder();
    if(_postOnChangeArray.length() > 0) {
      js.append("if(!")
        .append(POST_ON_CHANGE_INFO_VAR)
        .append(") {")
        .append(POST_ON_CHANGE_INFO_VAR)
        .append(" = ")
        .append(_postOnChangeArray.toString())
        .append("} else {")
        .append(POST_ON_CHANGE_INFO_VAR)
        .append(" = ")
        .append(POST_ON_CHANGE_INFO_VAR)
        .append(".concat(")
        .append(_postOnChangeArray.toString())
        .append(")};\n");
    }
    if(_reflectorMap.length() > 0) {
      js.append(REFLECTION_INIT_METHOD)
        .append("(")
        .append(_reflectorMap.toString(1))
        .append(", true);\n");
    }
    return js.toString();
  }

  public void addListView(String gridId) {
    _lvIds.add(gridId);
  }
}
