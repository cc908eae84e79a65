package com.microsoft.clarity.cq;

/** Key of ChannelViewModel in the view-model map (the generated ChannelViewModel_HiltModules_KeyModule_ProvideFactory). */
public final class ChannelViewModel_HiltModules_KeyModule_ProvideFactory {
  private ChannelViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String a() {
    return "com.cylezo.cylezo.revamp.viewmodels.ChannelViewModel";
  }
}
