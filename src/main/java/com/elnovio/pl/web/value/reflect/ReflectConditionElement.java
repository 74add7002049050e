/*
 * Runtime element that only hands its reflect-condition config to the base element.
 */
package com.elnovio.pl.web.value.reflect;

import com.elnovio.pl.web.config.PCFElement;

public class ReflectConditionElement extends PCFElement {
  public ReflectConditionElement(ReflectConditionElementConfig config)
  {
    super( config );
  }
}
