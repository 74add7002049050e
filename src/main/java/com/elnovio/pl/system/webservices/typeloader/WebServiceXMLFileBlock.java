/*
 * Collects endpoints from the .rws files passed to run, repairing each parsed endpoint in place
 * when needed.
 */
package com.elnovio.pl.system.webservices.typeloader;

import com.elnovio.pl.system.webservices.typeloader.repair.RepairEndPointUtil;

import gw.pl.file.FileBlock;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WebServiceXMLFileBlock implements FileBlock
{
  private List<IEndPoint> _endpoints = new ArrayList<IEndPoint>();

  public void run( File file )
  {
    if ( file.getName().endsWith( ".rws" ) )
    {
      IEndPoint endPoint = SoapRegistry.parse( file );
      // Repair casts to EndPoint and changes it before it is stored.
      if (RepairEndPointUtil.needsRepair(endPoint)) {
        RepairEndPointUtil.repair((EndPoint) endPoint);
      }
      _endpoints.add(endPoint);
    }
  }

  /**
   * Returns the live list, in visit order.
   */
  public List<IEndPoint> getEndPoints()
  {
    return _endpoints;
  }
}
