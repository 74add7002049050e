// Stand-in for the scripting language's runtime (not the maker's code): redefines services of a new kernel.
package gw.config;

public interface ServiceKernelInit {
  void init(ServiceKernel kernel);
}
