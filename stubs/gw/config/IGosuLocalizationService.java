// Stand-in for the scripting language's runtime (not the maker's code): gives the text of the runtime's messages.
package gw.config;

import gw.lang.parser.resources.ResourceKey;

public interface IGosuLocalizationService {
  String localize(ResourceKey key, Object... args);

  boolean exists(ResourceKey key);
}
