package com.elnovio.pl.system.service;

import com.elnovio.commons.util.CryptUtil;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.integration.xpath.XPathBeanHandler;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.PermCheck;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.webservices.XMLDataConversionException;

import gw.api.system.PLConfigParameters;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.pl.util.GWRunnable;
import gw.plugin.security.AuthenticationServicePluginCallbackHandler;
import gw.plugin.security.CredentialVerificationResult;
import gw.plugin.security.UserValueNVP;

/**
 * A plugin call back handler to ensure that the standard GW credential check is performed.
 */
public class LoginServiceAuthenticationServicePluginCallbackHandler
    implements AuthenticationServicePluginCallbackHandler
{
  /**
   * Authenticate user credentials.
   * @param username publicId of the user to check
   * @param password non-encrypted password to check
   * @return result indicating success or type of failure.
   */
  public CredentialVerificationResult verifyInternalCredential(String username, String password)
  {
    // Lookup is by public id, whereas findUser searches by credential name.
    User user = getUser(username);

    if (user == null) {
      return CredentialVerificationResult.BAD_USER_ID;
    }

    // Check whether we need to throttle the logins
    Credential credential = user.getCredential();
    // Checks run in order: unknown user, retry delay, lockout, then password; only a password
    // mismatch records a failure.
    if (credential.getFailedTime() != null)
    {
      // get a current date timestamp
      long currentTime = PLDependencies.getSystemClock().currentTimeMillis();
      long failedTime = credential.getFailedTime().getTime();

      // wait the allotted time between retries
      if ((currentTime - failedTime) < getLoginRetryDelay())
        return CredentialVerificationResult.WAIT_TO_RETRY;
    }

    if (credential.getLockDate() != null)
    {
      int lockOutPeriod = getLockoutPeriod();
      // A lockout period of -1 locks the credential regardless of elapsed time.
      if( lockOutPeriod == -1 )
      {
        return CredentialVerificationResult.CREDENTIAL_LOCKED;
      }
      long currentTime = PLDependencies.getSystemClock().currentTimeMillis();
      long lockedTime = credential.getLockDate().getTime();

      // 0 means lockout already done, -1 means infinite lockout.
      if( currentTime - lockedTime < lockOutPeriod * 1000L )
        return CredentialVerificationResult.CREDENTIAL_LOCKED;
    }

    // Stored passwords are hashed, so the hash of the input is compared.
    String hashedPassword = CryptUtil.getSharedInstance().hashPasswordString(password);
    if (!hashedPassword.equals(credential.getPassword()))
    {
      markFailedLogin(user);
      return CredentialVerificationResult.PASSWORD_MISMATCH;
    }

    // Writes only when there are recorded failures or a failure time to clear.
    markSuccessfulLogin(user);

    return CredentialVerificationResult.SUCCESS;

  }

  private User getUser(String username) {
    return (User) PLDependencies.getCoreFinder().baseFindByPublicId(User.TYPE.get(), username);
  }

  @Override
  public String findUser(String username) {
    User user = PLDependencies.getUserFinder().findByCredentialName(username);
    return (user == null) ? null : user.getPublicID();
  }

  public void modifyUser(String publicId, UserValueNVP[] values)
  {
    // Authentication is complete.
    // NOTE: We do not set a failure log for this.  Do not want an attempt to set an unset
    // property to cause an invalid login.  Authentication has passed, and the service call
    // has failed.

    // Run as the system services user.
    ServiceToken oldToken = PLDependencies.getCommonDependencies().getServiceToken();
    ServiceToken authenticatedToken = null;

    try
    {
      Key systemUserId =
          PLDependencies.getSuperUserIdentifier().getSystemServicesUserId();
      // The system services user's token is installed for the update, and the caller's token is
      // restored in finally.
      authenticatedToken = PLDependencies.getServiceTokenManager().createAuthenticatedToken( systemUserId );
      PLDependencies.getCommonDependencies().setServiceToken( authenticatedToken );

      EntityBundleImpl b = new EntityBundleImpl();
      User user = (User) PLDependencies.getCoreFinder().baseFindByPublicId(User.TYPE.get(), publicId);
      // The user is added to a new bundle so its changes are committed by that bundle.
      user = b.add(user);
      try
      {
        XPathBeanHandler.setPathValues(user, values);
      }
      catch( XMLDataConversionException dce )
      {
        throw new RuntimeException( dce );
      }
      b.commit();
    }

    finally
    {
      // Reset the service token to the existing token
      PLDependencies.getServiceTokenManager().removeToken( authenticatedToken );
      PLDependencies.getCommonDependencies().setServiceToken( oldToken );
    }

  }

  private int getLoginRetryDelay()
  {
    return PLConfigParameters.LoginRetryDelay.getValue();
  }

  private int getLockoutPeriod()
  {
    return PLConfigParameters.LockoutPeriod.getValue();
  }

  /**
   * Increments the count of failed logins and possibly locks the user were the count is exceeded.
   */
  private void markFailedLogin(final User user)
  {
    try
    {
      // Runs in its own system transaction so the failed-login record is committed even though the
      // login itself fails.
      ServerDependencies.getTransactionManager().executeInJoinedThread(new SystemServiceTransaction( new GWRunnable()
        {
          public void run() throws Exception
          {
            // Permission checks are relaxed only for the body and always restored in finally.
            PermCheck.set();
            try
            {
              EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
              User copyUser = bundle.add(user);
              InternalMethods.asUserInternal(copyUser).markFailedLogin();
            }
            finally
            {
              PermCheck.clear();
            }
          }
        }), null);
    }
    catch (TransactionException e)
    {
      throw new RuntimeException(e);
    }
  }

  /**
   * Clears any records of failing to log-in.
   */
  private void markSuccessfulLogin(final User user)
  {
    Credential credential = user.getCredential();

    if ((credential.getFailedAttempts() != null && credential.getFailedAttempts() > 0) ||
        credential.getFailedTime() != null)
    {
      try
      {
        ServerDependencies.getTransactionManager().executeInJoinedThread(new SystemServiceTransaction( new GWRunnable()
          {
            public void run() throws Exception
            {
              PermCheck.set();
              try
              {
                EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
                User localUser = bundle.add(user);
                InternalMethods.asUserInternal(localUser).markSuccessfulLogin();
              }
              finally
              {
                PermCheck.clear();
              }
            }
          }), null);
      }
      catch (TransactionException e)
      {
        throw new RuntimeException(e);
      }
    }
  }
}
