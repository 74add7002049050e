// Stand-in for the scripting language's runtime (not the maker's code): a service the kernel hands out.
package gw.config;

public interface IService {
  boolean isInited();

  void init();

  void uninit();
}
