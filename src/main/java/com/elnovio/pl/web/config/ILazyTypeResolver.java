package com.elnovio.pl.web.config;

import gw.lang.reflect.IType;

/**
 * Represents an element that supports lazy type resolution 
 *
 */
public interface ILazyTypeResolver {

  /**
   * @return an IType object represented by the name stored in this element of the abstract syntax tree
   */
  IType getType();
  
}
