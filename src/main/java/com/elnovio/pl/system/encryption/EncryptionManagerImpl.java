package com.elnovio.pl.system.encryption;

import com.google.common.collect.Maps;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.integration.plugins.PluginDef;
import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.system.PLConfigParameters;
import gw.pl.exception.GWConfigurationException;
import gw.plugin.util.IEncryption;

import java.util.Map;

import org.apache.axis.utils.StringUtils;

/**
 * This class is responsible for processing the registered implementations of the IEncryption interface.
 * It also validates the configured plugin to use when it is started.
 */
public class EncryptionManagerImpl implements EncryptionManager {
  /**
   * Maps each enabled plugin's encryption identifier to its definition; rebuilt on every start and
   * emptied on stop, so lookups between stop and start find nothing.
   */
  private final Map<String, PluginDef> _pluginDefByEncryptionId = Maps.newHashMap();

  private EncryptionManagerImpl() {
  }

  /**
   * Initializes the singleton instance
   */
  public static void init() {
    // Registration is the only way an instance is created, since the constructor is private.
    PLDependencies.setEncryptionManager(new EncryptionManagerImpl());
  }

  /**
   * @return true if IEncryption is one of the registered interfaces for plugins
   */
  public boolean isEncryptionSupported() {
    return PLDependencies.getPluginConfig().getPluginInterface(IEncryption.class.getSimpleName()) != null;
  }

  /**
   * Returns the encryption identifier for the currently configured IEncryption plugin. It returns
   * NO_ENCRYPTION_IDENTIFIER if Encryption is not supported or no plugin is configured.
   *
   * @return the encryption identifier of the configured IEncryption plugin
   */
  public String getConfiguredEncryptionId() {
    // The support check comes first because getCurrentEncryption throws when encryption is
    // unsupported.
    if (isEncryptionSupported()) {
      IEncryption encryption = getCurrentEncryption();

      if (encryption == null) {
        return NO_ENCRYPTION_IDENTIFIER;
      } else {
        return encryption.getEncryptionIdentifier();
      }
    } else {
      return NO_ENCRYPTION_IDENTIFIER;
    }
  }

  /**
   * @return the currently set IEncryption encryption plugin
   */
  public IEncryption getCurrentEncryption() {
    if (!isEncryptionSupported()) {
      throw new UnsupportedOperationException("encryption not supported for product");
    }

    // A null parameter, or a named plugin that is disabled, leaves the result null instead of
    // failing.
    String currentPluginName = PLConfigParameters.CurrentEncryptionPlugin.getValue();
    PluginConfig config = PLDependencies.getPluginConfig();

    IEncryption encryption = null;

    if (currentPluginName != null && config.isPluginEnabled(currentPluginName)) {
      InternalPlugin plugin = config.getPlugin(currentPluginName);
      // A plugin that is enabled but of the wrong type is a configuration error, not a silent
      // null.
      if (!(plugin instanceof IEncryption)) {
        throw new GWConfigurationException(PLDisplayKeys.Java_Encryption_ConfigError_CurrentEncryptionPluginDoesNotImplementIEncryption.localize(currentPluginName));
      }

      encryption = (IEncryption) plugin;
    }

    return encryption;
  }

  /**
   * Gets an instance of the IEncryption plugin based on the passed in parameter.
   *
   * @param encryptionId The actual string identifier for the IEncryption instance
   * @return The IEncryption implementation that matches the string identifier
   */
  public IEncryption getEncryptionById(String encryptionId) {
    if (!isEncryptionSupported()) {
      throw new UnsupportedOperationException("encryption not supported for product");
    }

    // A null or unknown id, including NO_ENCRYPTION_IDENTIFIER unless a plugin reports it, yields
    // null; only enabled plugins are in the map.
    PluginDef def = _pluginDefByEncryptionId.get(encryptionId);
    return def == null ? null : (IEncryption) def.getInternalPlugin();
  }

  /**
   * This method checks whether the given encryption id denotes an encryption.
   *
   * @param encryptionId the id to check.
   * @return True if and only if the id is not null and not NO_ENCRYPTION_IDENTIFIER.
   */
  public boolean hasEncryption(String encryptionId) {
    return encryptionId != null && !NO_ENCRYPTION_IDENTIFIER.equals(encryptionId);
  }

  public void start() throws Exception {
    // Clearing first keeps a restart from tripping the duplicate check on entries left by the
    // previous start.
    clear();

    String currentEncryptionPlugin = PLConfigParameters.CurrentEncryptionPlugin.getValue();

    boolean found = false;
    // An empty or null setting means no current plugin is required, so the not-found check is
    // skipped.
    boolean hasCurrentEncryptionPluginDefined = !StringUtils.isEmpty(currentEncryptionPlugin);

    for (PluginDef def : PLDependencies.getPluginConfig().getPlugins(IEncryption.class)) {
      // Disabled plugins still count as found; only enabled ones are indexed by identifier.
      if (hasCurrentEncryptionPluginDefined && def.getName().equals(currentEncryptionPlugin)) {
        found = true;
      }

      if (def.isEnabled()) {
        IEncryption plugin = (IEncryption) def.getInternalPlugin();

        PluginDef prev = _pluginDefByEncryptionId.put(plugin.getEncryptionIdentifier(), def);

        // Two enabled plugins reporting the same identifier fail startup, naming both plugins.
        if (prev != null) {
          throw new GWConfigurationException(PLDisplayKeys.Java_Encryption_ConfigError_DuplicateEncryptionId.localize(plugin.getEncryptionIdentifier(),
              def.getName(), prev.getName()));
        }
      }
    }

    // This runs after the loop, so duplicate identifiers are reported before a missing current
    // plugin.
    if (hasCurrentEncryptionPluginDefined && !found) {
      throw new GWConfigurationException(PLDisplayKeys.Java_Encryption_ConfigError_CurrentEncryptionPluginNotFound.localize(currentEncryptionPlugin));
    }
  }

  public void stop() throws Exception {
    clear();
  }

  private void clear() {
    _pluginDefByEncryptionId.clear();
  }
}
