package gw.pl.vendormanagement.entity;

import com.elnovio.pl.domain.vendormanagement.gen.SpecialistServiceStubI;

import gw.lang.PublishInGosu;

import java.util.Collection;
import java.util.List;

/**
 * Organizes the specialist services provided by vendors within a self-referential hierarchy.
 */
@PublishInGosu
public interface SpecialistService extends SpecialistServiceStubI
{
  /**
   * Get the children of this node.
   */
  public Collection<SpecialistService> getChildren();

  /**
   * Compute the ancestry of the current instance.
   */
  public List<SpecialistService> getAncestry();

  /**
   * Returns true if the specialist service has no children.
   */
  public boolean isLeaf();
}
