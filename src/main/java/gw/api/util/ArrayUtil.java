package gw.api.util;

import com.elnovio.commons.gosu.libraries.ArrayLibrary;

import gw.lang.PublishInGosu;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.Array;

import org.apache.commons.lang.ObjectUtils;

@PublishInGosu
public class ArrayUtil
{

  public static Double avg( Object[] array )
  {
    return ArrayLibrary.instance().avg(array);
  }

  public static Double count( Object[] array )
  {
    return ArrayLibrary.instance().count(array);
  }

  public static Double max( Object[] array )
  {
    return ArrayLibrary.instance().max(array);
  }

  public static Double min( Object[] array )
  {
    return ArrayLibrary.instance().min(array);
  }

  public static Double stDev( Object[] array )
  {
    return ArrayLibrary.instance().stDev(array);
  }

  public static Double sum( Object[] array )
  {
    return ArrayLibrary.instance().sum(array);
  }

  public static Double variance( Object[] array )
  {
    return ArrayLibrary.instance().variance(array);
  }


  /**
   * Reverses an array into a new array of the same component type.
   *
   * @param array an array
   * @return the reversed array, or null if the array is null
   */
  public static <T> T[] reverse(T[] array)
  {
    // A zero-length array gives a new zero-length array of the same component type.
    if(array == null)
    {
      return null;
    }
    //noinspection unchecked
    T[] reverse = (T[]) Array.newInstance( array.getClass().getComponentType(), array.length );
    for(int i = 0; i < array.length; i++)
    {
      reverse[array.length - 1 - i] = array[i];
    }
    return reverse;
  }

  /**
   * Extracts a sub-array from another array
   *
   * @param array an array
   * @param startIndexInclusive the inclusive index of the first element of the subarray
   * @param endIndexExclusive the exclusive index of the last element of the subarray
   * @return the subarray
   */
  public static Object[] subArray(Object[] array, int startIndexInclusive, int endIndexExclusive)
  {
    return ArrayLibrary.instance().subArray( array, startIndexInclusive, endIndexExclusive );
  }

  /**
   * Returns the length of the array
   *
   * @param array an array
   * @return the length
   */
  public static int length(Object[] array)
  {
    return array.length;
  }

  /**
   * Returns a string representation of this array.
   *
   * @param array an array
   * @return the string representation
   */
  public static String toString(Object array)
  {
    return ArrayLibrary.instance().toString( array );
  }

  /**
   * Returns the hash code for this array.
   *
   * @param array an array
   * @return the hash code
   */
  public static int hashCode(Object array)
  {
    // Null and an array of only null elements can hash alike apart from the length term, since
    // null elements add nothing to the running hash.
    if(array == null)
    {
      return 0;
    }
    IType arrayType = TypeSystem.getFromObject( array );
    final int iLen = arrayType.getArrayLength( array );
    int hashCode = 0;
    for(int i = 0; i < iLen; i++)
    {
      Object value = arrayType.getArrayComponent( array, i );
      if(value != null)
      {
        IType valueType = TypeSystem.getFromObject(value);
        // Nested arrays are hashed by content through recursion, so equal nested arrays give equal
        // hashes; a self-containing array recurses without end.
        if(valueType.isArray())
        {
          hashCode = 31 * hashCode + hashCode(value);
        }
        else
        {
          hashCode = 31 * hashCode + value.hashCode();
        }
      }
    }
    // Mixing in the length separates arrays that differ only in trailing nulls, e.g. [a] and [a,
    // null].
    hashCode = hashCode * 31 + iLen;
    return hashCode;
  }

  /**
   * Returns whether an array contains an element equal to the given object
   *
   * @param array an array
   * @param objectToFind the element to search for
   * @return whether the array contains the object
   */
  public static boolean contains( final Object array, final Object objectToFind )
  {
    final IType type = TypeSystem.getFromObject(array);
    // A non-array argument gives false instead of failing in indexOf.
    return type.isArray() && indexOf( array, objectToFind ) != -1;
  }

  /**
   * Finds the first element in an array that is equal to the given object
   *
   * @param array an array
   * @param objectToFind the element to search for
   * @return the index of the matching element, -1 if no element matched
   */
  public static int indexOf( Object array, Object objectToFind )
  {
    return indexOf( array, objectToFind, 0 );
  }

  public static int indexOf( Object array, Object objectToFind, int startIndex )
  {
    if(array == null)
    {
      return -1;
    }
    // A negative start is clamped to zero; a start at or past the length finds nothing and returns
    // -1.
    if(startIndex < 0)
    {
      startIndex = 0;
    }
    IType arrayType = TypeSystem.getFromObject( array );
    final int iLen = arrayType.getArrayLength( array );
    // Null is matched by identity, since ObjectUtils.equals cannot be called on a null element's
    // methods.
    if (objectToFind == null)
    {
      for(int i = startIndex; i < iLen; i++)
      {
        if(arrayType.getArrayComponent(array, i) == null)
        {
          return i;
        }
      }
    }
    else
    {
      for(int i = startIndex; i < iLen; i++)
      {
        Object csr = arrayType.getArrayComponent( array, i );
        if(ObjectUtils.equals(csr, objectToFind))
        {
          return i;
        }
      }
    }


    return -1;
  }

  private ArrayUtil()
  {

  }
}
