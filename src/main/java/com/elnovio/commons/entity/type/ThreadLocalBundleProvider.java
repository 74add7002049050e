/*
 * Keeps a per-thread stack of bundle sources, so nested scopes can each install their own and fall
 * back to the previous one. Callers push with set and pop with clear in matching pairs. get reads
 * the top entry. When that entry is a Gosu object, get resolves a bundle provider from it and
 * replaces the entry with the result.
 */
package com.elnovio.commons.entity.type;

import com.elnovio.commons.entity.BundleProvider;

import gw.lang.parser.CICS;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.ReflectUtil;
import gw.lang.reflect.gs.IGosuObject;
import gw.pl.util.ScopedThreadLocal;
import gw.util.Stack;

import java.lang.reflect.Field;

public class ThreadLocalBundleProvider
{
  /**
   * Holds one Stack per thread, created on the first push.
   */
  private static ScopedThreadLocal _bundleProvider = new ScopedThreadLocal(ScopedThreadLocal.STATIC_SCOPE);

  public static void set( BundleProvider newBundleProvider )
  {
    Stack s = (Stack)_bundleProvider.get();
    if( s == null )
    {
      s = new Stack();
      _bundleProvider.set( s );
    }
    s.push( newBundleProvider );
  }

  public static void set(IGosuObject thisPointer) {
    Stack s = (Stack) _bundleProvider.get();
    if( s == null )
    {
      s = new Stack();
      _bundleProvider.set(s);
    }
    s.push(thisPointer);
  }

  public static void clear()
  {
    Stack s = (Stack)_bundleProvider.get();
    if( s != null )
    {
      // Clearing an absent or empty stack does nothing, so an extra clear does not throw.
      if ( !s.isEmpty() )
      {
        s.pop();
      }
    }
  }

  public static BundleProvider get()
  {
    Stack s = (Stack)_bundleProvider.get();
    if( s == null || s.isEmpty() )
    {
      return null;
    }
    else
    {
      Object top = s.peek();

      if (top instanceof BundleProvider) {
        return (BundleProvider) top;
      } else if (top instanceof IGosuObject) {
        BundleProvider provider = getBundleProviderFromThisPointer((IGosuObject) top);
        // Swapping in the resolved provider lets later reads skip the reflective lookup. A null
        // result is stored too, and later reads return null.
        s.pop();
        s.push(provider);
        return provider;
      }
      assert top == null : "The bundle provider stack contained a non-null object that was not a bundle provider or gosu class instance";
      return null;
    }
  }

  private static final CICS PCF_ELEMENT_MEMBER = CICS.get("_pcfElement");

  private static BundleProvider getBundleProviderFromThisPointer(IGosuObject thisValue) {
    // Walks out to the outermost enclosing instance, the one whose CurrentLocation is read.
    while (thisValue != null && ReflectUtil.getEnclosingClassInstance(thisValue) != null) {
      thisValue = ReflectUtil.getEnclosingClassInstance(thisValue);
    }
    if (thisValue != null) {
      IPropertyInfo locationProp = thisValue.getIntrinsicType().getTypeInfo().getProperty("CurrentLocation");
      if (locationProp != null) {
        BundleProvider bundleProvider = null;
        IGosuObject value = (IGosuObject) locationProp.getAccessor().getValue(thisValue);
        if (value != null) {
          // read the location's private PCF element field reflectively
          try {
            Class<IGosuObject> aClass = (Class<IGosuObject>) ((Object)value).getClass();
            // getDeclaredField searches only the value's own runtime class, not its superclasses.
            // Any reflection failure, or a field value that is not a BundleProvider, is rethrown
            // as RuntimeException.
            Field field = aClass.getDeclaredField(PCF_ELEMENT_MEMBER.toString());
            field.setAccessible(true);
            Object o = field.get(value);
            //noinspection CastToConcreteClass
            bundleProvider = (BundleProvider) o;
          } catch (Exception e) {
            throw new RuntimeException(e);
          }
        }
        assert bundleProvider != null;
        return bundleProvider;
      }
    }
    // With no instance or no CurrentLocation property the result is null, which get then stores on
    // the stack.
    return null;
  }
}
