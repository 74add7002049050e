// Stand-in for the scripting language's runtime (not the maker's code): frees memory when asked.
package gw.config;

import gw.lang.reflect.RefreshRequest;

public interface IMemoryMonitor {
  void reclaimMemory(RefreshRequest request);
}
