/*
 * Parses a distinguished name from its raw bytes into an ordered list of name/value pairs, and
 * renders such a list back to an escaped string. Parsing walks the bytes with one index: each
 * component is a name ending in '=', then a value running to the next comma or the end. Values may
 * be hex-encoded after '#' or carry backslash escapes, and toString escapes the special characters
 * again.
 */
package com.elnovio.commons.system.ldapserver;

import gw.util.Pair;
import gw.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LdapDn {

  /**
   * Pairs keep the order of the components in the input; the list constructor stores the caller's
   * list itself, while the byte constructor appends to this fresh list.
   */
  List<Pair<String, String>> _parts = new ArrayList<Pair<String, String>>();

  public LdapDn(List<Pair<String, String>> parts) {
    _parts = parts;
  }

  /**
   * An empty spec leaves no parts, and no whitespace is skipped, so each component must start
   * directly with a letter or digit; for example "cn=Joe\,Smith,dc=x" yields (cn, Joe,Smith) and
   * (dc, x).
   */
  public LdapDn(byte[] spec) {
    if (spec.length == 0) {
      return;
    }
    int idx = -1;
    while (true) {
      ByteArrayOutputStream key = new ByteArrayOutputStream();
      idx++;
      byte b = spec[idx];
      // A name starting with a letter may continue with letters, digits and hyphens; one starting
      // with a digit may continue with digits and dots, and either must end at '='.
      if ((b >= 'A' && b <= 'Z') || (b >= 'a' && b <= 'z')) {
        key.write(b);
        while (true) {
          idx++;
          b = spec[idx];
          if ((b >= 'A' && b <= 'Z') || (b >= 'a' && b <= 'z') || (b >= '0' && b <= '9') || (b == '-')) {
            key.write(b);
          } else {
            break;
          }
        }
        if (b != '=') {
          throw new RuntimeException("Attribute name must consist of [A-Za-z0-9\\-] per RFC 2253: " + StreamUtil.toString(spec));
        }
      } else if (b >= '0' && b <= '9') {
        key.write(b);
        while (true) {
          idx++;
          b = spec[idx];
          if ((b >= '0' && b <= '9') || (b == '.')) {
            key.write(b);
          } else {
            break;
          }
        }
        if (b != '=') {
          throw new RuntimeException("OID must consist of [0-9\\.] per RFC 2253: " + StreamUtil.toString(spec));
        }
      } else {
        throw new RuntimeException("Attribute name must begin with alpha or digit per RFC 2253: " + StreamUtil.toString(spec));
      }
      ByteArrayOutputStream value = new ByteArrayOutputStream();
      idx++;
      b = spec[idx];
      // After '#', bytes are read in pairs, each pair of hex digits giving one value byte; for
      // example "#4142" gives the two bytes 0x41 and 0x42.
      if (b == '#') {
        while (true) {
          idx++;
          if (idx >= spec.length) {
            break;
          }
          b = spec[idx];
          if (b == ',') {
            break;
          } else {
            idx++;
            if (idx >= spec.length) {
              throw new RuntimeException("Odd nibble count in hex string: " + StreamUtil.toString(spec));
            }
            int b2 = spec[idx];
            if (((b >= '0' && b <= '9') || (b >= 'a' && b <= 'f') || (b >= 'A' && b <= 'F'))
                && ((b2 >= '0' && b2 <= '9') || (b2 >= 'a' && b2 <= 'f') || (b2 >= 'A' && b2 <= 'F'))) {
              String h2 = "" + (char) b + (char) b2;
              int theByte = Integer.parseInt(h2, 16);
              value.write(theByte);
            } else {
              throw new RuntimeException("Hex string must consist of [0-9A-Fa-f] per RFC 2253: " + StreamUtil.toString(spec));
            }
          }
        }
      } else if (b == '\"') {
        throw new RuntimeException("Quoted string not yet implemented");
      } else {
        // Steps back so the loop's pre-increment rereads the first value byte.
        idx--;
        loop:
        while (true) {
          idx++;
          if (idx >= spec.length) {
            break;
          }
          b = spec[idx];
          switch (b) {
            case ',':
              break loop;
            // A backslash followed by a hex digit takes the next two characters as one byte, so
            // "\2C" becomes 0x2C; any other escaped character falls through and is written as
            // itself, so "\," adds a comma.
            case '\\':
              idx++;
              b = spec[idx];
              if ((b >= '0' && b <= '9') || (b >= 'a' && b <= 'f') || (b >= 'A' && b <= 'F')) {
                StringBuilder hexSb = new StringBuilder(2);
                hexSb.append((char) b);
                idx++;
                b = spec[idx];
                hexSb.append((char) b);
                b = (byte) Integer.parseInt(hexSb.toString(), 16);
              }
            // intentional fall-through
            default:
              value.write(b);
          }
        }
      }
      _parts.add(new Pair(StreamUtil.toString(key.toByteArray()), StreamUtil.toString(value.toByteArray())));
      // Parsing stops only when the value reached the end of the input; after a comma idx still
      // points at it, and the next pass steps past it.
      if (idx >= spec.length) {
        break;
      }
    }
  }


  /**
   * Every space is escaped, not only leading or trailing ones, and '#' only at the start of a
   * value.
   */
  public String toString() {
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      for (int i = 0; i < _parts.size(); i++) {
        if (i > 0) {
          baos.write(',');
        }
        Pair<String, String> relativeNamePart = _parts.get(i);
        String key = relativeNamePart.getFirst();
        baos.write(StreamUtil.toBytes(key));
        baos.write('=');
        String value = relativeNamePart.getSecond();
        byte[] valueBytes = StreamUtil.toBytes(value);
        for (int idx = 0; idx < valueBytes.length; idx++) {
          byte b = valueBytes[idx];
          switch (b) {
            case '"':
            case '+':
            case ',':
            case ';':
            case '<':
            case '>':
            case '\\':
              baos.write('\\');
              baos.write(b);
              break;
            case ' ':
              baos.write('\\');
              baos.write(' ');
              break;
            case '#':
              if (idx == 0) {
                baos.write('\\');
              }
              baos.write('#');
              break;
            default:
              // Bytes outside printable ASCII become a backslash and two lowercase hex digits; a
              // negative byte such as -23 gives toHexString "ffffffe9", cut to "e9".
              if (b < 0x20 || b > 0x7e) {
                baos.write('\\');
                String s = Integer.toHexString(b);
                while (s.length() < 2) {
                  s = '0' + s;
                }
                String s2 = s.substring(s.length() - 2, s.length());
                baos.write(StreamUtil.toBytes(s2));
              } else {
                baos.write(b);
              }
          }
        }
      }
      return StreamUtil.toString(baos.toByteArray());
    } catch (IOException ex) {
      throw new RuntimeException(ex);
    }
  }

  /**
   * Returns the live list, not a copy.
   */
  public List<Pair<String, String>> getParts() {
    return _parts;
  }
}
