// Stand-in for the scripting language's runtime (not the maker's code): a 64-bit fingerprint of text or bytes (CRC-64 over the UTF-8 bytes).
package gw.util.fingerprint;

import java.nio.charset.StandardCharsets;

public class FP64 implements java.io.Serializable {
  private static final long POLY = 0xC96C5795D7870F42L;
  private static final long[] TABLE = new long[256];

  static {
    for (int i = 0; i < 256; i++) {
      long crc = i;
      for (int j = 0; j < 8; j++) {
        crc = (crc & 1) != 0 ? (crc >>> 1) ^ POLY : crc >>> 1;
      }
      TABLE[i] = crc;
    }
  }

  private long _fp = POLY;

  public FP64() {
  }

  public FP64(CharSequence s) {
    extend(s);
  }

  public FP64(byte[] bytes) {
    extend(bytes);
  }

  /** Reads the stream to its end; the stream is not closed. */
  public FP64(java.io.InputStream in) throws java.io.IOException {
    byte[] buf = new byte[8192];
    int n;
    while ((n = in.read(buf)) != -1) {
      extend(buf, 0, n);
    }
  }

  /** Fingerprints the remaining bytes of the buffer, leaving its position unchanged. */
  public FP64(java.nio.ByteBuffer buffer) {
    java.nio.ByteBuffer b = buffer.duplicate();
    byte[] bytes = new byte[b.remaining()];
    b.get(bytes);
    extend(bytes);
  }

  public FP64(FP64 fp) {
    _fp = fp._fp;
  }

  public FP64 extend(CharSequence s) {
    return extend(s == null ? new byte[0] : s.toString().getBytes(StandardCharsets.UTF_8));
  }

  public FP64 extend(byte[] bytes) {
    return extend(bytes, 0, bytes.length);
  }

  public FP64 extend(byte[] bytes, int start, int len) {
    long fp = _fp;
    for (int i = start; i < start + len; i++) {
      fp = TABLE[(int) ((fp ^ bytes[i]) & 0xFF)] ^ (fp >>> 8);
    }
    _fp = fp;
    return this;
  }

  public FP64 extend(byte b) {
    return extend(new byte[]{b});
  }

  public FP64 extend(char c) {
    return extend(String.valueOf(c));
  }

  public FP64 extend(int i) {
    return extend((long) i);
  }

  public FP64 extend(long l) {
    byte[] b = new byte[8];
    for (int k = 0; k < 8; k++) {
      b[k] = (byte) (l >>> (8 * k));
    }
    return extend(b);
  }

  public long getRawFingerprint() {
    return _fp;
  }

  public byte[] toBytes() {
    byte[] b = new byte[8];
    for (int k = 0; k < 8; k++) {
      b[k] = (byte) (_fp >>> (56 - 8 * k));
    }
    return b;
  }

  public String toHexString() {
    return String.format("%016x", _fp);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof FP64 && ((FP64) o)._fp == _fp;
  }

  @Override
  public int hashCode() {
    return (int) (_fp ^ (_fp >>> 32));
  }

  @Override
  public String toString() {
    return toHexString();
  }
}
