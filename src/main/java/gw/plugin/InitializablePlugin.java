package gw.plugin;

import java.util.Map;

/**
 * A plugin that receives the parameters of its plugin registry entry when it is created.
 */
public interface InitializablePlugin {
  /**
   * The map is raw, so its keys and values are unchecked.
   */
  void setParameters(Map parameters);
}
