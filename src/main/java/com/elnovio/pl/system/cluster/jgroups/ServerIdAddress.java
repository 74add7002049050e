package com.elnovio.pl.system.cluster.jgroups;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import org.jgroups.conf.ClassConfigurator;
import org.jgroups.util.UUID;
import org.jgroups.util.Util;

/**
 * <p>Identifier used to represent a member's address to other cluster
 * members.
 *
 * <p>A cluster address id contains a randomly generated UUID and a
 * ServerId string.
 */
public class ServerIdAddress extends UUID {

  protected String _serverId;

  /**
   * Registers ServerIdAddress with the JGroups class configurator.
   */
  static {
    // Registers magic number 8900 so JGroups can serialize this address type; it must not clash
    // with other registered ids.
    ClassConfigurator.add((short) 8900, ServerIdAddress.class);
  }

  /**
   * No-argument constructor used when instances are created to be read back in by readFrom or
   * readExternal.
   */
  public ServerIdAddress() {
  }

  /**
   * Generates a cluster member id.
   *
   * @param mostSigBits  The most significant 64 bits of this UUID's 128 bit value.
   * @param leastSigBits The least significant 64 bits of this UUID's 128 bit value.
   * @param serverId     A name that connects the cluster id with the physical network.
   */
  protected ServerIdAddress(long mostSigBits, long leastSigBits, String serverId) {
    super(mostSigBits, leastSigBits);
    _serverId = serverId;
  }

  /**
   * Generates a cluster member id.
   *
   * @param serverId The name that connects the cluster id with the physical network.
   * @return An address the cluster can use to identity and locate individual members.
   */
  public static ServerIdAddress randomAddress(String serverId) {
    UUID uuid = UUID.randomUUID();
    return new ServerIdAddress(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits(), serverId);
  }

  public String getServerId() {
    return _serverId;
  }

  @Override
  public int size() {
    // One byte more than the UUID for the string-present flag, plus the string length and a
    // two-byte length prefix when present; this must match writeTo.
    int retval = super.size() + 1;
    if (_serverId != null) {
      retval += _serverId.length() + 2;
    }
    return retval;
  }

  @Override
  public void writeTo(DataOutput out) throws Exception {
    // The UUID bits go first and the server id after; readFrom and readExternal must read them in
    // the same order.
    super.writeTo(out);
    Util.writeString(_serverId, out);
  }

  @Override
  public void readFrom(DataInput in) throws Exception {
    super.readFrom(in);
    _serverId = Util.readString(in);
  }

  @Override
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
    super.readExternal(in);
    _serverId = (String) in.readObject();
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    super.writeExternal(out);
    out.writeObject(_serverId);
  }

  public String getUUID() {
    return toStringLong();
  }

  @Override
  public String toString() {
    // The server id is appended in parentheses whether the UUID prints in long or short form.
    if (print_uuids) {
      return toStringLong() + (_serverId == null ? "" : " (" + _serverId + ")");
    } else {
      return super.toString() + (_serverId == null ? "" : " (" + _serverId + ")");
    }
  }

}
