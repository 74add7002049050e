/*
 * Defines a fixed registry of profiler display modes, one ViewType constant per mode. Each
 * constant's constructor passes the key map to TypeSafeKey and appends itself and its key to two
 * lists, so the arrays follow declaration order. The three collections must be declared above the
 * constants: static initializers run top to bottom, and the constants' constructors add to these
 * collections.
 */
package com.elnovio.pl.web.internaltools.profiler;

import com.elnovio.commons.util.TypeSafeKey;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Represents the different modes in which to display profiler data
 */
public class ProfilerViewTypes {

  /**
   * Read by getViewType; it is filled only through the TypeSafeKey constructor.
   */
  private static final HashMap<String, ViewType> viewTypeMap = new HashMap<String, ViewType>();
  private static final List<ViewType> viewTypes = new ArrayList<ViewType>();
  private static final List<String> viewTypesAsStrings = new ArrayList<String>();

  public static final ViewType VIEW_STACK_QUERY_SUMMARY = new ViewType("StackQuerySummary", PLDisplayKeys.Web_InternalTools_Profiler_ViewType_StackQuerySummary);
  public static final ViewType VIEW_QUERY_SPELLUNKER = new ViewType("QuerySpelunker", PLDisplayKeys.Web_InternalTools_Profiler_ViewType_AggregatedQueries);
  public static final ViewType VIEW_NAME_THIS_QUERY = new ViewType("NameThisQuery", PLDisplayKeys.Web_InternalTools_Profiler_ViewType_SearchByQuery);
  public static final ViewType VIEW_ELAPSED_FRAME = new ViewType("Elapsed", PLDisplayKeys.Web_InternalTools_Profiler_ViewType_Elapsed);
  public static final ViewType VIEW_CHRONO_FRAME = new ViewType("Chrono", PLDisplayKeys.Web_InternalTools_Profiler_ViewType_Chrono);
  public static final ViewType VIEW_GROUPED_TAG_FRAME = new ViewType("GroupFrames", PLDisplayKeys.Web_InternalTools_Profiler_ViewType_GroupFrames);
  public static final ViewType VIEW_GROUPED_TAG_STACK = new ViewType("GroupStacks", PLDisplayKeys.Web_InternalTools_Profiler_ViewType_GroupStacks);
  public static final ViewType VIEW_STACKS_GROUPED_BY_NAME = new ViewType("StacksGrouped", PLDisplayKeys.Web_InternalTools_Profiler_ViewType_StacksGrouped);
  public static final ViewType VIEW_RULE_EXECUTION = new ViewType("RuleExecution", PLDisplayKeys.Web_InternalTools_Profiler_ViewType_RuleExecution);

  /**
   * Returns a new array on each call, so changing it does not alter the registry; the first
   * element is the StackQuerySummary mode.
   */
  public static ViewType[] getViewtypes() {
    return viewTypes.toArray(new ViewType[viewTypes.size()]);
  }

  public static String[] getViewTypesAsStrings() {
    return viewTypesAsStrings.toArray(new String[viewTypesAsStrings.size()]);
  }

  /**
   * HashMap.get returns null for a key that no constant registered.
   */
  public static ViewType getViewType(String viewType) {
    return viewTypeMap.get(viewType);
  }

  public static class ViewType extends TypeSafeKey implements Comparable {
    private String _key;
    private DisplayKey _displaykey;

    /**
     * Private, so the constants above are the only instances.
     */
    private ViewType(String key, DisplayKey displaykey) {
      super(viewTypeMap, key);
      _key = key;
      _displaykey = displaykey;
      viewTypes.add(this);
      viewTypesAsStrings.add(key);
    }

    /**
     * Orders by key ignoring case, so for example "Chrono" sorts before "Elapsed"; any argument
     * that is not a ViewType fails the cast.
     */
    public int compareTo(Object o) {
      return this._key.compareToIgnoreCase(((ViewType) o)._key);
    }

    public String toString() {
      return _key;
    }

    /**
     * Localizes on each call rather than caching the text.
     */
    public String getDisplayName() {
      return _displaykey.localize();
    }
  }
}
