/*
 * Scans every top-level PCF page and prints to standard output the dotted paths of typekey inputs
 * with the typelist backing each, then the paths of multi-select range inputs.
 * printSmokeTestProperties loads each root, expands modal base classes into one config per mode,
 * and hands each config to processConfig. processConfig walks the descendants and records matches
 * into a SmokeTestProperties collector, using constructPath to build each key from the parent
 * chain. The collector prints both groups sorted by path.
 */
package com.elnovio.pl.web.tools.smoketest;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.web.config.PCFElementConfig;
import com.elnovio.pl.web.config.SectionWidgetConfig;
import com.elnovio.pl.web.config.codegen.method.BaseMethodCall;
import com.elnovio.pl.web.value.RangeValueWidgetConfig;
import com.elnovio.pl.web.value.TypeKeyValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWidgetConfig;
import com.elnovio.pl.web.value.ValueWrapperWidgetConfig;

import gw.entity.ITypeList;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SmokeTestPropertiesFileGenerator {

  private static class SmokeTestProperties {

    /**
     * Maps each path to a typelist class name, and a later entry for the same path replaces the
     * earlier one. The set keeps each multi-select path once.
     */
    private static Map<String, String> _typelistsById = new HashMap<String, String>();
    private static Set<String> _multiSelectsById = new HashSet<String>();

    public void addTypelist(String id, String typelist) {
      _typelistsById.put(id, typelist);
    }

    public void addMultiSelect(String id) {
      _multiSelectsById.add(id);
    }

    /**
     * Prints "path = <typelist class>" lines, then a row of equals signs, then "path =  true"
     * lines, each group in string sort order.
     */
    public void printProperties() {
      List<String> keys = new ArrayList<String>(_typelistsById.keySet());
      Collections.sort(keys);
      for (String key : keys) {
        System.out.println(key + " = " + _typelistsById.get(key));
      }
      System.out.println("=======================");
      keys = new ArrayList<String>(_multiSelectsById);
      Collections.sort(keys);
      for (String key : keys) {
        System.out.println(key + " =  true");
      }
    }
  }

  public static void printSmokeTestProperties() {
    final SmokeTestProperties properties = new SmokeTestProperties();

    for (String rootId : PLDependencies.getPCFService().getPCFNodeMap().getTopLevelIDs()) {
      PCFElementConfig root = PLDependencies.getPCFService().getConfig2("pcf." + rootId);
      // For a modal base class, each per-mode config is processed instead of the root itself.
      if (root.isModalBaseClass()) {
        SectionWidgetConfig modalRoot = (SectionWidgetConfig) root;
        for (PCFElementConfig modalConfig : modalRoot.getConfigsForAllModes()) {
          IType modalType = TypeSystem.getByFullName("pcf." + modalConfig.getId() + "_" + modalConfig.getModeString());
          modalType.isValid();
          processConfig(modalConfig, properties);
        }
      } else {
        processConfig(root, properties);
      }
    }

    properties.printProperties();
  }

  private static void processConfig(PCFElementConfig root, final SmokeTestProperties properties) {
    // Custom descendants are included. Value widgets are reached through their wrappers, while
    // range widgets are matched directly.
    Iterator<PCFElementConfig> i = PCFElementConfig.iterateDescendentsWithCustom(root);
    while (i.hasNext()) {

      PCFElementConfig config = i.next();
      if (config instanceof ValueWrapperWidgetConfig) {
        ValueWidgetConfig valueWidgetConfig = ((ValueWrapperWidgetConfig) config).getValueWidgetConfig();
        if (valueWidgetConfig instanceof TypeKeyValueWidgetConfig) {
          String path = constructPath(valueWidgetConfig);
          String typelistName = null;
          BaseMethodCall valueExpression = valueWidgetConfig.getValueExpression();
          // A path is recorded only when a value expression exists and its real return type is a
          // typelist; otherwise the widget is left out.
          if (valueExpression != null) {
            IType returnType = valueExpression.getRealReturnType();
            if (returnType instanceof ITypeList) {
              typelistName = ((ITypeList) returnType).getBackingClass().getName();
            }
          }
          if (typelistName != null) {
            properties.addTypelist(path, typelistName);
          }
        }
      } else if (config instanceof RangeValueWidgetConfig) {
        if (((RangeValueWidgetConfig) config).isMultiSelect()) {
          properties.addMultiSelect(constructPath(config));
        }
      }
    }
  }

  private static String constructPath(PCFElementConfig config) {
    StringBuilder sb = new StringBuilder();
    constructPath(config, sb);
    return sb.toString();
  }

  private static void constructPath(PCFElementConfig config, StringBuilder sb) {
    // Recursing before appending puts the root id first. Configs without an id and value wrappers
    // add no segment, and a dot goes only after existing text, so a chain of Foo, a wrapper and
    // Status gives "Foo.Status".
    if (config == null) return;
    constructPath(config.getParent(), sb);
    if (config.getId() != null && !(config instanceof ValueWrapperWidgetConfig)) {
      if (sb.length() > 0) {
        sb.append(".");
      }
      sb.append(config.getId());
    }
  }
}
