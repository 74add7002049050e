package com.elnovio.pl.web.schema;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;

import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.LanguagesImpl;
import com.elnovio.testharness.mock.GosuUtil;

import gw.internal.xml.ws.WsiAdditions;

public class PCFSchemaGeneratorTest {

  // What the platform's setup leaves set and the tests after it expect unset.
  @After
  public void dropTheLanguagesAndWsiAdditions() {
    PLDependencies.setLanguages(null);
    WsiAdditions.setInstance(null);
  }

  @Test
  public void writesTheSchemaOfTheCurrentElements() throws Exception {
    File xsd = File.createTempFile("pcf", ".xsd");
    xsd.deleteOnExit();
    // As the server starts: config from the modules of server/, the registry from its config.
    System.setProperty("gw.devroot.dir", "server");
    if (ConfigFileAccess.INSTANCE.get() == null) {
      ConfigFileAccess.init();
    }
    GosuUtil.initializeGosu();
    if (PLDependencies.getLanguages() == null) {  // dropped by an earlier test of this JVM
      LanguagesImpl.init();
    }

    // "none" names an application without element classes of its own
    PCFSchemaGenerator.main(new String[]{xsd.getPath(), "none"});

    String schema = FileUtils.readFileToString(xsd, "UTF-8");
    assertTrue(schema.contains("schema"));
    assertTrue(schema.contains("\"Page\""));
    assertTrue(schema.contains("\"ListViewPanel\""));
  }
}
