package com.elnovio.commons.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

/**
 * Makes deep copies of serializable objects by writing them out and reading them back.
 */
public class CloneUtil
{
  /**
   * Returns a deep copy of the object, which must be Serializable (or Externalizable) along with
   * everything it refers to; classes are resolved with the object's own class loader.
   */
  public static Object clone( Object object )
  {
    // Null has nothing to copy and is returned as null.
    if ( object == null )
    {
      return null;
    }
    try
    {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream( bytes );
      out.writeObject( object );
      // ObjectOutputStream buffers its data; closing flushes it, so toByteArray afterwards sees
      // the whole stream.
      out.close();
      // Null for classes of the bootstrap loader, in which case only the default resolution is
      // used.
      final ClassLoader loader = object.getClass().getClassLoader();
      ObjectInputStream in = new ObjectInputStream( new ByteArrayInputStream( bytes.toByteArray() ) )
      {
        @Override
        protected Class<?> resolveClass( ObjectStreamClass desc ) throws IOException, ClassNotFoundException
        {
          if ( loader != null )
          {
            try
            {
              // The object's own loader can see classes that ObjectInputStream's default lookup
              // may not; false skips static initialization.
              return Class.forName( desc.getName(), false, loader );
            }
            catch ( ClassNotFoundException e )
            {
              // fall back to the default resolution
            }
          }
          return super.resolveClass( desc );
        }
      };
      try
      {
        return in.readObject();
      }
      finally
      {
        in.close();
      }
    }
    catch ( IOException e )
    {
      // Both failures become unchecked, so callers need no throws clause.
      throw new RuntimeException( "Could not clone " + object.getClass().getName(), e );
    }
    catch ( ClassNotFoundException e )
    {
      throw new RuntimeException( "Could not clone " + object.getClass().getName(), e );
    }
  }
}
