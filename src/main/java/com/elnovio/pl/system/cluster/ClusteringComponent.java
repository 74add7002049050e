/*
 * Startable lifecycle component that, when clustering is enabled, checks on start that this
 * server's customer configuration files match those of another cluster member, and throws on any
 * mismatch to stop startup. When clustering is off, it instead marks the environment as a batch
 * server. init registers the single instance with ServerDependencies. start builds the config
 * verifier over the cluster channel and stop closes it.
 */
package com.elnovio.pl.system.cluster;

import com.elnovio.commons.config.IConfigFileAccess;
import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.config.manager.ChannelDistributedConfigVerifier;
import com.elnovio.pl.system.server.config.manager.ConfigVerificationResults;
import com.elnovio.pl.system.server.config.manager.DistributedConfigVerifier;
import com.elnovio.pl.system.server.config.manager.PostParameterSetCallback;
import com.elnovio.pl.system.server.config.manager.PreParameterSetCallback;

import gw.api.system.PLConfigParameters;
import gw.pl.exception.GWLifecycleException;

import java.io.File;

public class ClusteringComponent implements Startable
{
  /**
   * This is set in verifyConfig and closed in stop; it stays null when no verification took place.
   */
  private DistributedConfigVerifier _configVerifier;
  private PostParameterSetCallback _postCallback;
  private PreParameterSetCallback _preCallback;

  public static void init()
  {
    ServerDependencies.setClusteringComponent(new ClusteringComponent());
  }

  public DistributedConfigVerifier getConfigVerifier()
  {
    return _configVerifier;
  }

  public boolean isClusteringEnabled()
  {
    return PLConfigParameters.ClusteringEnabled.getValue();
  }

  /**
   * The constructor is private, so instances come only from init.
   */
  private ClusteringComponent()
  {
  }

  /**
   * Each byte is rendered as two lowercase hex digits: the mask turns byte -1 into 255, giving
   * "ff", and byte 10 gives "a", which is padded to "0a".
   */
  private String checkSumToString(byte[] checksum)
  {
    StringBuilder checksumSb = new StringBuilder();
    for(byte ch : checksum)
    {
      String hexStr = Integer.toHexString(0xFF & ch);
      if(hexStr.length() < 2) checksumSb.append("0");
      checksumSb.append(hexStr);
    }
    return checksumSb.toString();
  }

  private void logConfigVerificationErrors(ConfigVerificationResults results)
  {
    PLLoggerCategory.SERVER_CLUSTER.error("Local server configuration doesn't match configuration for server "
        + results.verifierMember);
    for(int i = 0; i < results.inconsistentFiles.size(); i++)
    {
      ConfigVerificationResults.FileMismatchInfo info = results.inconsistentFiles.get(i);
      // A null hash marks the side where the file is absent; the checksums are printed for
      // comparison only when both hashes exist.
      if(info.localHash == null)
      {
        PLLoggerCategory.SERVER_CLUSTER.error("File " + info.fileName +
            " was found on the remote server, but not on the local server");
      }
      else if(info.verifierHash == null)
      {
        PLLoggerCategory.SERVER_CLUSTER.error("File " + info.fileName +
            " was found locally but was not on the remote server");
      }
      else
      {
        //noinspection StringBufferReplaceableByString
        PLLoggerCategory.SERVER_CLUSTER.error(new StringBuilder().append("File ").append(info.fileName)
            .append(" has the checksum ").append(checkSumToString(info.localHash)).append(" on the ")
            .append("local server but a checksum of ").append(checkSumToString(info.verifierHash))
            .append(" on the remote server").toString());
      }
    }
  }

  public void start() throws Exception
  {
    if (isClusteringEnabled())
      verifyConfig();
    else
      InitTab.getInstance().getEnvironment().setIsBatchServer(Boolean.TRUE);
  }

  private void verifyConfig() throws GWLifecycleException
  {
    PLLoggerCategory.SERVER_RUNLEVEL.debug("Starting clustered config verifier");

    if (PLConfigParameters.ConfigVerificationEnabled.getValue())
    {
      String customerModule = IConfigFileAccess.util.getCustomerModule();
      // Without a customer module there is nothing to compare. Production mode treats that as a
      // startup failure, while other modes log it and skip verification.
      if(customerModule == null)
      {
        if(PLDependencies.getServerMode().isProduction())
        {
          throw new GWLifecycleException("In production without customer configuration");
        }

        PLLoggerCategory.SERVER_CLUSTER.info("There is no customer configuration module, so no configuration verification performed");
        return;
      }

      File configurationModuleRoot = ConfigFileAccess.INSTANCE.get().getModuleRoot(customerModule);

      _configVerifier = new ChannelDistributedConfigVerifier(ServerDependencies.getClusterChannel(),
        configurationModuleRoot.getAbsolutePath());
      // Any mismatch is logged file by file, and startup is aborted by throwing.
      ConfigVerificationResults results = _configVerifier.checkConfiguration();
      if(!results.allMatched)
      {
        logConfigVerificationErrors(results);
        throw new GWLifecycleException("Configuration mismatches");
      }
      // A match with no verifier member means no other server answered, so nothing was actually
      // compared.
      if(results.verifierMember == null)
      {
        PLLoggerCategory.SERVER_CLUSTER.info
            ("No other servers found in the cluster, so no configuration verification performed");
      }
      else
      {
        PLLoggerCategory.SERVER_CLUSTER.info
            ("Configuration information successfully compared to " + results.verifierMember);
      }
    }
    else
    {
      PLLoggerCategory.SERVER_CLUSTER.info("Configuration verification disabled");
    }
  }

  public void stop() throws Exception
  {
    ServerDependencies.getSystemConfiguration();

    if(isClusteringEnabled())
    {
      PLLoggerCategory.SERVER_RUNLEVEL.info("Stopping clustered config verifier");
      if(_configVerifier != null)
      {
        _configVerifier.close();
      }
      PLLoggerCategory.SERVER_RUNLEVEL.info("Stopped clustered config verifier");
    }
  }

}
