/*
 * Implemented by objects that write themselves into a supplied XMLBuilder.
 */
package com.elnovio.commons.util;

public interface XMLBuildable {
  void toXML(XMLBuilder xmlBuilder);
}
