/*
 * Scans directories for modules, where a module is any subdirectory holding a pom.xml, and maps
 * classpath entries back to module names. The constructor requires an existing directory, and both
 * public scans throw when they find nothing.
 */
package com.elnovio.modules.path;

import com.google.common.base.Joiner;

import gw.pl.modules.pom.PomModuleParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ModulesFinder  {

  public static final String MODULES_FOLDER = "modules";
  private static final String MODULE_FILE_NAME = "pom.xml";
  private final File rootDir;

  /**
   * Creates a {@link ModulesFinder} that will look for modules under a given rootDir.
   */
  public ModulesFinder(File rootDir) {
    if(!rootDir.isDirectory()){
      throw new IllegalArgumentException("Directory to scan modules from does not exist: "+rootDir);
    }
    this.rootDir = rootDir;
  }

  protected ArrayList<File> getSecondLevelModules(String appCode) {
    ArrayList<File> list = new ArrayList<File>();
    for (File depth1File : rootDir.listFiles()) {
      // Top-level folders named app-* are skipped unless they match the current app code. For
      // example, with code x, app-x and core are scanned but app-y is not.
      if (depth1File.isDirectory() && (! depth1File.getName().startsWith("app-") || depth1File.getName().equals("app-" + appCode))) {
        list.addAll(getModules(depth1File));
      }
    }

    // Emptiness is checked only on the combined list, so some top-level folders may contribute no
    // modules.
    if (list.size() == 0) {
      throw new IllegalStateException("no modules found");
    }
    return list;
  }

  private ArrayList<File> getModules(File dir) {
    ArrayList<File> list = new ArrayList<File>();
    // Only direct children are examined, so modules nested deeper are not found.
    for (File file : dir.listFiles()) {
      if (file.isDirectory() && containsFile(file, MODULE_FILE_NAME)) {
        list.add(file);
      }
    }
    return list;
  }

  protected ArrayList<File> getModules() {
    ArrayList<File> modules = getModules(rootDir);
    if(modules.size()==0){
      throw new IllegalStateException("no modules found");
    }
    return modules;
  }

  protected static boolean containsFile(File dir, String fileName){
    return new File(dir, fileName).exists();
  }


  /**
   * Treats each classpath entry as .../<appDir>/<moduleDir>/<a>/<b>. For example,
   * /w/app-x/core/target/classes gives appDir app-x and moduleDir core. It then checks
   * rootDir/app-x/core/pom.xml and records the parsed module name. Names are joined with commas,
   * so the result is empty when no entry matches.
   */
  protected static String locateTargetModule( File rootDir ) {
    String[] cp = System.getProperty("java.class.path").split( File.pathSeparator );
    List<String> classpathModules = new ArrayList<String>();
    for (String cpEntry : cp) {
      File cpFile = new File( cpEntry );
      File projDirTmp = cpFile.getParentFile();
      if ( projDirTmp != null ) {
        File projDir = projDirTmp.getParentFile();
        if ( projDir != null ) {
          String moduleDir = projDir.getName();
          File appDirTmp = projDir.getParentFile();
          if ( appDirTmp != null ) {
            String appDir = appDirTmp.getName();
            File contentDir = new File( new File( rootDir, appDir ), moduleDir );

            File moduleFile = new File( contentDir, MODULE_FILE_NAME );
            if ( moduleFile.exists() ) {
              String name = new PomModuleParser().parse( moduleFile ).getName();
              classpathModules.add( name );
            }
          }
        }
      }
    }

    System.out.println("Classpath modules: " + classpathModules);

    return Joiner.on(",").join(classpathModules);
  }
}
