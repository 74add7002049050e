package com.elnovio.pl.system.velocity;

import com.elnovio.modules.file.VirtualDirectory;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.server.config.VelocityParam;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;

/**
 * Caches TemplateEngines keyed by their comma-joined directory path; only valid between start and
 * stop.
 */
public class VelocitySupportImpl implements VelocitySupport {

  /**
   * Parser pool size of infrequently used Template Engines (notification templates).
   * It should be kept low.
   */
  private static final int SIZE_INFREQUENT_POOL = 5;

  private HashMap _mapTemplateEngines;
  private Properties _propsVelocity;
  private VirtualDirectory _templateRootDir;

  public static void init() {
    PLDependencies.setVelocitySupport(new VelocitySupportImpl());
  }

  private VelocitySupportImpl() {
  }

  public TemplateEngine getPluginTemplateEngine() {
    // Fails with a NullPointerException before start or after stop, since the root directory is
    // null then.
    return getTemplateEngine( createDirectoryPath( _templateRootDir.getDir( "plugins" ) ), false );
  }

  public TemplateEngine getEventTemplateEngine() {
    return getTemplateEngine( createDirectoryPath( _templateRootDir.getDir( "events" ) ), false );
  }

  public void setEventTemplateEngine(TemplateEngine templateEngine) {
    // Replaces the cached event engine, so later getEventTemplateEngine calls return this one.
    setTemplateEngine( createDirectoryPath( _templateRootDir.getDir( "events" ) ), templateEngine);
  }

  public TemplateEngine getNotificationTemplateEngine() {
    return getTemplateEngine( createDirectoryPath( _templateRootDir.getDir( "notifications" ) ), true );
  }

  public TemplateEngine getDuplicateSearchTemplateEngine() {
    return getTemplateEngine( createDirectoryPath( _templateRootDir.getDir( "duplicate-search" ) ), false );
  }

  public TemplateEngine getDataExtractionTemplateEngine() {
    return getTemplateEngine( createDirectoryPath( _templateRootDir.getDir( "dataextraction" ) ), false );
  }

  public TemplateEngine getWebServerTemplateEngine() {
    return getTemplateEngine( createDirectoryPath( PLConfigResourceKeys.WEB_TEMPLATES_DIR.getDir() ), false );
  }

  private TemplateEngine getTemplateEngine( String templateDir, boolean infrequent) {
    // All reads and writes of the plain HashMap happen inside the synchronized block, which
    // looks up the engine before creating one.
    TemplateEngine engine = null;
    if (engine == null) {
      synchronized ( _mapTemplateEngines ) {
        // lookup under the lock
        engine = (TemplateEngine) _mapTemplateEngines.get( templateDir );
        if (engine == null) {
          try {
            if (infrequent) {
              // Every engine receives the same shared Properties object, which TemplateEngine
              // changes during construction.
              engine = new TemplateEngine(_propsVelocity, templateDir, createDirectoryPath( _templateRootDir, MACROS), SIZE_INFREQUENT_POOL);
            } else {
              engine = new TemplateEngine(_propsVelocity, templateDir, createDirectoryPath( _templateRootDir, MACROS));
            }
            _mapTemplateEngines.put( templateDir, engine );
          }
          catch ( Exception e ) {
            // Construction failures are rethrown unchecked and nothing is cached, so the next call
            // tries again.
            throw new RuntimeException( e );
          }
        }
      }
    }
    return engine;
  }

  private void setTemplateEngine(String templateDir, TemplateEngine engine) {
    synchronized ( _mapTemplateEngines ) {
      _mapTemplateEngines.put( templateDir, engine );
    }
  }

  private String createDirectoryPath(VirtualDirectory root) {
    return createDirectoryPath(root, null);
  }

  /**
   * Joins every existing resolved directory with commas, with the subfolder added when given. For
   * example, roots a and b with "macros" give "a/macros,b/macros".
   */
  private String createDirectoryPath(VirtualDirectory root, String subDir) {
    List<String> paths = new ArrayList<String>();
    for (File f : root.resolveFilesThatExist()) {
      if (subDir == null) {
        paths.add(f.getPath());
      } else {
        paths.add(f.getPath() + "/" + subDir);
      }
    }

    // When no directory exists, this gives an empty string.
    return StringUtils.join( paths.iterator(), "," );

  }

  /**
   * This should be called after the system configuration so that the properties can
   * be picked up from the config file.
   */
  private Properties getCommonTemplateProperties() {
    Properties props = new Properties();

    // Log stack traces for errors.
    props.setProperty("runtime.log.error.stacktrace", "true");

    // Don't want to log null member references.
    props.setProperty("runtime.log.invalid.references", "false");

    // From the system config file, allow users to override velocity props
     VelocityParam[] velocityParams = ServerDependencies.getSystemConfiguration().getVelocityParam();
     // Config entries are applied last, so they override the two defaults above.
     for (int i=0;i<velocityParams.length;i++)
     {
        props.setProperty(velocityParams[i].getName(), velocityParams[i].getValue());
     }
     
    return props;
  }

  // from Startable interface
  public void start() throws Exception {
    // Init common velocity props
    _propsVelocity = getCommonTemplateProperties();

    // Our cache of TemplateEngines
    _mapTemplateEngines = new HashMap();

    // Init root directory for template
    _templateRootDir = PLConfigResourceKeys.TEMPLATE_DIR.getDir();

  }

  // from Startable interface
  public void stop() throws Exception {
    // After stop, every getter fails until start is called again.
    _propsVelocity = null;
    _mapTemplateEngines = null;
    _templateRootDir = null;
  }

}
