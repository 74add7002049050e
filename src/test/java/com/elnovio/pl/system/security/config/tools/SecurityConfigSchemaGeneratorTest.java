package com.elnovio.pl.system.security.config.tools;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import com.elnovio.modules.ConfigFileAccess;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.LanguagesImpl;
import com.elnovio.pl.system.security.ApplicationPermissionKeysBase;
import com.elnovio.testharness.mock.GosuUtil;

import gw.internal.xml.ws.WsiAdditions;

public class SecurityConfigSchemaGeneratorTest {

  // What the platform's setup leaves set and the tests after it expect unset.
  @After
  public void dropTheLanguagesAndWsiAdditions() {
    PLDependencies.setLanguages(null);
    WsiAdditions.setInstance(null);
  }

  @Test
  public void writesTheSecuritySchema() throws Exception {
    File xsd = new File(Files.createTempDirectory("xsd").toFile(), "security-config.xsd");
    // As the server starts: config from the modules of server/, the registry from its config.
    System.setProperty("gw.devroot.dir", "server");
    if (ConfigFileAccess.INSTANCE.get() == null) {
      ConfigFileAccess.init();
    }
    GosuUtil.initializeGosu();
    if (PLDependencies.getLanguages() == null) {  // dropped by an earlier test of this JVM
      LanguagesImpl.init();
    }
    // What an application sets: here one without permission keys of its own entities.
    PLDependencies.setApplicationPermissionKeys(new ApplicationPermissionKeysBase() {
      protected void initMap(Map childKeysMap) {
      }
    });

    SecurityConfigSchemaGenerator.main(new String[] {xsd.getPath(), "ab"});

    String schema = new String(Files.readAllBytes(xsd.toPath()), "UTF-8");
    assertTrue(schema.contains("schema"));
    assertTrue(schema.contains("\"abcreate\""));
  }
}
