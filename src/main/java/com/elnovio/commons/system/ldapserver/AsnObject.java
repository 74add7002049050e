/*
 * One BER-encoded ASN.1 value held as a tree: a primitive node carries raw content bytes, and a
 * constructed node carries child objects. decode reads the identifier, length and content from a
 * DataInput and recurses into the content of constructed values. writeTo does the reverse,
 * encoding children into a buffer first so their total length is known before it is written.
 * toString renders the tree with indentation.
 */
package com.elnovio.commons.system.ldapserver;

import gw.util.StreamUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class AsnObject
{
  /**
   * Each constructor sets exactly one of _parts and _bytes. Only the type-based constructors set
   * _universalType, and _number holds the tag number in all four cases.
   */
  private final AsnConstants.MessageClass _messageClass;
  private final AsnConstants.UniversalType _universalType;
  private final List<AsnObject> _parts;
  private final byte[] _bytes;
  private final int _number;

  /**
   * universalType must not be null, since the tag number is read from it.
   */
  public AsnObject(AsnConstants.MessageClass messageClass, AsnConstants.UniversalType universalType, List<AsnObject> parts)
  {
    _messageClass = messageClass;
    _universalType = universalType;
    _parts = parts;
    _bytes = null;
    _number = _universalType.intValue();
  }

  public AsnObject(AsnConstants.MessageClass messageClass, AsnConstants.UniversalType universalType, byte[] bytes) {
    _messageClass = messageClass;
    _universalType = universalType;
    _parts = null;
    _bytes = bytes;
    _number = _universalType.intValue();
  }

  /**
   * For application or context-specific tags, and for universal tags that have no UniversalType
   * constant.
   */
  public AsnObject(AsnConstants.MessageClass messageClass, int number, List<AsnObject> parts) {
    _messageClass = messageClass;
    _universalType = null;
    _parts = parts;
    _bytes = null;
    _number = number;
  }

  public AsnObject(AsnConstants.MessageClass messageClass, int number, byte[] bytes) {
    _messageClass = messageClass;
    _universalType = null;
    _parts = null;
    _bytes = bytes;
    _number = number;
  }

  public AsnConstants.MessageClass getMessageClass() {
    return _messageClass;
  }

  public AsnConstants.UniversalType getUniversalType() {
    return _universalType;
  }

  public List<AsnObject> getParts() {
    return _parts;
  }

  public byte[] getBytes() {
    return _bytes;
  }

  public int getNumber() {
    return _number;
  }

  public String toString() {
    return toString("");
  }

  private String toString(String indent) {
    StringBuilder sb = new StringBuilder();
    sb.append(indent);
    sb.append("[");
    sb.append(_messageClass);
    sb.append(" ");
    if (_messageClass == AsnConstants.MessageClass.UNIVERSAL) {
      sb.append(_universalType);
    } else {
      sb.append(_number);
    }
    sb.append("]");
    if (_bytes != null) {
      sb.append(" ");
      boolean text = false;
      // Content is shown as text only if it converts and has no character below space. Otherwise
      // the bytes are listed as signed values, so 0xFF prints as -1; empty content prints "()".
      try
      {
        String s = StreamUtil.toString(_bytes);
        text = true;
        for (int i = 0; i < s.length(); i++) {
          char ch = s.charAt(i);
          if (ch < ' ') {
            text = false;
            break;
          }
        }
        if (text) {
          sb.append("(");
          sb.append(s);
          sb.append(")");
        }
      }
      catch (Exception localException)
      {
      }
      if (!text) {
        for (int i = 0; i < _bytes.length; i++) {
          if (i > 0) {
            sb.append(", ");
          }
          sb.append(_bytes[i]);
        }
      }
    }
    if (_parts != null) {
      for (AsnObject part : _parts) {
        sb.append("\n");
        // Each nesting level adds two spaces of indent.
        sb.append(part.toString(indent + "  "));
      }
    }
    return sb.toString();
  }

  public void assertMessageClass(AsnConstants.MessageClass messageClass) {
    if (_messageClass != messageClass)
      throw new RuntimeException("Expected " + messageClass + " but was " + _messageClass);
  }

  public void assertUniversaltype(AsnConstants.UniversalType universalType)
  {
    if (_universalType != universalType)
      throw new RuntimeException("Expected " + universalType + " but was " + _universalType);
  }

  public void assertNumber(int number)
  {
    if (_number != number)
      throw new RuntimeException("Expected " + number + " but was " + _number);
  }

  /**
   * Identifier octet: bits 8-7 hold the class, bit 6 is set for constructed, and bits 5-1 hold the
   * tag number. For example, 0x30 decodes to UNIVERSAL, constructed, 16 (SEQUENCE), and 0x63
   * decodes to APPLICATION, constructed, 3.
   */
  public static AsnObject decode(DataInput in)
    throws IOException
  {
    byte b = in.readByte();

    AsnConstants.MessageClass messageClass = AsnConstants.MessageClass.forIntValue((b & 0xFF) >> 6);
    boolean constructed = (b & 0x20) != 0;
    int number = b & 0x1F;

    // Tag number 31 means the real number follows in base-128 octets, and the high bit marks that
    // another octet follows. For example, 0x81 0x00 gives (1<<7)+0 = 128.
    if (number == 31) {
      number = 0;
      do {
        b = in.readByte();
        number <<= 7;
        number += (b & 0x7F);
      }
      while ((b & 0x80) != 0);
    }

    AsnConstants.UniversalType type = messageClass == AsnConstants.MessageClass.UNIVERSAL ? AsnConstants.UniversalType.forIntValue(number) : null;

    long length = 0L;
    // If the high bit is clear, this byte is the length 0-127. Otherwise its low seven bits count
    // the big-endian length octets that follow, so 0x82 0x01 0x00 gives 256 and 0x80 gives no
    // octets and length 0.
    byte lengthByte = in.readByte();

    if (lengthByte < 0) {
      int numOctets = lengthByte & 0x7F;
      for (int i = 0; i < numOctets; i++) {
        int nextByte = in.readByte();
        // readByte is signed, and adding 256 turns values like -56 into 200.
        if (nextByte < 0) {
          nextByte += 256;
        }
        length <<= 8;
        length += nextByte;
      }
    } else {
      length = lengthByte;
    }

    // The content is read into one array, so its length must fit an int.
    if (length > 2147483647L) {
      throw new RuntimeException("Length too large: " + length);
    }
    // A long-form length can reach the sign bit, for example eight octets whose first has its top
    // bit set.
    if (length < 0L) {
      throw new RuntimeException("Invalid length: " + length);
    }
    // If the stream ends before the content does, readFully throws EOFException to the caller.
    byte[] bytes = readContent(in, (int)length);

    if (constructed)
    {
      // Empty content still gives an empty list rather than null, so the result stays constructed.
      // A child whose length runs past this content also ends in EOFException, which the loop
      // treats as the end of the parts.
      List parts = new ArrayList();
      try
      {
        // decodes nested parts until the content bytes run out
        for (DataInputStream din = new DataInputStream(new ByteArrayInputStream(bytes)); ; 
          parts.add(decode(din)));
      }
      catch (EOFException localEOFException)
      {
      }

      // Non-universal classes, and universal numbers with no constant, keep only the number.
      if (type == null) {
        return new AsnObject(messageClass, number, parts);
      }
      return new AsnObject(messageClass, type, parts);
    }
    if (type == null) {
      return new AsnObject(messageClass, number, bytes);
    }
    return new AsnObject(messageClass, type, bytes);
  }

  /**
   * Reads at most 8192 bytes at a time, so a large declared length allocates memory only as the
   * data actually arrives; length 0 gives an empty array.
   */
  private static byte[] readContent(DataInput in, int length) throws IOException {
    byte[] buffer = new byte[Math.min(length, 8192)];
    ByteArrayOutputStream baos = new ByteArrayOutputStream(buffer.length);
    int remaining = length;
    while (remaining > 0) {
      int n = Math.min(remaining, buffer.length);
      in.readFully(buffer, 0, n);
      baos.write(buffer, 0, n);
      remaining -= n;
    }
    return baos.toByteArray();
  }

  /**
   * Identifier = ((class << 1) | constructed) << 5 | number. For example, APPLICATION,
   * constructed, number 0 gives 1 → 2 → 3 → 96 (0x60).
   */
  public void writeTo(OutputStream out)
    throws IOException
  {
    int messageClass = _messageClass.intValue();
    boolean constructed = _parts != null;

    byte identifier = (byte)messageClass;
    identifier = (byte)(identifier << 1);
    identifier = (byte)(identifier | (constructed ? 1 : 0));
    identifier = (byte)(identifier << 5);
    // For 31 or more, the low five bits are set to 31 and the number follows in seven-bit groups.
    // The groups are produced least significant first and written in reverse order.
    if (_number >= 31) {
      int number = _number;
      int nextByte = 31;
      identifier = (byte)(identifier | nextByte);
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      boolean done = false;
      do {
        nextByte = number & 0x7F;
        number >>= 7;
        done = false;
        if (number == 0) {
          done = true;
        }
        if (!done) {
          nextByte |= 128;
        }
        baos.write(nextByte);
      }
      while (!done);
      byte[] bytes = baos.toByteArray();
      out.write(identifier);
      for (int i = bytes.length - 1; i >= 0; i--) {
        out.write(bytes[i]);
      }
    } else {
      identifier = (byte)(identifier | _number);
      out.write(identifier);
    }

    byte[] bytes = (byte[])null;
    // The content is either the raw bytes or the concatenated encodings of the children, in list
    // order.
    if (_parts == null) {
      bytes = _bytes;
    } else {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      for (AsnObject part : _parts) {
        part.writeTo(baos);
      }
      bytes = baos.toByteArray();
    }
    // Lengths up to 127 use one byte. Longer ones use BigInteger's minimal signed big-endian bytes
    // behind a count byte with the high bit set: 200 becomes 0x82 0x00 0xC8, because 0xC8 needs a
    // leading zero, and 300 becomes 0x82 0x01 0x2C.
    if (bytes.length <= 127) {
      out.write(bytes.length);
    } else {
      byte[] lengthBytes = new BigInteger(String.valueOf(bytes.length)).toByteArray();
      int firstByte = lengthBytes.length | 0x80;
      out.write(firstByte);
      out.write(lengthBytes);
    }
    out.write(bytes);
  }
}
