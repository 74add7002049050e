// Stand-in for the scripting language's runtime (not the maker's code): a service that initializes itself once, on first init.
package gw.config;

public abstract class BaseService implements IService {
  private boolean _inited;

  public final boolean isInited() {
    return _inited;
  }

  public final synchronized void init() {
    if (!_inited) {
      doInit();
      _inited = true;
    }
  }

  public final synchronized void uninit() {
    if (_inited) {
      doUninit();
      _inited = false;
    }
  }

  protected void doInit() {
  }

  protected void doUninit() {
  }
}
