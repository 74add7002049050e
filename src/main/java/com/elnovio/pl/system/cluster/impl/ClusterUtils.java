/*
 * Converts a Serializable object to bytes with Java object serialization and back again.
 * fromByteArray returns the object untyped, so callers cast it, and its class must be loadable or
 * ClassNotFoundException is thrown.
 */
package com.elnovio.pl.system.cluster.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class ClusterUtils {
  private ClusterUtils() {}

  public static byte[] toByteArray(Serializable message) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(baos)) {
      out.writeObject(message);
      return baos.toByteArray();
    }
  }

  public static Object fromByteArray(byte[] data) throws IOException, ClassNotFoundException {
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
      return in.readObject();
    }
  }

}
