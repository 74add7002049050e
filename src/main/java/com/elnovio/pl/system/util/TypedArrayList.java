/*
 * An ArrayList that checks at run time that each element added or set is an instance of the class
 * given at construction, and throws ClassCastException otherwise. Null always passes. The public
 * add, indexed add, set and both addAll methods check, while the protected uncheckedAdd methods
 * let subclasses skip the check.
 */
package com.elnovio.pl.system.util;

import java.util.ArrayList;
import java.util.Collection;

public class TypedArrayList<T> extends ArrayList<T>
{
    private Class _typedClass;

    public TypedArrayList( Class typedClass )
    {
        _typedClass = typedClass;
    }

    public TypedArrayList( Class typedClass, int initialSize )
    {
        super( initialSize );
        _typedClass = typedClass;
    }

    /**
     * This goes straight to ArrayList.add, so no type check is made.
     */
    protected boolean uncheckedAdd( T obj )
    {
        return super.add( obj );
    }

    @Override
    public boolean add( T obj )
    {
        // The test is isAssignableFrom on the runtime class, so subtypes pass. With Number as the
        // class, an Integer is accepted and a String throws "java.lang.String not a
        // java.lang.Number".
        if( obj != null && !_typedClass.isAssignableFrom( obj.getClass() ) )
        {
            throw new ClassCastException( obj.getClass().getName() + " not a " + _typedClass.getName() );
        }
        return super.add( obj );
    }

    protected void uncheckedAdd( int index, T obj )
    {
        super.add( index, obj );
    }

    @Override
    public void add( int index, T obj )
    {
        if( obj != null && !_typedClass.isAssignableFrom( obj.getClass() ) )
        {
            throw new ClassCastException( obj.getClass().getName() + " not a " + _typedClass.getName() );
        }
        super.add( index, obj );
    }

    @Override
    public T set( int index, T obj )
    {
      if (obj != null && !_typedClass.isAssignableFrom( obj.getClass() ))
      {
        throw new ClassCastException( obj.getClass().getName() + " not a " + _typedClass.getName() );
      }
      return super.set( index, obj );
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
      // ArrayList's own addAll doesn't go through add, so the check is repeated here, and every
      // element is checked before any is added, so one bad element leaves the list unchanged.
      for( T obj : c )
      {
        if (obj != null && !_typedClass.isAssignableFrom( obj.getClass() ))
        {
            throw new ClassCastException( obj.getClass().getName() + " not a " + _typedClass.getName() );
        }
      }
      return super.addAll( c );
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
      for( T obj : c )
      {
        if (obj != null && !_typedClass.isAssignableFrom( obj.getClass() ))
        {
            throw new ClassCastException( obj.getClass().getName() + " not a " + _typedClass.getName() );
        }
      }
      return super.addAll( index, c );
    }
}
