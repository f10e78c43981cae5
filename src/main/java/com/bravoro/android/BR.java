package com.bravoro.android;

/**
 * What the data binding annotation processor would generate: the ids of the bindable names, as
 * DataBinderMapperImpl's InnerBrLookup lists them.
 */
public class BR {
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int viewModel = 2;
}
