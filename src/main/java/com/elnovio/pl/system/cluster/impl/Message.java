/*
 * Wraps a serializable payload together with the sender's identity, keeping the sender UUID as two
 * longs plus its server id. It converts to and from a byte array through Java object streams. The
 * wire order is most-significant bits, least-significant bits, server id as modified UTF-8, then
 * the content object; writeToStream and readFromStream must keep this order in step, and
 * subclasses append their fields after it. getUUID and getClusterMember build a new object on each
 * call.
 */
package com.elnovio.pl.system.cluster.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.UUID;

public class Message {

  private final long _mostSigBits;
  
  private final long _leastSigBits;
  
  private final String _serverId;
  
  private final Serializable _content;

  public Message( final ClusterMemberImpl sender, final Serializable content ) {
    this._content = content;
    final UUID uuid = sender.getUUIDAsObject();
    this._mostSigBits = uuid.getMostSignificantBits();
    this._leastSigBits = uuid.getLeastSignificantBits();
    this._serverId = sender.getServerId();
  }
  
  /**
   * Used by deserialization and by subclasses that already hold the decoded parts.
   */
  protected Message( final long mostSigBits, final long leastSigBits, final String serverId, final Serializable content ) {
    this._mostSigBits = mostSigBits;
    this._leastSigBits = leastSigBits;
    this._serverId = serverId;
    this._content = content;
  }
  
  public long getMostSigBits() {
    return _mostSigBits;
  }
  
  public long getLeastSigBits() {
    return _leastSigBits;
  }
  
  public UUID getUUID() {
    return new UUID( _mostSigBits, _leastSigBits );
  }
  
  public String getServerId() {
    return _serverId;
  }
  
  public Serializable getContent() {
    return _content;
  }
  
  public ClusterMemberImpl getClusterMember() {
    return new ClusterMemberImpl( getUUID(), getServerId() );
  }
  
  public byte[] toBytes() throws IOException {
    final ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
    // Closing the object stream before reading the buffer flushes its buffered block data; calling
    // toByteArray inside the try could return truncated bytes.
    try( ObjectOutputStream out = new ObjectOutputStream( byteOut ) ) {
      writeToStream( out );
    }
    return byteOut.toByteArray();
  }
  
  /**
   * Reads only the base fields, so bytes produced by a Request decode here as a plain Message and
   * the trailing destination is ignored.
   */
  public static Message fromBytes( byte[] data ) throws IOException, ClassNotFoundException {
    return readFromStream( new ObjectInputStream( new ByteArrayInputStream( data ) ) );
  }
  
  protected static Message readFromStream( final ObjectInputStream is ) throws IOException, ClassNotFoundException {
    final long mostSigBits = is.readLong();
    final long leastSigBits = is.readLong();
    // This must match writeUTF, which limits the server id to 65535 encoded bytes; a null server
    // id makes toBytes throw NullPointerException.
    final String serverId = is.readUTF();
    final Serializable content = (Serializable)is.readObject();
    return new Message( mostSigBits, leastSigBits, serverId, content );
  }
  
  protected void writeToStream( final ObjectOutputStream os ) throws IOException {
    os.writeLong( _mostSigBits );
    os.writeLong( _leastSigBits );
    os.writeUTF( _serverId );
    os.writeObject( _content );
  }
}
