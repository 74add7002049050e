package gw.api.startable;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.integration.plugins.PluginDef;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.profiler.ProfilerConfiguration;
import com.elnovio.pl.system.server.InitTab;

import gw.api.system.server.Runlevel;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.pl.profiler.entity.StartablePluginHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static helpers for the startable plugin admin page. Each lookup reads the plugin configuration
 * anew.
 */
public class StartablePluginPageHelper {

  private StartablePluginPageHelper() {
  }

  /**
   * @return true if the plugins are in a state where they can be enabled
   */
  public static boolean canBeEnabled() {
    Runlevel currentRunlevel = InitTab.getInstance().getRunLevel();
    // Plugins can be enabled only at the DAEMONS runlevel or later.
    return currentRunlevel == Runlevel.DAEMONS || currentRunlevel.isLater(Runlevel.DAEMONS);
  }

  /**
   * @return list of enabled startable plugins.
   */
  public static List<PluginDef> getEnabledPlugins() {
    List<PluginDef> pluginDefs = getStartablePlugins();
    // Presized for the worst case and trimmed afterwards; the returned list is read-only.
    ArrayList<PluginDef> enabledPluginDefs = new ArrayList<PluginDef>(pluginDefs.size());
    for (PluginDef pluginDef : pluginDefs) {
      if (pluginDef.isEnabled()) {
        enabledPluginDefs.add(pluginDef);
      }
    }
    enabledPluginDefs.trimToSize();
    return Collections.unmodifiableList(enabledPluginDefs);
  }

  /**
   * @return name of the plugin for the pageable list
   */
  public static String getName(PluginDef pluginDef) {
    return pluginDef.getName();
  }

  /**
   * @return whether the plugin is enabled
   */
  public static boolean isEnabled(PluginDef pluginDef) {
    return pluginDef.isEnabled();
  }

  /**
   * @return the runtime state of the plugin
   */
  public static StartablePluginState getPluginState(PluginDef pluginDef) {
    return PLDependencies.getStartableService().getPluginState(pluginDef.getName());
  }

  /**
   * Starts the plugin.
   */
  public static void startPlugin(PluginDef pluginDef) {
    PLDependencies.getStartableService().startPlugin(pluginDef.getName());
  }

  /**
   * Stops the plugin.
   */
  public static void stopPlugin(PluginDef pluginDef) {
    PLDependencies.getStartableService().stopPlugin(pluginDef.getName());
  }

  /**
   * Compares the enabled startable plugins with the entry points of the enabled startable plugin
   * profiler configurations and returns the ones that have no such entry point.
   *
   * @return names of plugins that do no have entry points in Admin Profiler
   */
  public static List<String> getNotProfilerEnabledStartablePluginNames() {
    List<PluginDef> pluginDefs = getStartablePlugins();

    // A set, so that removing profiled entry points takes out every match. The order of the result
    // is not defined.
    Set<String> pluginNames = new HashSet<String>(pluginDefs.size());

    for(PluginDef pluginDef : pluginDefs) {
      if(pluginDef.isEnabled()) {
        pluginNames.add(pluginDef.getName());
      }
    }

    // filter out those plugin names that are enabled in the profiler configuration
    List<ProfilerConfig> profilerConfigs = ProfilerConfiguration.getProfilerConfigs(
        gw.pl.profiler.typekey.ProfilerConfig.TC_SPPROFILERCONFIG.get(),
        null);
    for(ProfilerConfig profilerConfig : profilerConfigs) {
      if(profilerConfig.isProfilerEnabled()) {
        // Only enabled profiler configs remove names. An entry point that matches no plugin has no
        // effect.
        pluginNames.remove(profilerConfig.getEntryPoint());
      }
    }

    return new ArrayList<String>(pluginNames);
  }

  /**
   *
   * @return the "all" filter followed by one filter per startable plugin name
   */
  public static BeanBasedQueryFilter[] getPluginNameFilters() {
    List<PluginDef> pluginDefs = getStartablePlugins();
    // Slot 0 holds the "all" filter, so plugin i sits at index i+1; the array size is the plugin
    // count plus one.
    QueryBasedQueryFilter filters[] = new QueryBasedQueryFilter[pluginDefs.size()+1];
    filters[0] = new QueryBasedQueryFilter() {
      @Override
      public Query filterQuery(Query query) {
        return query;
      }

      @Override
      public boolean applyFilter(Object o) {
        return true;
      }

      public String toString() {
        return PLDisplayKeys.Java_ListView_Filter_All.localize();
      }
    };
    int i = 1;
    for(final PluginDef pluginDef : pluginDefs) {
      filters[i] = new QueryBasedQueryFilter() {
        @Override
        public Query filterQuery(Query query) {
          //noinspection deprecation
          query.getPrimaryTableObject().getRestriction().compareEquals(
              StartablePluginHistory.PLUGINNAME_PROP.get(), pluginDef.getName(), true);
          return query;
        }

        @Override
        public boolean applyFilter(Object o) {
          StartablePluginHistory history = (StartablePluginHistory) o;
          return pluginDef.getName().equals(history.getPluginName());
        }

        @Override
        public String toString() {
          return pluginDef.getName();
        }
      };
      i++;
    }
    return filters;
  }

  private static List<PluginDef> getStartablePlugins() {
    // Read-only, so callers cannot change the configured list through this view.
    return Collections.unmodifiableList(PLDependencies.getPluginConfig().getStartablePlugins());
  }
}
