// Stand-in for the scripting language's runtime (not the maker's code): a scope of symbols by name.
package gw.lang.parser;

import java.util.HashMap;

public class StandardScope<K, V> extends HashMap<K, V> implements IScope<K, V> {
  private final IActivationContext _context;
  private final int _csr;

  public StandardScope() {
    this(null, 0);
  }

  public StandardScope(IActivationContext context) {
    this(context, 0);
  }

  public StandardScope(IActivationContext context, int csr) {
    _context = context;
    _csr = csr;
  }

  public IActivationContext getActivationCtx() {
    return _context;
  }

  public int getCSR() {
    return _csr;
  }
}
