// Stand-in for the BRV library (not served): its data-binding variable ids. m has the id that the
// project's BR classes give the item variable "m", so BRV.modelId = BR.m sets that variable.
package com.drake.brv;

public class BR {
  public static final int _all = 0;

  public static final int m = 26;
}
