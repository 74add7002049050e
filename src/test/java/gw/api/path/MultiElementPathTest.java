/*
 * Builds a two-step property path from Person through Address to City with the Gosu type system.
 * It checks that the path reads the leaf value and lists both steps. The nested classes are
 * immutable holders whose getters supply the properties named "Address" and "City".
 */
package gw.api.path;

import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.features.PropertyReference;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MultiElementPathTest
{
  public static class Address
  {
    private final String _city;

    public Address( String city )
    {
      _city = city;
    }

    public String getCity()
    {
      return _city;
    }
  }

  public static class Person
  {
    private final Address _address;

    public Person( Address address )
    {
      _address = address;
    }

    public Address getAddress()
    {
      return _address;
    }
  }

  @Test
  public void appendedPathReadsTheLeafThroughEachProperty()
  {
    Path<Person, String> path = new SingleElementPath<Person, Address>( new PropertyReference<Person, Address>( TypeSystem.get( Person.class ), "Address" ) )
        .append( new PropertyReference<Address, String>( TypeSystem.get( Address.class ), "City" ) );
    assertEquals( "Oslo", path.getLeafValue( new Person( new Address( "Oslo" ) ) ) );
    assertEquals( 2, path.asList().size() );
  }
}
