/*
 * Checks that a reflect element still reports a changed trigger, and valid trigger values, when
 * one slot of its trigger array is null. The other slot holds a trigger whose value comes from the
 * request.
 */
package com.elnovio.pl.web.value.reflect;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class ReflectElementTest {

  @Test
  public void aChangedTriggerCountsWhenAnotherTriggerIdIsUnresolved() {
    ReflectionTrigger changed = (ReflectionTrigger) Proxy.newProxyInstance(
        ReflectionTrigger.class.getClassLoader(), new Class[]{ReflectionTrigger.class},
        (proxy, method, args) -> method.getName().equals("isValueFromRequestSet") ? Boolean.TRUE : null);
    ReflectElement reflect = new ReflectElement(new ReflectElementConfig());
    // The null entry takes the place of a trigger whose id is unresolved.
    reflect._triggers = new ReflectionTrigger[]{null, changed};

    assertTrue(reflect.hasAnyTriggerChanged() && reflect.areTriggerValuesValid());
  }
}
