package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.system.cluster.ClusterMember;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Used for verifying file content between two configurations. Each instance contains the node that
 * verified the results, any mismatching information, and a flag indicating whether the entire verification
 * operation was successful.
 */
public class ConfigVerificationResults implements Serializable {
  /**
   * Set when a member ran the comparison, and left null for local results built with only a
   * message.
   */
  public ClusterMember verifierMember;
  public String message;
  public boolean allMatched;
  /**
   * Starts empty so mismatches can be added without a null check.
   */
  public List<FileMismatchInfo> inconsistentFiles = new ArrayList<FileMismatchInfo>();

  public static class FileMismatchInfo implements Serializable {
    public String fileName;
    public byte[] localHash;
    public byte[] verifierHash;

    public FileMismatchInfo(String fileName, byte[] localHash, byte[] verifierHash) {
      this.fileName = fileName;
      this.localHash = localHash;
      this.verifierHash = verifierHash;
    }
  }

  public ConfigVerificationResults(ClusterMember verifierMember) {
    this.verifierMember = verifierMember;
  }

  public ConfigVerificationResults(String message) {
    this.message = message;
  }
}
