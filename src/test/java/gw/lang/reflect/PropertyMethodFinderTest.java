/*
 * Looks up accessors on a small bean by property name in any letter case. fullname finds
 * getFullName, ACTIVE finds the boolean is-getter isActive, and FullName finds setFullName. An
 * unknown property name gives null.
 */
package gw.lang.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PropertyMethodFinderTest {
  public static class Bean {
    public String getFullName() { return "x"; }
    public boolean isActive() { return true; }
    public void setFullName(String name) { }
  }

  @Test
  public void findsAccessorsIgnoringCase() {
    assertEquals("getFullName", PropertyMethodFinder.getGetterMethod(Bean.class, "fullname").getName());
    assertEquals("isActive", PropertyMethodFinder.getGetterMethod(Bean.class, "ACTIVE").getName());
    assertEquals("setFullName", PropertyMethodFinder.getSetterMethod(Bean.class, "FullName").getName());
    assertNull(PropertyMethodFinder.getGetterMethod(Bean.class, "missing"));
  }
}
