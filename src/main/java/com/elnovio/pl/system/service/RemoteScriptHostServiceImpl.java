/*
 * Exposes a script host remotely, with each method building its own ScriptHost through
 * getScriptHost. evaluate installs the invocation bundle as a thread-local and redirects
 * System.out and System.err into UTF-8 buffers. It pushes the host's symbol table onto the type
 * system's context, then restores everything in finally blocks and returns the captured output and
 * errors. executeTemplate uses the same symbol-table push and pop around template rendering into a
 * string.
 */
package com.elnovio.pl.system.service;

import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.pl.plugin.script.internal.ScriptHost;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.transaction.CommitOptions;
import com.elnovio.pl.system.webservices.axis.EntitySOAPDeserializer;

import gw.config.CommonServices;
import gw.lang.parser.ISymbolTable;
import gw.lang.parser.ScriptabilityModifiers;
import gw.lang.parser.exceptions.ParseResultsException;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Key;
import gw.plugin.script.IScriptHost;
import gw.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

public class RemoteScriptHostServiceImpl implements RemoteScriptHostService {
    public void addEntitySymbols(Key[] entityIds) {
        IScriptHost scriptHost = getScriptHost();

        // currentUser is bound before the null check, so even a null array binds it.
        scriptHost.putSymbol("currentUser", User.TYPE.get().getName(), PLDependencies.getCommonDependencies().getCurrentUser());

        if (entityIds == null) {
            return;
        }

        for (Key entityId : entityIds) {
            Object value = PLDependencies.getCommonDependencies().getEntitySource().loadBean(entityId);
            IType intrType = TypeSystem.getFromObject(value);
            // Each loaded bean is bound under its type's relative name, so two keys of the same
            // type share one symbol name.
            scriptHost.putSymbol(intrType.getRelativeName(), intrType.getName(), value);
        }
    }

    public void addEntitySymbols(Object[] objects) {
        IScriptHost scriptHost = getScriptHost();

        scriptHost.putSymbol("currentUser", User.TYPE.get().getName(), PLDependencies.getCommonDependencies().getCurrentUser());

        if (objects == null) {
            return;
        }

        for (Object obj : objects) {
            IType intrType = TypeSystem.getFromObject(obj);
            scriptHost.putSymbol(intrType.getRelativeName(), intrType.getName(), obj);
        }
    }

    public String[] evaluate(String strExpression) {
        EntityBundleImpl invocationBundle = EntitySOAPDeserializer.getInvocationBundle();
        // The outer finally clears this bundle and the thread's commit options, however evaluation
        // ends.
        ThreadLocalBundleProvider.set(invocationBundle);
        try {
            ScriptHost scriptHost = getScriptHost();
            // The original streams are kept so the finally block can put them back.
            PrintStream sysout = System.out;
            PrintStream syserr = System.err;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ByteArrayOutputStream err = new ByteArrayOutputStream();
            PrintStream psOut;
            PrintStream psErr;
            try {
                psOut = new PrintStream(out, false, "UTF-8");
                psErr = new PrintStream(err, false, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported by the Java platform, so this path is not expected to
                // run.
                throw new RuntimeException(e);
            }
            System.setOut(psOut);
            System.setErr(psErr);
            Object ret = null;
            // Pushed before evaluating and popped in the finally, keeping the type system's
            // context stack balanced.
            setupThreadLocalContext(scriptHost.getSymbolTable());

            try {
                ret = scriptHost.evaluate(strExpression);
            }
            catch (ParseResultsException e) {
                System.err.print(e.getFeedback());
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                // Flushed before the streams are restored so the buffers hold all output when they
                // are decoded below.
                psOut.flush();
                psErr.flush();
                System.setOut(sysout);
                System.setErr(syserr);
                clearThreadLocalContext();
            }

            String outString = StreamUtil.toString(out.toByteArray());
            String errString = StreamUtil.toString(err.toByteArray());

            if (ret != null) {
                // A non-null result is appended as text through the coercion manager; a result of
                // 3 ends the output with "Return Value: 3\n".
                outString += "Return Value: " + CommonServices.getCoercionManager().convertValue(ret, JavaTypes.STRING()) + "\n";
            }

            // Index 0 holds standard output and index 1 holds error output.
            return new String[] { outString, errString };
        }
        finally {
            ThreadLocalBundleProvider.clear();
            CommitOptions.clearThreadCommitOptions();
        }
    }

    /**
     * Unlike evaluate, this does not redirect streams or set a bundle, and exceptions from the
     * template propagate to the caller.
     */
    public String executeTemplate(String readerTemplate) {
        ScriptHost scriptHost = getScriptHost();
        StringWriter writer = new StringWriter();
        setupThreadLocalContext(scriptHost.getSymbolTable());
        try {
            scriptHost.executeTemplate(new StringReader(readerTemplate), writer);
        } finally {
            clearThreadLocalContext();
        }
        return writer.toString();
    }

    public void removeSymbol(String strName) {
        IScriptHost scriptHost = getScriptHost();
        scriptHost.removeSymbol(strName);
    }

  private ScriptHost getScriptHost()
  {
    return new ScriptHost(ScriptabilityModifiers.SCRIPTABLE);
  }

  /**
   * Each push must be matched by clearThreadLocalContext on the same thread.
   */
  private void setupThreadLocalContext( ISymbolTable symbolTable )
  {
    TypeSystem.pushSymTableCtx( symbolTable );
  }

  private void clearThreadLocalContext()
  {
    TypeSystem.popSymTableCtx();
  }
}
