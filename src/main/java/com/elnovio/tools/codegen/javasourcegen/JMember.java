package com.elnovio.tools.codegen.javasourcegen;

/**
 * A representation of a Java field or method
 */
interface JMember {
  JModifiers getModifiers();

  String getName();
}
