/*
 * Holds version-trigger configuration: a DBMS perf-info threshold and a map of per-trigger
 * settings keyed by trigger name. The package-private constructor fills both from the parsed XML
 * node. Callers may add entries later. A static override, shared by every instance, can replace
 * the per-instance threshold until it is unset.
 */
package com.elnovio.pl.system.database.config;

import com.elnovio.pl.system.server.config.database.VersiontriggerXMLNode;
import com.elnovio.pl.system.server.config.database.VersiontriggersXMLNode;

import gw.util.CiHashMap;

import java.util.Map;

public class VersionTriggersSettings {

    // Global override of the configured threshold; takes precedence over the per-instance value while set
    private static Integer _dbmsPerfInfoThresholdOverride = null;
    /**
     * The field is static, so this changes the threshold reported by every instance at once, not
     * only one configuration.
     */
    public static void setDbmsPerfInfoThresholdOverride(int thresholdOverride) {
      _dbmsPerfInfoThresholdOverride = thresholdOverride;
    }
    /**
     * Clears the same static override that setDbmsPerfInfoThresholdOverride sets, so each instance
     * falls back to its own configured threshold.
     */
    public static void unsetVersionTriggerDBMSDumpThresholdOverride() {
      _dbmsPerfInfoThresholdOverride = null;
    }


    public static final int VERSION_TRIGGER_PERF_INFO_THRESHOLD_DEFAULT = 600;

    /**
     * Keyed by trigger name; putting a second entry under an existing key replaces the earlier
     * settings.
     */
    private Map<String, VersionTriggerSettings> _vtConfigurationsByName = new CiHashMap<String, VersionTriggerSettings>();
    private Integer _dbmsPerfInfoThreshold = VERSION_TRIGGER_PERF_INFO_THRESHOLD_DEFAULT;

    /**
     * A null node leaves the 600 default threshold and an empty map; if the XML lists two triggers
     * with the same name, the later one wins.
     */
    VersionTriggersSettings(VersiontriggersXMLNode versiontriggersXMLNode) {
      if (versiontriggersXMLNode != null) {
        setDbmsPerfInfoThreshold(versiontriggersXMLNode.getDbmsPerfInfoThreshold());

        for (VersiontriggerXMLNode versiontriggerXMLNode : versiontriggersXMLNode.getVersionTriggersXMLNodeList()) {
          _vtConfigurationsByName.put(versiontriggerXMLNode.getName(),
                                      new VersionTriggerSettings(versiontriggerXMLNode.getName(), 
                                                                 versiontriggerXMLNode.isRecordCounters(),
                                                                 versiontriggerXMLNode.isExtendedQueryTracingEnabled(),
                                                                 versiontriggerXMLNode.isQueryOptimizerTracingEnabled(),
                                                                 versiontriggerXMLNode.isUpdateJoinUseMergeHint(),
                                                                 versiontriggerXMLNode.isUpdateJoinOrderedHint(),
                                                                 versiontriggerXMLNode.isUpdateJoinUseNLHnint(),
                                                                 versiontriggerXMLNode.isParallelDml(),
                                                                 versiontriggerXMLNode.isParallelQuery()));
        }
      }
    }
    
    public void setDbmsPerfInfoThreshold(Integer dbmsPerfInfoThreshold) {
      _dbmsPerfInfoThreshold = dbmsPerfInfoThreshold;
    }
    
    /**
     * Example: with a configured 600 and an override of 300 this returns 300; after
     * unsetVersionTriggerDBMSDumpThresholdOverride it returns 600 again.
     */
    public int getVersionTriggerDbmsDumpThreshold() {
      return _dbmsPerfInfoThresholdOverride == null ? _dbmsPerfInfoThreshold : _dbmsPerfInfoThresholdOverride;
    }

    /**
     * Returns null when no trigger of that name was configured or added.
     */
    public VersionTriggerSettings getVersionTriggerConfiguration(String name) {
      return _vtConfigurationsByName.get(name);
    }
    
    /**
     * Replaces any configuration already registered under the same name.
     */
    public void addVersionTriggerConfiguration(VersionTriggerSettings vtConfiguration) {
      _vtConfigurationsByName.put(vtConfiguration.getName(), vtConfiguration);
    }

}
