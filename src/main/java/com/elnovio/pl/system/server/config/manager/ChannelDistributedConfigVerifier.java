package com.elnovio.pl.system.server.config.manager;

import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.cluster.ChannelOperation;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.cluster.ClusterChannelUtil;
import com.elnovio.pl.system.cluster.ClusterMember;
import com.elnovio.pl.system.cluster.ClusterMessageHandler;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Compares local configuration information with that from another cluster member using a ClusterChannel.
 * Configurations are compared using a checksum, calculated in ConfigurationHashUtil
 */
public class ChannelDistributedConfigVerifier
        implements DistributedConfigVerifier, ClusterMessageHandler {

  private HashMap _fileHashes;
  private ClusterChannel _channel;
  private String _appRoot;
  private String[] _dirs;
  private String[] _excludedDirs;
  private String[] _excludedFiles;

  /**
   * Creates a verifier on the given cluster channel for the application rooted at appRoot.
   */
  public ChannelDistributedConfigVerifier(ClusterChannel channel, String appRoot) {
    this(channel, appRoot,
            ConfigurationHashUtil.STANDARD_DIRS,
            ConfigurationHashUtil.STANDARD_EXCLUDED_DIRS,
            ConfigurationHashUtil.STANDARD_EXCLUDED_FILES);
  }

  /**
   * Creates a verifier on the given cluster channel for the given directories of the application rooted at appRoot.
   */
  ChannelDistributedConfigVerifier(ClusterChannel channel, String appRoot,
                                   String[] dirs,
                                   String[] excludedDirs,
                                   String[] excludedFiles) {

    _appRoot = appRoot;
    _dirs = dirs;
    _excludedDirs = excludedDirs;
    _excludedFiles = excludedFiles;

    // Hashes are computed before registering the handler, so an incoming request never sees a null
    // map.
    recalculateChecksums();

    _channel = channel;

    // Any HashMap message on the channel is routed to handle, as a request to compare checksums.
    _channel.registerMessageHandler(HashMap.class, this);
  }

  /**
   * Blocks while a configuration-checking message is sent to another member of the cluster.
   */
  public ConfigVerificationResults checkConfiguration() {

    ClusterMember localMember = _channel.getMember();
    List<ClusterMember> members = getMembers();
    // A single member, which is this node, means there is nobody to compare against; this counts
    // as a match.
    if (members == null || members.size() == 1) {
      // we don't comment the warning, since this should be reported by getMembers.
      String membersMessage = (members == null) ?
              "got null value" : "got zero size array";

      ConfigVerificationResults results = new ConfigVerificationResults("We are the only member - " + membersMessage);
      results.allMatched = true;
      return results;
    }

    boolean skipedSelf = false;
    // Return the first response from another member; the responses should all be the same
    for (ClusterMember verifier : members) {
      // Skips this node so it never compares its own hashes.
      if (verifier.equals(localMember)) {
        skipedSelf = true;
        continue;
      }

      Object response;
      try {
        response = _channel.call(_fileHashes, verifier);
        if (response instanceof ClusterChannel.NoResponse) {
          // A member that did not answer is passed over; the next member is tried.
          continue;
        } else {
          // The first real answer wins; a null reply from a failed handle lands here as null.
          return (ConfigVerificationResults) response;
        }
      }
      catch (ChannelNotConnectedException e) {
        throw new RuntimeException(e);
      }
    }

    // No other member answered, which is also treated as matched so startup can go on.
    ConfigVerificationResults results = new ConfigVerificationResults("Iterated and got ClusterChannel.NoResponse from " + members.size() + " member(s) and " + (skipedSelf ? "skipped self" : "did not skip self"));
    results.allMatched = true;
    return results;
  }

  List<ClusterMember> getMembers() {
    // Retries the member lookup; null means every try failed.
    List<ClusterMember> members = ClusterChannelUtil.runChannelOperation(new GetMembersOperation(), 20, 200);

    if (members == null) {
      PLLoggerCategory.SERVER_CLUSTER.warn("Couldn't connect to the channel to compare configuration information; continuing with startup");
    }

    return members;
  }


  private class GetMembersOperation implements ChannelOperation<List<ClusterMember>> {
    public List<ClusterMember> run() throws ChannelNotConnectedException {
      return _channel.getMembers();
    }
  }

  /**
   * Unregisters this verifier as a listener to the channel; should be called whenever the instance is no longer
   * needed to verify data, or as part of a shutdown operation.
   */
  public void close() {
    _channel.unregisterMessageHandler(this);
  }

  /**
   * Recalculates the hash values for the files in the configured directories.
   */
  public void recalculateChecksums()
  {
    PLLoggerCategory.SERVER_CLUSTER.debug("Calculating file checksums");

    // Compute a checksum for each file under the application root
    _fileHashes = ConfigurationHashUtil.computeFileHashesAsMap( PLLoggerCategory.SERVER_CLUSTER, _appRoot, _dirs, _excludedDirs, _excludedFiles );
  }

  /**
   * Compares the passed HashMap to the local map of checksum values to determine which files mismatch.
   */
  public Object handle(Object object, ClusterMember source)
  {
    // Builds the result on the receiving node: local hashes are checked against the requester's.
    try
    {
      HashMap theirMap = (HashMap) object;

      ConfigVerificationResults results = new ConfigVerificationResults( _channel.getMember() );
      results.allMatched = true;

      // theirMap entries are removed as they are matched, leaving only the requester's extra files
      // for the second loop; this mutates the received map.
      Iterator it = _fileHashes.keySet().iterator();

      while (it.hasNext())
      {
        String fileName = (String) it.next();

        byte[] myHash = (byte[]) _fileHashes.get(fileName);
        byte[] theirHash = (byte[]) theirMap.get(fileName);

        // Report mismatching files (also covers missing files)
        if (theirHash == null || !Arrays.equals(myHash,theirHash))
        {
          ConfigVerificationResults.FileMismatchInfo mismatch =
              new ConfigVerificationResults.FileMismatchInfo(fileName,theirHash,myHash);
          results.inconsistentFiles.add(mismatch);
          results.allMatched = false;
        }

        theirMap.remove(fileName);
      }

      // Report files the requestor has that we don't (extra files)
      it = theirMap.keySet().iterator();
      while(it.hasNext()) {
        String fileName = (String)it.next();
        byte[] theirHash = (byte[]) theirMap.get(fileName);
        
        ConfigVerificationResults.FileMismatchInfo mismatch =
            new ConfigVerificationResults.FileMismatchInfo(fileName,theirHash,null);
        results.inconsistentFiles.add(mismatch);
        results.allMatched = false;
      }

      return results;
    }
    catch(Throwable t)
    {
      // Any failure here means the verification could not be performed
      return null;
    }
  }
}
