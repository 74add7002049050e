// Stand-in for the scripting language's runtime (not the maker's code): the runtime's messages in their built-in text.
package gw.config;

import gw.lang.parser.resources.Res;
import gw.lang.parser.resources.ResourceKey;

public class DefaultLocalizationService extends BaseService implements IGosuLocalizationService {
  public String localize(ResourceKey key, Object... args) {
    return Res.get(key, args);
  }

  public boolean exists(ResourceKey key) {
    return key != null;
  }
}
