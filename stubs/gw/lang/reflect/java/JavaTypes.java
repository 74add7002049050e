// Stand-in for the scripting language's runtime (not the maker's code): the types of common Java classes.
package gw.lang.reflect.java;

import gw.lang.reflect.TypeSystem;

public class JavaTypes
{
  public static IJavaType getSystemType( Class<?> cls )
  {
    return (IJavaType)TypeSystem.get( cls );
  }

  public static IJavaType OBJECT()
  {
    return getSystemType( Object.class );
  }

  public static IJavaType STRING()
  {
    return getSystemType( String.class );
  }

  public static IJavaType BOOLEAN()
  {
    return getSystemType( Boolean.class );
  }

  public static IJavaType INTEGER()
  {
    return getSystemType( Integer.class );
  }

  public static IJavaType LONG()
  {
    return getSystemType( Long.class );
  }

  public static IJavaType SHORT()
  {
    return getSystemType( Short.class );
  }

  public static IJavaType FLOAT()
  {
    return getSystemType( Float.class );
  }

  public static IJavaType DOUBLE()
  {
    return getSystemType( Double.class );
  }

  public static IJavaType BYTE()
  {
    return getSystemType( Byte.class );
  }

  public static IJavaType CHARACTER()
  {
    return getSystemType( Character.class );
  }

  public static IJavaType NUMBER()
  {
    return getSystemType( Number.class );
  }

  public static IJavaType BIG_DECIMAL()
  {
    return getSystemType( java.math.BigDecimal.class );
  }

  public static IJavaType BIG_INTEGER()
  {
    return getSystemType( java.math.BigInteger.class );
  }

  public static IJavaType DATE()
  {
    return getSystemType( java.util.Date.class );
  }

  public static IJavaType LIST()
  {
    return getSystemType( java.util.List.class );
  }

  public static IJavaType ARRAY_LIST()
  {
    return getSystemType( java.util.ArrayList.class );
  }

  public static IJavaType MAP()
  {
    return getSystemType( java.util.Map.class );
  }

  public static IJavaType HASH_MAP()
  {
    return getSystemType( java.util.HashMap.class );
  }

  public static IJavaType SET()
  {
    return getSystemType( java.util.Set.class );
  }

  public static IJavaType HASH_SET()
  {
    return getSystemType( java.util.HashSet.class );
  }

  public static IJavaType COLLECTION()
  {
    return getSystemType( java.util.Collection.class );
  }

  public static IJavaType ITERABLE()
  {
    return getSystemType( Iterable.class );
  }

  public static IJavaType ITERATOR()
  {
    return getSystemType( java.util.Iterator.class );
  }

  public static IJavaType THROWABLE()
  {
    return getSystemType( Throwable.class );
  }

  public static IJavaType EXCEPTION()
  {
    return getSystemType( Exception.class );
  }

  public static IJavaType RUNTIME_EXCEPTION()
  {
    return getSystemType( RuntimeException.class );
  }

  public static IJavaType CLASS()
  {
    return getSystemType( Class.class );
  }

  public static IJavaType QNAME()
  {
    return getSystemType( javax.xml.namespace.QName.class );
  }

  public static IJavaType ITYPE()
  {
    return getSystemType( gw.lang.reflect.IType.class );
  }

  public static IJavaType IGOSU_OBJECT()
  {
    return getSystemType( gw.lang.reflect.gs.IGosuObject.class );
  }

  public static IJavaType pVOID()
  {
    return getSystemType( void.class );
  }

  public static IJavaType pBOOLEAN()
  {
    return getSystemType( boolean.class );
  }

  public static IJavaType pBYTE()
  {
    return getSystemType( byte.class );
  }

  public static IJavaType pCHAR()
  {
    return getSystemType( char.class );
  }

  public static IJavaType pSHORT()
  {
    return getSystemType( short.class );
  }

  public static IJavaType pINT()
  {
    return getSystemType( int.class );
  }

  public static IJavaType pLONG()
  {
    return getSystemType( long.class );
  }

  public static IJavaType pFLOAT()
  {
    return getSystemType( float.class );
  }

  public static IJavaType pDOUBLE()
  {
    return getSystemType( double.class );
  }

}
