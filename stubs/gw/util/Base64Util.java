// Stand-in for the scripting language's runtime (not the maker's code): Base64 over java.util.Base64.
package gw.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Util {
  private Base64Util() {
  }

  public static String encode(byte[] bytes) {
    return Base64.getEncoder().encodeToString(bytes);
  }

  public static byte[] decode(String encoded) {
    return Base64.getMimeDecoder().decode(encoded.getBytes(StandardCharsets.US_ASCII));
  }
}
