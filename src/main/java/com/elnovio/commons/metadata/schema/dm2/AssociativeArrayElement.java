/*
 * Key and value pair that AssociativeArrayFieldNode turns into a property name and a matching
 * value.
 */
package com.elnovio.commons.metadata.schema.dm2;

public interface AssociativeArrayElement {

  public String getKey();

  public String getValue();

  public boolean shouldIncludeAsProperty();

}
