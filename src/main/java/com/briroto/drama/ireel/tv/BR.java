package com.briroto.drama.ireel.tv;

/**
 * Ids of the layouts' binding variables. 0-16 are the ids the generated bindings, the app's
 * DataBinderMapperImpl.BrIdLookup and the screens' initVariableId() use as raw numbers;
 * viewModel and vm, which two screens pass, follow them.
 */
public class BR {
  /**
   * 0 is the data-binding id meaning every variable changed.
   */
  public static final int _all = 0;

  public static final int discoverViewModel = 1;

  public static final int emptyViewModel = 2;

  public static final int forYouViewModel = 3;

  public static final int forceViewModel = 4;

  public static final int irWebViewModel = 5;

  public static final int languageViewModel = 6;

  public static final int loginViewModel = 7;

  public static final int mainViewModel = 8;

  public static final int myListViewModel = 9;

  public static final int myWalletViewModel = 10;

  public static final int profileViewModel = 11;

  public static final int rechargeViewModel = 12;

  public static final int settingsViewModel = 13;

  public static final int splashViewModel = 14;

  public static final int taskRewardViewModel = 15;

  public static final int watchHistoryViewModel = 16;

  /**
   * viewModel and vm lie past 0-16. Renumbering any id breaks the bindings and lookups that
   * compare against these raw values.
   */
  public static final int viewModel = 17;

  public static final int vm = 18;
}
