package com.elnovio.commons.metadata.internal.validator;

import gw.xml.AbstractXMLNode;

import java.io.File;

public class ValidatorUtil {
  /**
   * Gets the filename without the file extension for this node. E.g. for Bundle.eti, this
   * will return "Bundle".
   *
   * @param xmlNode an AbstractXMLNode
   * @return the filename without file extension.
   */
  public static String getNodeFileName(AbstractXMLNode xmlNode)
  {
    if (xmlNode.getLocation() == null)
    {
      // no location, so no valid filename
      return null;
    }

    File file = xmlNode.getLocation().getFile();
    if (file == null)
    {
      return null;
    }

    String fileName = file.getName();
    // This always removes the last four characters, which fits a three-letter extension such as
    // ".eti". A name shorter than four characters throws StringIndexOutOfBoundsException.
    return fileName.substring(0, fileName.length() - 4);
  }
}
