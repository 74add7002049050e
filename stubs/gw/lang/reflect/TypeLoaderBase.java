// Stand-in for the scripting language's runtime (not the maker's code): base of a type loader of a module; keeps the set of type names it computes once.
package gw.lang.reflect;

import gw.lang.reflect.module.IModule;

import java.util.Collections;
import java.util.Set;

public abstract class TypeLoaderBase implements ITypeLoader
{
  protected final IModule _module;
  private Set<? extends CharSequence> _typeNames;
  private boolean _initialized;

  protected TypeLoaderBase()
  {
    this( TypeSystem.getCurrentModule() );
  }

  protected TypeLoaderBase( IModule module )
  {
    _module = module;
  }

  public IModule getModule()
  {
    return _module;
  }

  public synchronized Set<? extends CharSequence> getAllTypeNames()
  {
    init();
    if( _typeNames == null )
    {
      Set<? extends CharSequence> names = computeTypeNames();
      _typeNames = names == null ? Collections.<CharSequence>emptySet() : names;
    }
    return _typeNames;
  }

  public Set<? extends CharSequence> computeTypeNames()
  {
    return Collections.emptySet();
  }

  public final synchronized void init()
  {
    if( !_initialized )
    {
      _initialized = true;
      doInit();
    }
  }

  protected void doInit()
  {
  }

  public void refresh()
  {
    synchronized( this )
    {
      _typeNames = null;
    }
    refreshedImpl();
  }

  protected void refreshedImpl()
  {
  }

  public void refreshedTypes( RefreshRequest request )
  {
  }

  @Override
  public String toString()
  {
    return getClass().getSimpleName() + ":" + (_module == null ? "" : _module.getName());
  }
}
