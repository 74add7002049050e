// Stand-in for the scripting language's runtime (not the maker's code): holds one implementation per service interface.
package gw.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ServiceKernel {
  private final Map<Class<?>, Object> _services = new LinkedHashMap<Class<?>, Object>();
  private boolean _locked;

  public synchronized <T> void redefineService(Class<? super T> service, T implementation) {
    if (_locked) {
      throw new IllegalStateException("Services are locked once they are in use: " + service.getName());
    }
    _services.put(service, implementation);
  }

  public synchronized <T> void redefineService_Privileged(Class<? super T> service, T implementation) {
    _services.put(service, implementation);
  }

  @SuppressWarnings("unchecked")
  public synchronized <T> T getService(Class<T> service) {
    T impl = (T) _services.get(service);
    if (impl instanceof IService && !((IService) impl).isInited()) {
      ((IService) impl).init();
    }
    return impl;
  }

  public synchronized boolean hasService(Class<?> service) {
    return _services.containsKey(service);
  }

  public synchronized void lock() {
    _locked = true;
  }
}
