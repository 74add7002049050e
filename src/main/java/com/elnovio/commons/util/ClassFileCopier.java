/*
 * Command-line entry that hands its first three arguments to FileUtil.copyClassFile, in order.
 */
package com.elnovio.commons.util;

import gw.pl.util.FileUtil;

public class ClassFileCopier
{
  public static void main( String[] args) throws Exception
  {
    FileUtil.copyClassFile(args[0],args[1],args[2]);
  }
}
