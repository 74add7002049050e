/*
 * Byte container whose data is set exactly once, either by the byte[] constructor or by setBytes
 * after the no-arg constructor. Data is copied on the way in and on the way out through getBytes.
 * Every reader goes through getData, which throws IllegalStateException until the data is set.
 */
package gw.lang;

import gw.pl.util.webservices.GWRemotable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Arrays;

import org.apache.commons.codec.binary.Hex;

public final class Blob implements GWRemotable {
  private byte[] _data;

  public Blob(byte[] data) {
    setBytes(data);
  }
  
  public Blob(){} // no-arg constructor; data is set later via setBytes

  public InputStream toInputStream() {
    return new ByteArrayInputStream(getData());
  } 

  public int length() {
    return getData().length;
  }

  public byte[] getBytes() {
    return getData().clone();
  }
  
  public void setBytes(byte[] data) {
    if (_data!=null)
    {
        // This is reached by a second call, or by setBytes after the byte[] constructor.
        throw new IllegalStateException("Attempt to change the blob after it's been initialized");
    }

    // A null argument throws NullPointerException here and leaves the Blob uninitialized.
    _data = data.clone();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Blob blob = (Blob) o;

    if (!Arrays.equals(getData(), blob.getData())) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(getData());
  }

  public String toHexString() {
    StringBuilder buf = new StringBuilder();
    // Each byte becomes two lowercase hex digits after the prefix; for example, bytes 0x0A and
    // 0xFF give "0x0aff".
    buf.append("0x").append(Hex.encodeHex(getData()));
    return buf.toString();
  }

  private byte[] getData() {
    if (_data==null)
    {
        throw new IllegalStateException("Blob has not been properly initialized");
    }

    return _data;
  }
}
