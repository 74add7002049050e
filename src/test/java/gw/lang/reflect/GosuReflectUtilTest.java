/*
 * Checks GosuReflectUtil with a minimal IGosuObject. newInstance must build the class named by its
 * full name, passing "Ann" to its constructor, and getProperty must read Name back.
 * getClassAndThrowCompileErrors must refuse a plain Java class with IllegalArgumentException.
 */
package gw.lang.reflect;

import gw.lang.reflect.gs.IGosuObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class GosuReflectUtilTest
{
  public static class Greeter implements IGosuObject
  {
    private final String _name;

    public Greeter( String name )
    {
      _name = name;
    }

    public String getName()
    {
      return _name;
    }

    /**
     * Returns the type system's type for this Java class, which the test compares by identity with
     * the instance's intrinsic type.
     */
    public IType getIntrinsicType()
    {
      return TypeSystem.get( Greeter.class );
    }
  }

  @Test
  public void newInstanceBuildsTheNamedClassWithTheArguments()
  {
    IGosuObject obj = GosuReflectUtil.newInstance( Greeter.class.getName(), "Ann" );
    assertEquals( "Ann", ((Greeter)obj).getName() );
    assertSame( TypeSystem.get( Greeter.class ), obj.getIntrinsicType() );
    assertEquals( "Ann", GosuReflectUtil.getProperty( obj, "Name" ) );
  }

  @Test( expected = IllegalArgumentException.class )
  public void getClassAndThrowCompileErrorsRejectsAPlainJavaClass()
  {
    GosuReflectUtil.getClassAndThrowCompileErrors( String.class.getName() );
  }
}
