package com.application.LearnPhotographyTipsAndTricks;

//Custom listener Interface for dialog selection
public interface OnDialogSelectorListener {
  /**
   * Called with the index of the option picked in the dialog.
   */
  void onSelectedOption(int index);
}
