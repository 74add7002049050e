// Stand-in for the scripting language's runtime (not the maker's code): the context a scope of symbols is activated in.
package gw.lang.debugger;

import gw.lang.parser.IActivationContext;

public abstract class AbstractActivationContext implements IActivationContext {
  private final Object _context;

  public AbstractActivationContext(Object context) {
    _context = context;
  }

  public Object getContext() {
    return _context;
  }

  public abstract String getLabel();

  public boolean isTransparent() {
    return false;
  }
}
