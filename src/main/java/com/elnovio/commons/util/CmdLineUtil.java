/*
 * Runs external commands and collects their output as text. Every execCmdLine overload ends in
 * Runtime.exec followed by getProcessOutput. That method starts two StreamGobbler threads to drain
 * stderr and stdout into StringBuffers. waitForProcess then blocks until the process exits and
 * both threads finish, and closes the streams. Overloads that return a String drop the exit
 * status.
 */
package com.elnovio.commons.util;

import gw.pl.util.StreamGobbler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CmdLineUtil
{
  public static String execCmdLine(String procCmd) throws IOException
  {
    return execCmdLine(procCmd, null);
  }

  public static String execCmdLine(String procCmd, String workingDir) throws IOException
  {
    StringBuffer buf = new StringBuffer();
    execCmdLine(procCmd, workingDir, buf);
    return buf.toString();
  }

  public static int execCmdLine(String procCmd, String workingDir, StringBuffer output) throws IOException
  {
    return execCmdLine(procCmd, workingDir, output, null);
  }

  public static int execCmdLine(String procCmd, String workingDir, StringBuffer output, String[] envp) throws IOException
  {
    Process process = null;

    // Without a working directory, the child runs in this JVM's current directory.
    if (workingDir != null)
    {
      File f = new File(workingDir);
      process = Runtime.getRuntime().exec(procCmd, envp, f);
    }
    else
    {
      // Runtime.exec with a single string splits the command on whitespace, so a quoted argument
      // containing spaces is not kept together.
      process = Runtime.getRuntime().exec(procCmd, envp);
    }

    return getProcessOutput(process, output);
  }

  public static String execCmdLine(String[] procCmd) throws IOException
  {
    return execCmdLine(procCmd, null);
  }

  public static String execCmdLine(String[] procCmd, String[] envp) throws IOException
  {
    return execCmdLine(procCmd, envp, null);
  }

  public static String execCmdLine(String[] procCmd, String[] envp, File dir) throws IOException
  {
    Process process = Runtime.getRuntime().exec(procCmd , envp, dir);
    StringBuffer buf = new StringBuffer();
    getProcessOutput(process, buf);
    return buf.toString();
  }

  public static int getProcessOutput(Process process, StringBuffer output)
  {
    // Passing the same buffer twice merges stderr and stdout into one, in whatever order the two
    // threads append.
    return getProcessOutput(process, output, output);
  }

  public static int getProcessOutput(Process process, StringBuffer stdout, StringBuffer stderr)
  {
    InputStream stderrStream = process.getErrorStream();
    InputStream stdoutStream = process.getInputStream();

    StreamGobbler errorGobbler = new StreamGobbler.StringBufferStreamGobbler(stderrStream, stderr);
    StreamGobbler outputGobbler = new StreamGobbler.StringBufferStreamGobbler(stdoutStream, stdout);

    // Both streams are drained at the same time, so the child cannot stall on a full pipe while
    // this thread waits for it to exit.
    errorGobbler.start();
    outputGobbler.start();

    return waitForProcess(process, stderrStream, stdoutStream, errorGobbler, outputGobbler);
  }

  public static int waitForProcess(Process process, InputStream stderrStream, InputStream stdoutStream, StreamGobbler errorGobbler, StreamGobbler outputGobbler)
  {
    try
    {
      int status = process.waitFor();
      // Joining after waitFor makes sure the buffers hold all output before the status is
      // returned.
      errorGobbler.join();
      outputGobbler.join();
      return status;
    }
    catch( InterruptedException e )
    {
      // An interrupt while waiting returns -1 instead of a real exit status, and the buffers may
      // be incomplete.
      return -1;
    }
    finally
    {
      // Each close error is printed and ignored, so every later stream still gets closed.
      try
      {
        stderrStream.close();
      }
      catch( IOException e )
      {
        e.printStackTrace();
      }

      try
      {
        stdoutStream.close();
      }
      catch( IOException e )
      {
        e.printStackTrace();
      }

      try
      {
        process.getOutputStream().close();
      }
      catch( IOException e )
      {
        e.printStackTrace();
      }

      try
      {
        process.getErrorStream().close();
      }
      catch( IOException e )
      {
        e.printStackTrace();
      }

      try
      {
        process.getInputStream().close();
      }
      catch( IOException e )
      {
        e.printStackTrace();
      }
    }
  }

}
