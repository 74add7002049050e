package gw.pl.util.xml;

import java.io.IOException;

/**
 * An object that an XMLCodec writes as an element tagged with its XSI type, and reads back.
 */
public interface IXMLSerializable {

  /**
   * Used as the element name when the object is written, and as the registry key for finding its
   * class when read.
   */
  String getXSIType();

  /**
   * Reads this object's state from the codec's current element; returns the object read.
   */
  Object read(XMLCodec codec) throws IOException;

  /**
   * Writes the object's state into the codec's current element.
   */
  void write(XMLCodec codec, Object obj) throws IOException;
}
