/*
 * Read access to a PCF element configuration: children, name, id, source file and line, and the
 * element class and single element it builds.
 */
package com.elnovio.pl.web.config;

import gw.lang.reflect.java.IJavaClassInfo;
import gw.xml.FileNameAndLineNumber;

import java.util.List;

public interface IPCFElementConfig
{
  List<PCFElementConfig> getChildren();

  String getElementName();

  int getLineNumber();

  String getFileName();

  String getId();

  PCFElement buildSinglePCFElement();
  
  IJavaClassInfo getPCFElementClass();

  FileNameAndLineNumber getFileAndLineNumber();
}
