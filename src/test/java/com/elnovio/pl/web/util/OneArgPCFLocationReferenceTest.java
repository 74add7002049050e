/*
 * Checks that the destination expression built for a one-argument location reference maps an
 * offset in the generated call back into the user's text. That expression is a private field, read
 * by reflection.
 */
package com.elnovio.pl.web.util;

import com.elnovio.pl.web.config.codegen.method.BaseMethod;

import java.lang.reflect.Field;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class OneArgPCFLocationReferenceTest {

  @Test
  public void offsetAfterLocationIdMapsBackIntoUserText() throws Exception {
    OneArgPCFLocationReference ref = new OneArgPCFLocationReference(null, "Foo(x)", "action", "x", "String");
    // The field name must match the private field exactly, or getDeclaredField throws
    // NoSuchFieldException.
    Field field = OneArgPCFLocationReference.class.getDeclaredField("_destinationExpression");
    field.setAccessible(true);
    BaseMethod destination = (BaseMethod) field.get(ref);
    // "pcf.Foo.createDestination(x)": the "x" at 26 is at 4 in "Foo(x)"
    assertEquals(4, destination.getOffsetTranslator().getOffset("pcf.Foo.createDestination(".length()));
  }
}
