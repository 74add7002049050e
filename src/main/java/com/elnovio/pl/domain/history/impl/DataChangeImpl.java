/*
 * Manages a data change through its status lifecycle. initNew records the creating user and date
 * and sets OPEN. discardImmediate moves an OPEN change to DISCARDED. execute checks permission and
 * status, commits EXECUTING in its own bundle, then runs the stored Gosu script on a new thread.
 * That thread shares the bundle, the loaded copy and a StringBuilder with execute, and its finally
 * block writes the captured text to the result and commits, so the stored status becomes
 * COMPLETED, OPEN after a parse failure, or FAILED.
 */
package com.elnovio.pl.domain.history.impl;

import com.elnovio.pl.domain.history.gen.DataChangeStub;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.service.context.ServiceToken;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.system.PLLoggerCategory;
import gw.api.system.logging.DetailLoggingBundleTransactionCallback;
import gw.api.util.DateUtil;
import gw.lang.parser.GosuParserFactory;
import gw.lang.parser.IExpression;
import gw.lang.parser.IGosuParser;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.reflect.TypeSystem;
import gw.pl.community.entity.User;
import gw.pl.history.entity.DataChange;
import gw.pl.history.typekey.DataChangeStatus;
import gw.pl.persistence.core.Bundle;
import gw.pl.security.typekey.SystemPermissionType;

public class DataChangeImpl extends DataChangeStub implements DataChangeInternal
{
  public void initNew()
  {
    super.initNew();

    setCreateUser(User.util.getCurrentUser());
    setCreateDate(DateUtil.currentDate());
    setStatus(DataChangeStatus.TC_OPEN.get());
  }

  public void discardImmediate()
  {
    // Only an OPEN change can be discarded; the error message reports the reference, the actual
    // status and the expected one.
    if (!getStatus().equals(DataChangeStatus.TC_OPEN.get()))
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_DataChange_WrongState, getExternalReference(), getStatus(), DataChangeStatus.TC_OPEN.get());
    }

    // The status change is made on a copy loaded into a new bundle, so that one commit saves only
    // this change.
    Bundle bundle = new EntityBundleImpl();
    DataChange self = (DataChange) bundle.loadBean(getID());
    self.setStatus(DataChangeStatus.TC_DISCARDED.get());
    bundle.commit();
  }

  public void execute()
  {
    // Execution requires the admin data change execute permission for the current user's ID.
    if (!PLDependencies.getPermissionCache().hasPermission(PLDependencies.getCommonDependencies().getCurrentUser().getID(), SystemPermissionType.TC_ADMINDATACHANGEEXEC.get()))
    {
      throw new InsufficientPermissionException("");
    }

    if (!getStatus().equals(DataChangeStatus.TC_OPEN.get()))
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_DataChange_WrongState, getExternalReference(), getStatus(), DataChangeStatus.TC_OPEN.get());
    }

    // The user is captured here because the worker thread must later authenticate as this same
    // user.
    final User user = PLDependencies.getCommonDependencies().getCurrentUser();

    final StringBuilder appender = new StringBuilder();

    final Bundle bundle = new EntityBundleImpl();
    final DataChange self = (DataChange) bundle.loadBean(getID());
    // The freshly loaded copy is checked again because its stored status can differ from this
    // in-memory instance.
    if (!self.getStatus().equals(DataChangeStatus.TC_OPEN.get()))
    {
      throw new UserDisplayableException(PLDisplayKeys.Java_DataChange_WrongState, self.getExternalReference(), self.getStatus(), DataChangeStatus.TC_OPEN.get());
    }
    self.setExecuteUser(User.util.getCurrentUser());
    self.setExecuteDate(DateUtil.currentDate());
    self.setStatus(DataChangeStatus.TC_EXECUTING.get());
    // Committing EXECUTING before the thread starts means a second execute sees a non-OPEN status
    // and is rejected.
    bundle.commit();

    // The thread is named after the external reference, and execute returns without waiting for it
    // to finish.
    new Thread(self.getExternalReference())
    {
      public void run()
      {
        // Detailed logging on this thread goes into the shared builder until the finally block
        // clears it.
        DetailLoggingBundleTransactionCallback.setLocalAppender(appender);

        // The worker thread runs as the user who started the change
        ServiceToken authenticatedToken = PLDependencies.getServiceTokenManager().createAuthenticatedToken(user.getID());
        PLDependencies.getCommonDependencies().setServiceToken(authenticatedToken);

        try
        {
          // Warnings do not raise parse exceptions, so only real parse errors reach the
          // ParseResultsException handler.
          IGosuParser parser = GosuParserFactory.createParser(TypeSystem.getCompiledGosuClassSymbolTable(), ScriptabilityModifiers.SCRIPTABLE);
          parser.setThrowParseExceptionForWarnings(false);
          parser.setDontOptimizeStatementLists(false);
          parser.setWarnOnCaseIssue(false);
          parser.setEditorParser(false);

          // The script text is read from this instance, while status and result are written to the
          // loaded copy.
          parser.setScript(getGosu());

          IExpression prg = parser.parseExpOrProgram(null);
          prg.evaluate();

          appender.append(PLDisplayKeys.Java_DataChange_ExecutedOkay.localize(self.getExternalReference()));

          self.setStatus(DataChangeStatus.TC_COMPLETED.get());
        }
        catch (ParseResultsException e)
        {
          appender.append("\n").append(e.getClass().getName()).append(":").append(e.getMessage());
          // A parse error returns the change to OPEN, so it can be executed again once the script
          // is corrected.
          self.setStatus(DataChangeStatus.TC_OPEN.get());
        }
        catch (Throwable t)
        {
          appender.append("\n").append(t.getClass().getName()).append(":").append(t.getMessage());
          PLLoggerCategory.DATAGEN.warn(PLDisplayKeys.Java_DataChange_Failed.localize(getExternalReference()), t);
          // Any other error is logged with its stack trace and leaves the change FAILED.
          self.setStatus(DataChangeStatus.TC_FAILED.get());
        }
        finally
        {
          DetailLoggingBundleTransactionCallback.setLocalAppender(null);

          // The result is set and committed whatever the outcome, so success text or the error
          // class and message is always stored.
          self.setResult(appender.toString());

          bundle.commit();
        }
      }
    }.start();
  }
}
