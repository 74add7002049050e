/*
 * Extends Message with a destination member's UUID, stored as two longs and written after the base
 * fields. fromBytes decodes the base part through Message.readFromStream and then reads the two
 * destination longs. It must therefore be given bytes from Request.toBytes, which reaches the
 * overridden writeToStream.
 */
package com.elnovio.pl.system.cluster.impl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.UUID;

public class Request extends Message {

  private final long _destMostSigBits;

  private final long _destLeastSigBits;

  public Request( final ClusterMemberImpl sender, final ClusterMemberImpl dest, final Serializable content ) {
    super( sender, content );
    final UUID destUuid = dest.getUUIDAsObject();
    this._destMostSigBits = destUuid.getMostSignificantBits();
    this._destLeastSigBits = destUuid.getLeastSignificantBits();
  }

  /**
   * Copies the decoded sender fields and content out of a freshly read Message, because the other
   * base constructor needs a ClusterMemberImpl sender.
   */
  protected Request( final Message base, final long destMostSigBits, final long destLeastSigBits ) {
    super( base.getMostSigBits(), base.getLeastSigBits(), base.getServerId(), base.getContent() );
    this._destMostSigBits = destMostSigBits;
    this._destLeastSigBits = destLeastSigBits;
  }

  public UUID getDestinationUUID() {
    return new UUID( _destMostSigBits, _destLeastSigBits );
  }

  @Override
  protected void writeToStream( final ObjectOutputStream os ) throws IOException {
    super.writeToStream( os );
    os.writeLong( _destMostSigBits );
    os.writeLong( _destLeastSigBits );
  }

  public static Request fromBytes( final byte[] data ) throws IOException, ClassNotFoundException {
    return readFromStream( new ObjectInputStream( new ByteArrayInputStream( data ) ) );
  }

  protected static Request readFromStream( final ObjectInputStream is ) throws IOException, ClassNotFoundException {
    // Calls Message's static reader explicitly. Plain Message bytes fail in the next reads with an
    // end-of-stream IOException, because the destination longs are absent.
    final Message base = Message.readFromStream( is );
    final long destMostSigBits = is.readLong();
    final long destLeastSigBits = is.readLong();
    return new Request( base, destMostSigBits, destLeastSigBits );
  }
}
