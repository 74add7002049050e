/*
 * Tells the service registry that inbound integration needs the OSGi utilities service and adds no
 * service descriptors. It also lists the Java packages to export into the OSGi environment, each
 * with a version, and two of them with a uses constraint on the slf4j logging package.
 */
package com.elnovio.pl.integration.inbound.registration;

import com.elnovio.integration.inbound.util.OSGiUtils;
import com.elnovio.pl.system.service.ServiceDescriptor;
import com.elnovio.pl.system.service.ServiceRegistrationProvider;
import com.elnovio.pl.system.service.osgi.OSGiConfigurationProvider;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class InboundIntegrationRegistrationProvider implements ServiceRegistrationProvider, OSGiConfigurationProvider
{
  @Override
  public Collection<Class<?>> getRequiredServiceInterfaces() {
    return Arrays.asList( OSGiUtils.class );
  }

  @Override
  public Collection<ServiceDescriptor> getRequiredServiceDescriptors()
  {
    // An empty immutable list, so no descriptors are required.
    return Collections.emptyList(); 
  }

  @Override
  public Collection<String> getPackageExports() 
  {
    // Each entry follows the OSGi Export-Package syntax: the package name, then an optional uses
    // directive and a version attribute, separated by semicolons.
    return Arrays.asList( 
      "com.guidewire.execution;uses=\"org.slf4j\";version=\"8.0.1\"",
      "com.elnovio.integration.cm;uses=\"org.slf4j\";version=\"8.0.1\"",
      "com.elnovio.integration.runtime;version=\"8.0.1\"",
      "com.elnovio.integration.jndi;version=\"8.0.1\"",
      "com.elnovio.integration.inbound.util;version=\"8.0.1\"",
      "com.elnovio.integration.inbound.jms;version=\"8.0.1\"",
      "com.elnovio.integration.inbound.db;version=\"8.0.1\"",
      "gw.api.integration.inbound;version=\"8.0.1\"",
      "gw.api.integration.inbound.work;version=\"8.0.1\"",
      "gw.api.integration.inbound.files;version=\"8.0.1\"",
      "gw.plugin.integration.inbound.logging.reply;version=\"8.0.1\""
    );
  }
}
