package com.elnovio.pl.system.cache2;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.entity.EffDatedBranchEvictionKey;
import com.elnovio.pl.system.entity.EffDatedVersionKey;
import com.elnovio.pl.system.entity.VersionedKey;

import gw.entity.IEntityType;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * This is a set of utility methods used for serialization of the {@link com.elnovio.pl.system.cache2.CacheChange} classes
 */
final class CacheChangeSerializationUtil {
  /**
   * Type tags written as the first byte of each serialized VersionedKey; readVersionKey relies on
   * these exact values, so changing one breaks reading data written earlier.
   */
  public static final int VERSION_KEY = 1;
  public static final int EFFDATED_VERSION_KEY = 2;
  public static final int EFFDATED_BRANCH_EVICTION_KEY = 3;

  /**
   * Custom serialization - type byte, followed by the remaining fields
   * @param out serialization stream
   *
   * @throws java.io.IOException
   */
  static void writeVersionKey(ObjectOutput out, VersionedKey versionKey) throws IOException {
    // Exact class match, not instanceof, so each subtype gets its own tag instead of being written
    // as its parent.
    if (versionKey.getClass() == VersionedKey.class) {
      out.writeByte(VERSION_KEY);
      if (versionKey.isNullVersion()) {
        // -1 marks a null version; readVersionKey turns -1 back into the version-less constructor,
        // so a real version of -1 would not survive the round trip.
        out.writeInt(-1);
      } else {
        out.writeInt(versionKey.getVersion());
      }
      writeKey(out, versionKey.getId());
    } else if (versionKey.getClass() == EffDatedVersionKey.class) {
      out.writeByte(EFFDATED_VERSION_KEY);
      final EffDatedVersionKey effDatedVersionKey = (EffDatedVersionKey) versionKey;
      if (effDatedVersionKey.isNullVersion()) {
        out.writeInt(-1);
      } else {
        out.writeInt(effDatedVersionKey.getVersion());
      }
      writeKey(out, effDatedVersionKey.getId());
      // The effdated key must come after the id, matching the read order in readVersionKey.
      writeEffDatedKey(out, effDatedVersionKey.getEffDatedKey());
    } else if (versionKey.getClass() == EffDatedBranchEvictionKey.class) {
      out.writeByte(EFFDATED_BRANCH_EVICTION_KEY);
      // Only the id is written for this type; no version is stored.
      writeKey(out, versionKey.getId());
    } else {
      throw new IllegalArgumentException("Unknown VersionKey subtype: " + versionKey.getClass());
    }
  }

  /**
   * Custom deserialization - type byte, followed by the remaining fields
   * @param in deserialization stream
   * @return newly instantiated VersionKey
   * @throws ClassNotFoundException
   * @throws IOException
   */
  static VersionedKey readVersionKey(ObjectInput in) throws ClassNotFoundException, IOException {
    // Fields are read in exactly the order the writer emitted them: tag, then version (when
    // present), then keys.
    final byte type = in.readByte();
    if (type == VERSION_KEY) {
      final int ver = in.readInt();
      final Key key = readKey(in);
      return ver == -1 ? new VersionedKey(key) : new VersionedKey(key, ver);
    } else if (type == EFFDATED_VERSION_KEY) {
      final int ver = in.readInt();
      final Key key = readKey(in);
      final EffDatedKey effDatedKey = readEffDatedKey(in);
      return ver == -1 ? new EffDatedVersionKey(key, effDatedKey) : new EffDatedVersionKey(key, ver, effDatedKey);
    } else if (type == EFFDATED_BRANCH_EVICTION_KEY) {
      return new EffDatedBranchEvictionKey(readKey(in));
    } else {
      throw new IllegalArgumentException("Unknown VersionKey type: " + type);
    }
  }

  /**
   * Custom serialization - we'll only serialize Key exactly;
   * @param out serialization stream
   */
  static void writeKey(ObjectOutput out, Key key) throws IOException {
    if (key.getClass() != Key.class) {
      throw new IllegalArgumentException("Unknown subtype of the Key: " + key.getClass().getName());
    }
    // Layout is the long value followed by the entity type's relative name, which readKey resolves
    // back to a type.
    out.writeLong(key.getValue());
    out.writeObject(key.getType().getRelativeName());
  }

  /**
   * Custom deserialization - we'll only serialize Key exactly;
   * @param in serialization stream
   */
  static Key readKey(ObjectInput in) throws IOException, ClassNotFoundException {
    final long value = in.readLong();
    final String relativeName = (String) in.readObject();
    Key key = null;
    try {
      // Any failure to resolve the name or build the Key, such as an unknown entity name, is
      // reported as InvalidObjectException.
      final IEntityType entityIntrinsicType = MetadataDependencies.getIntrinsicTypeFactory().getEntityIntrinsicType(relativeName);
      key = new Key(entityIntrinsicType, value);
    } catch (Exception e) {
      throw new InvalidObjectException ("Error deserializing Key of \""
          + Key.class.getName() + "\":" + e.getMessage());
    }

    return key;
  }

  /**
   * Custom serialization - we'll only serialize EffDatedKey exactly;
   * @param out serialization stream
   */
  static void writeEffDatedKey(ObjectOutput out, EffDatedKey effDatedKey) throws IOException {
    if (effDatedKey.getClass() != EffDatedKey.class) {
      throw new IllegalArgumentException("Unknown subtype of the EffDatedKey: " + effDatedKey.getClass().getName());
    }
    // Branch id then fixed id; readEffDatedKey reads them in the same order.
    writeKey(out, effDatedKey.getBranchId());
    writeKey(out, effDatedKey.getFixedId());
  }

  /**
   * Custom deserialization - we'll only serialize EffDatedKey exactly;
   * @param in serialization stream
   */
  static EffDatedKey readEffDatedKey(ObjectInput in) throws IOException, ClassNotFoundException {
    final Key branchId = readKey(in);
    final Key fixedId = readKey(in);
    return new EffDatedKey(branchId, fixedId);
  }
}
